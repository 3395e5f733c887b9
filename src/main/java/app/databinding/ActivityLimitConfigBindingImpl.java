/*
 * Binds a LimitEntity to the limit configuration screen. The constructor has mapBindings collect
 * nine views into an array and hands eight of them to the abstract parent. It keeps slot 0 as the
 * scroll view root and then calls invalidateAll. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, copies the entity's name into the edit text, and passes its five time stamps to
 * ImageBindingsKt.formatMsToHm for the matching text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvovan.yuanqi.database.table.LimitEntity;
import app.util.ImageBindingsKt;

public class ActivityLimitConfigBindingImpl extends ActivityLimitConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two recycler views are looked up by id, and they land at slots 7 and 8 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.recyclerView_apps, 7);
        sViewsWithIds.put(R.id.recyclerView_weeks, 8);
    }

    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll ran. Each method below that
     * touches this field does so inside synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Nine is the array size, covering the slots 0 to 8 that the private constructor reads.
     */
    public ActivityLimitConfigBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(
            _bindingComponent,
            _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds)
        );
    }

    private ActivityLimitConfigBindingImpl(
        DataBindingComponent _bindingComponent,
        View _root,
        Object[] _bindings
    ) {
        // Index order differs from field order: limitEndTextView is 3, limitStartTextView 2,
        // updateEndTextView 6, updateStartTextView 5, limitUseTextView 4.
        super(
            _bindingComponent,
            _root,
            0,
            (EditText) _bindings[1],
            (RecyclerView) _bindings[7],
            (RecyclerView) _bindings[8],
            (TextView) _bindings[3],
            (TextView) _bindings[2],
            (TextView) _bindings[6],
            (TextView) _bindings[5],
            (TextView) _bindings[4]
        );
        // The -1 is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        this.scrollView = (NestedScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.limitEndTextView.setTag(null);
        this.limitStartTextView.setTag(null);
        this.updateEndTextView.setTag(null);
        this.updateStartTextView.setTag(null);
        this.limitUseTextView.setTag(null);
        // Stores this binding on the root view, which lets bind(view) find it later.
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not set.
        if (1 == variableId) {
            this.setViewModel((LimitEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LimitEntity ViewModel) {
        // Bit 1 marks the view model dirty; notifyPropertyChanged(1) is called with the same
        // variable id handled in setVariable.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model leaves the name null and every time stamp 0, and those values are
        // still written to the views.
        LimitEntity viewModel = this.viewModel;
        long viewModelLimitStartTimeStamp = 0;
        long viewModelLimitEndTimeStamp = 0;
        long viewModelUpdateStartTimeStamp = 0;
        long viewModelUpdateEndTimeStamp = 0;
        String viewModelName = null;
        long viewModelLimitUseTimeStamp = 0;
        // Mask 3 covers bits 1 and 2. After only setViewModel the flags are 1, and 1 & 3 = 1, so
        // the values are read. After invalidateAll the flags are 2, which is also non-zero.
        long dirtyFlagsAndViewModel = (dirtyFlags & 3L);
        if (dirtyFlagsAndViewModel != 0L) {
            if (viewModel != null) {
                viewModelLimitStartTimeStamp = viewModel.getLimitStartTimeStamp();
                viewModelLimitEndTimeStamp = viewModel.getLimitEndTimeStamp();
                viewModelUpdateStartTimeStamp = viewModel.getUpdateStartTimeStamp();
                viewModelName = viewModel.getName();
                viewModelUpdateEndTimeStamp = viewModel.getUpdateEndTimeStamp();
                viewModelLimitUseTimeStamp = viewModel.getLimitUseTimeStamp();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Mapping: name to editText; limitEnd, limitStart, updateEnd, updateStart and limitUse
            // to the TextViews of those names.
            TextViewBindingAdapter.setText(this.editText, viewModelName);
            ImageBindingsKt.formatMsToHm(this.limitEndTextView, viewModelLimitEndTimeStamp);
            ImageBindingsKt.formatMsToHm(this.limitStartTextView, viewModelLimitStartTimeStamp);
            ImageBindingsKt.formatMsToHm(this.updateEndTextView, viewModelUpdateEndTimeStamp);
            ImageBindingsKt.formatMsToHm(this.updateStartTextView, viewModelUpdateStartTimeStamp);
            ImageBindingsKt.formatMsToHm(this.limitUseTextView, viewModelLimitUseTimeStamp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call or invalidateAll until executeBindings resets the
            // flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same reset as in WeekItemBinding: bit 2 replaces pending bits, then requestRebind.
            this.mDirtyFlags = 2L;
        }
        // requestRebind is called outside the lock, after the flag has been written.
        this.requestRebind();
    }
}
