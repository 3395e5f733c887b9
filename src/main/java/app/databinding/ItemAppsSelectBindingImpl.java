/*
 * Fills a selectable app row from an AppEntity: the name goes to the title, the icon to the image
 * view and isChecked to the CheckBox. setApp stores the entity, raises dirty bit 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the flags under the
 * instance lock and, if either bit was set, reads the three values and writes all three views in
 * one pass. A null entity gives null text, a null drawable and an unchecked box.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvovan.yuanqi.bean.AppEntity;
import app.util.ImageBindingsKt;

public class ItemAppsSelectBindingImpl extends ItemAppsSelectBinding {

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

    public ItemAppsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the title at 2 and the CheckBox at 3, which
        // match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAppsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CheckBox and root are handed to the parent constructor, which stores them in its
        // public fields; the local icon and title are assigned afterwards.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (RelativeLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Raises the full-invalidation bit so that the first pass fills every view.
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
        // Only id 1 is accepted, and it is routed through setApp; any other id is ignored and
        // false is returned.
        if (1 == variableId) {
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
            // The OR keeps an outstanding 0x2, so the flags go from 0x2 to 0x3 and the full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking the snapshot and resetting in one locked step means a concurrent setApp
            // raises a new bit and schedules another pass instead of being absorbed by this one.
            mDirtyFlags = 0;
        }
        AppEntity app = this.app;
        java.lang.String appName = null;
        // These defaults apply when app is null: unchecked, no title text and no icon.
        boolean appIsChecked = false;
        Drawable appIcon = null;

        // 0x3 covers both defined bits. Flags of 0x1, 0x2 or 0x3 all lead to reading the entity;
        // flags of 0 skip the reads and leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (app != null) {
                    // read app.name
                    appName = app.getName();
                    // read app.icon
                    appIcon = app.getIcon();
                    // read app.isChecked
                    appIsChecked = app.isChecked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state comes only from the entity, so any pass with a dirty bit set
            // restores the box to app.isChecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, appIsChecked);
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
