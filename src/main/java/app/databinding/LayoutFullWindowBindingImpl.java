/*
 * Concrete binding for the full-window layout, with no variables. mapBindings locates six views by
 * id into slots 1 to 6, and the parent receives them in reverse slot order. Slot 0 is the
 * ConstraintLayout root. With nothing to bind, executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutFullWindowBindingImpl extends LayoutFullWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide the casts in the private constructor: tv_time is 1,
        // recyclerView is 2, then the buttons are temp 3, 30min 4, 1hour 5 and 1day 6.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bn_stop_temp, 3);
        sViewsWithIds.put(R.id.bn_stop_30min, 4);
        sViewsWithIds.put(R.id.bn_stop_1hour, 5);
        sViewsWithIds.put(R.id.bn_stop_1day, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public LayoutFullWindowBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Seven slots: the root at 0 and the six views registered above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutFullWindowBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (Button) _bindings[6]
            , (Button) _bindings[5]
            , (Button) _bindings[4]
            , (Button) _bindings[3]
            , (RecyclerView) _bindings[2]
            , (TextView) _bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the object.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false. No view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used here.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
