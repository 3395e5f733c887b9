/*
 * Binds the lock configuration layout by pulling its views into a 12-slot array, handing them to
 * the superclass in constructor order and copying a LockEntity into the EditText and five
 * Switches. The dirty flags coordinate the steps: setViewModel sets value 1, invalidateAll sets
 * value 2, and executeBindings takes and clears the flags under the same lock. Views are written
 * only when either of those bits is set and a view model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.database.table.LockEntity;

public class ActivityLockConfigBindingImpl extends ActivityLockConfigBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the views found by id their fixed slots in the array that mapBindings fills; the slots
     * must match the indexes the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression land at indexes 7 to 11.
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_to, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.recyclerView_apps, 10);
        sViewsWithIds.put(R.id.recyclerView_weeks, 11);
    }

    /**
     * Value 1 marks a new view model and value 2 a full invalidation. Every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final NestedScrollView scrollView;

    public ActivityLockConfigBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 12 bindings: 0 is the root, 1 the EditText, 2 to 6 the five Switches.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own parameter order, so each cast index must match
     * both sViewsWithIds and the layout. The 0 means no observable fields are tracked.
     */
    private ActivityLockConfigBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (EditText) _bindings[1]
            , (RecyclerView) _bindings[10]
            , (RecyclerView) _bindings[11]
            , (Switch) _bindings[2]
            , (Switch) _bindings[3]
            , (Switch) _bindings[4]
            , (Switch) _bindings[5]
            , (Switch) _bindings[6]
            , (TextView) _bindings[7]
            , (TextView) _bindings[8]
            , (TextView) _bindings[9]
        );
        // Marks everything dirty until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView) _bindings[0];
        // The tags existed only so mapBindings could locate these views; clearing them frees the
        // tags, and setRootTag then records this binding on the root.
        this.scrollView.setTag(null);
        this.editText.setTag(null);
        this.activateSwitch.setTag(null);
        this.repeatSwitch.setTag(null);
        this.limitUpdateSwitch.setTag(null);
        this.endVibratorSwitch.setTag(null);
        this.startVibratorSwitch.setTag(null);
        this.setRootTag(_root);
        // Schedules the first binding pass. Until a view model is set, that pass leaves the
        // layout's own values in place.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is this layout's viewModel variable, the same id setViewModel notifies. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            this.setViewModel((LockEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockEntity ViewModel) {
        this.viewModel = ViewModel;
        // Setting the flag under the lock executeBindings uses means a view model set during a
        // pass is not wiped by that pass's clear.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of property 1, then requestRebind schedules executeBindings.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing observed whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and zeroing together lets work requested during this pass stay pending
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a set view model is written, so a new lock starts from the layout's own values.
        LockEntity viewModel = this.viewModel;
        // Example: after setViewModel(entity) the flags are 1, and 1 & 3 is nonzero, so the views
        // are written. After construction the flags are 2, but a null viewModel skips the writes.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // Mapping, as LockConfigActivity saves them: name to editText; isActivate, isRepeat,
            // isLimitUpdate, endVibrator and startVibrator to the Switches of those names.
            TextViewBindingAdapter.setText(this.editText, viewModel.getName());
            // The flags are stored as Int, so only 1 checks a Switch; 0 or any other value leaves
            // it unchecked.
            CompoundButtonBindingAdapter.setChecked(this.activateSwitch, viewModel.isActivate() == 1);
            CompoundButtonBindingAdapter.setChecked(this.repeatSwitch, viewModel.isRepeat() == 1);
            CompoundButtonBindingAdapter.setChecked(this.limitUpdateSwitch, viewModel.isLimitUpdate() == 1);
            CompoundButtonBindingAdapter.setChecked(this.endVibratorSwitch, viewModel.getEndVibrator() == 1);
            CompoundButtonBindingAdapter.setChecked(this.startVibratorSwitch, viewModel.getStartVibrator() == 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a flag has been set since the last executeBindings cleared them.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: a pending value 1 becomes 2, which still passes the
            // 3 mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
