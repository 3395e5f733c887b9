package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

import app.model.WeekSelectItem;
import t1.j0_2;

public class WeekItemBinding extends BaseItemBinding {

    @o0_2
    private static final ViewDataBinding.j_2 sIncludes = null;
    @o0_2
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is set when the view model changes, and bit 2 by r0. H acts when either is set (mask
     * 3).
     */
    private long mDirtyFlags;

    public WeekItemBinding(@o0_2 s1.k_2 _bindingComponent, @m0_2 View _root) {
        // The 2 bindings are index 0, the ConstraintLayout root, and index 1, the TextView.
        this(_bindingComponent, _root, ViewDataBinding.u0(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private WeekItemBinding(s1.k_2 _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            ,(ConstraintLayout) _bindings[0]
            ,(TextView) _bindings[1]
        );
        // All bits set, so the first H pass binds everything.
        this.mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        this.weekTextView.setTag(null);
        this.V0(_root);
        this.r0();
    }

    @Override
    public boolean o1(int variableId, @o0_2 Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            this.setViewModel((WeekSelectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@o0_2 WeekSelectItem ViewModel) {
        this.viewModel = ViewModel;
        // Flags are only read and written under this lock, because setters and H may run on
        // different threads.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.d(1);
        super.J0();
    }

    @Override
    public boolean w0(int localFieldId, Object localFieldObj, int bindingLocalFieldObj) {
        return false;

    }

    @Override
    public void H() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock. A change made during binding sets fresh bits,
            // which the next pass handles.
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
            // A null view model leaves the name null and isSelected false, so the item gets black
            // text and the unselected shape.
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
            // Text colour and background both follow isSelected: white with shape_week_select, or
            // black with shape_week_unselect.
            itemLayoutIsSelectedViewTextColorAndroidColorWhiteViewTextColorAndroidColorBlack = ViewDataBinding.Q(this.weekTextView, viewModelIsSelected ? R.color.white : R.color.black);
            itemLayoutIsSelectedViewBackgroundDrawableShapeWeekSelectItemLayoutViewBackgroundDrawableShapeWeekUnselect = m.a.d(this.weekTextView.getContext(), viewModelIsSelected ? R.drawable.shape_week_select : R.drawable.shape_week_unselect);
        }
        if ((dirtyFlags & 3L) != 0L) {
            t1.f0_2.A(this.weekTextView, viewModelWeekName);
            this.weekTextView.setTextColor(itemLayoutIsSelectedViewTextColorAndroidColorWhiteViewTextColorAndroidColorBlack);
            // The background goes on weekTextView, not on itemLayout.
            j0_2.b(this.weekTextView, itemLayoutIsSelectedViewBackgroundDrawableShapeWeekSelectItemLayoutViewBackgroundDrawableShapeWeekUnselect);
        }
    }

    @Override
    public boolean p0() {
        // Reports pending work while any dirty bit remains.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void r0() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with bit 2 before J0 schedules
            // binding.
            this.mDirtyFlags = 2L;
        }
        this.J0();
    }
}
