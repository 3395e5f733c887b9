/*
 * Binds a WeekSelectItem to a week list item. Its name goes into the week text view, and its
 * selected state picks white or black text and the selected or unselected shape drawable as that
 * text view's background. setViewModel and invalidateAll mark mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears the flags, then rewrites all three
 * properties whenever bit 1 or bit 2 was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvovan.yuanqi.bean.WeekSelectItem;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WeekItemBinding extends BaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. The private constructor casts the two slots that mapBindings
     * fills to the item layout (0) and the week text view (1).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is set when the view model changes, and bit 2 by invalidateAll. executeBindings acts
     * when either is set (mask 3).
     */
    private long mDirtyFlags;

    public WeekItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * The mapped array is cast by slot, so a layout whose slot 0 is not a ConstraintLayout fails
     * here with a ClassCastException.
     */
    private WeekItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            ,(ConstraintLayout) _bindings[0]
            ,(TextView) _bindings[1]
        );
        // All bits set, so the first executeBindings pass binds everything.
        this.mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        this.weekTextView.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Other ids return false and change nothing.
        if (1 == variableId) {
            this.setViewModel((WeekSelectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeekSelectItem ViewModel) {
        this.viewModel = ViewModel;
        // Flags are only read and written under this lock, because setters and executeBindings may
        // run on different threads.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked. Changes inside a WeekSelectItem
        // are not picked up until setViewModel or invalidateAll runs.
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WeekSelectItem viewModel = this.viewModel;
        int itemLayoutIsSelectedViewTextColorAndroidColorWhiteViewTextColorAndroidColorBlack = 0;
        String viewModelWeekName = null;
        boolean viewModelIsSelected = false;
        Drawable itemLayoutIsSelectedViewBackgroundDrawableShapeWeekSelectItemLayoutViewBackgroundDrawableShapeWeekUnselect = null;
        long dirtyFlagsAndViewModel = dirtyFlags & 3L;
        if (dirtyFlagsAndViewModel != 0L) {
            // With a null view model the name stays null and isSelected stays false. The item then
            // shows no text, black text color and the unselected shape.
            if (viewModel != null) {
                viewModelWeekName = viewModel.getWeekName();
                viewModelIsSelected = viewModel.isSelected();
            }
            if (dirtyFlagsAndViewModel != 0L) {
                if (viewModelIsSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            // Example: isSelected true calls getColorFromResource(weekTextView, R.color.white);
            // false uses R.color.black.
            itemLayoutIsSelectedViewTextColorAndroidColorWhiteViewTextColorAndroidColorBlack = ViewDataBinding.getColorFromResource(this.weekTextView, viewModelIsSelected ? R.color.white : R.color.black);
            // The drawable is loaded with the text view's context and is set below on
            // weekTextView, not on itemLayout.
            itemLayoutIsSelectedViewBackgroundDrawableShapeWeekSelectItemLayoutViewBackgroundDrawableShapeWeekUnselect = AppCompatResources.getDrawable(this.weekTextView.getContext(), viewModelIsSelected ? R.drawable.shape_week_select : R.drawable.shape_week_unselect);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.weekTextView, viewModelWeekName);
            this.weekTextView.setTextColor(itemLayoutIsSelectedViewTextColorAndroidColorWhiteViewTextColorAndroidColorBlack);
            ViewBindingAdapter.setBackground(this.weekTextView, itemLayoutIsSelectedViewBackgroundDrawableShapeWeekSelectItemLayoutViewBackgroundDrawableShapeWeekUnselect);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call or invalidateAll until executeBindings clears the flags.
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
            // Assigns rather than ORs, replacing any pending bits with bit 2 before requestRebind
            // schedules binding.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
