/*
 * Shows a LockEntity's name in the row's title view. setLock stores the entity, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags to
 * zero under the instance lock and, when either bit was set, writes the entity's getName value
 * into the title. A null entity clears the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvovan.yuanqi.database.table.LockEntity;

public class ItemLockBindingImpl extends ItemLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView title;

    public ItemLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Raises the full-invalidation bit so that the first pass writes the title even before any
        // lock is set.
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
        // Only id 1 is accepted, and it goes through setLock so that a rebind is scheduled; any
        // other id returns false and stores nothing.
        if (1 == variableId) {
            setLock((LockEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLock(@Nullable LockEntity Lock) {
        this.lock = Lock;
        synchronized(this) {
            // The OR keeps a pending 0x2 invalidation; for example, 0x2 becomes 0x3, and the title
            // is still written only once.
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
            // Clearing in the same locked step as the copy means a setLock arriving afterwards
            // raises a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass uses a single entity even if setLock runs meanwhile.
        LockEntity lock = this.lock;
        java.lang.String lockTitle = null;

        // 0x3 masks both defined bits; flags of 0x1 after setLock pass this check, and flags of 0
        // skip the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // The title text comes from getName. A null lock leaves it null, and
                // TextViewBindingAdapter.setText then empties the view.
                if (lock != null) {
                    // read lock.title
                    lockTitle = lock.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, lockTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lock
        flag 1 (0x2L): null
    flag mapping end*/
}
