/*
 * Fills an app row from an AppEntity. setApp stores the entity, raises dirty bit 0x1 and requests
 * a rebind; later, executeBindings copies the entity's name into the title and its icon into the
 * image view. Bit 0x2 is the full invalidation set by invalidateAll, and either bit makes
 * executeBindings rewrite both views. The flags are swapped out under the instance lock, so a
 * setter on another thread can raise a new bit while the previous batch is being applied.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvovan.yuanqi.bean.AppEntity;
import app.util.ImageBindingsKt;

public class ItemAppsBindingImpl extends ItemAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;

    public ItemAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the icon at 1 and the title at 2, which match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
            );
        // Once the views are located, their tags are reset to null; setRootTag then stores this
        // binding on the root.
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed through setApp so that the dirty bit is
        // raised; any other id stores nothing and returns false.
        if (1 == variableId) {
            // A value for id 1 that is not an AppEntity throws a ClassCastException here.
            setApp((AppEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable AppEntity App) {
        this.app = App;
        synchronized(this) {
            // The OR keeps any pending 0x2 invalidation. For example, flags at 0x2 become 0x3, and
            // the next pass still rewrites both views only once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 1 right away, but the views themselves only change later,
        // in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setApp that arrives afterwards raises
            // a fresh bit and schedules another pass instead of being swallowed by this one.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the name and icon both come from the same entity even if setApp
        // runs meanwhile.
        AppEntity app = this.app;
        java.lang.String appName = null;
        Drawable appIcon = null;

        // 0x3 masks both defined bits. After only setApp the flags are 0x1, which passes; after a
        // pass with nothing new they are 0, and the reads are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null app leaves both locals null, so the title text is cleared and the icon
                // adapter receives a null drawable.
                if (app != null) {
                    // read app.name
                    appName = app.getName();
                    // read app.icon
                    appIcon = app.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together, because the same mask gates them and they depend
            // on the same single entity.
            ImageBindingsKt.bindImageDrawable(this.icon, appIcon);
            TextViewBindingAdapter.setText(this.title, appName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): null
    flag mapping end*/
}
