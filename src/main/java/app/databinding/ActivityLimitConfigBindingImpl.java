package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

import app.entity.LimitEntity;
import app.util.ImageBindingsKt;

public class ActivityLimitConfigBindingImpl extends ActivityLimitConfigBinding {

    @o0_2
    private static final ViewDataBinding.j_2 sIncludes = null;

    @o0_2
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression. R.id.recyclerView_apps and
        // R.id.recyclerView_weeks land at binding indexes 7 and 8.
        sViewsWithIds.put(R.id.recyclerView_apps, 7);
        sViewsWithIds.put(R.id.recyclerView_weeks, 8);
    }

    private long mDirtyFlags;

    @m0_2
    private final NestedScrollView scrollView;

    public ActivityLimitConfigBindingImpl(@o0_2 s1.k_2 _bindingComponent, @m0_2 View _root) {
        // 9 bindings: 0 is the NestedScrollView root, 1 the EditText, 2 to 6 the TextViews, and 7
        // and 8 the RecyclerViews.
        this(
            _bindingComponent,
            _root,
            ViewDataBinding.u0(_bindingComponent, _root, 9, sIncludes, sViewsWithIds)
        );
    }

    private ActivityLimitConfigBindingImpl(
        s1.k_2 _bindingComponent,
        View _root,
        Object[] _bindings
    ) {
        // Index order differs from field order: firstTextView is 3, secondTextView 2,
        // thirdTextView 6, fourthTextView 5, fifthTextView 4.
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
        this.mDirtyFlags = -1L;
        this.editText.setTag(null);
        // The scroll root is held only here, not in the abstract binding.
        this.scrollView = (NestedScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.V0(_root);
        this.r0();
    }

    @Override
    public boolean o1(int variableId, @o0_2 Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((LimitEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@o0_2 LimitEntity ViewModel) {
        // Bit 1 marks the view model dirty; d(1) is called with the same variable id handled in
        // o1.
        this.viewModel = ViewModel;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model leaves the key null and every duration 0, and those values are still
        // written to the views.
        LimitEntity viewModel = this.viewModel;
        long viewModelRedDepth = 0;
        long viewModelLastUnlockTime = 0;
        long viewModelDepthWhiteDepth = 0;
        long viewModelUnlockDuration = 0;
        String viewModelKey = null;
        long viewModelDepthWhiteUnlockDuration = 0;
        long dirtyFlagsAndViewModel = (dirtyFlags & 3L);
        if (dirtyFlagsAndViewModel != 0L) {
            if (viewModel != null) {
                viewModelRedDepth = viewModel.getRedDepth();
                viewModelLastUnlockTime = viewModel.getLastUnlockTime();
                viewModelDepthWhiteDepth = viewModel.getDepthWhiteDepth();
                viewModelKey = viewModel.getKey();
                viewModelUnlockDuration = viewModel.getUnlockDuration();
                viewModelDepthWhiteUnlockDuration = viewModel.getDepthWhiteUnlockDuration();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Mapping: key to editText; lastUnlockTime, redDepth, unlockDuration, depthWhiteDepth
            // and depthWhiteUnlockDuration to the first through fifth TextViews.
            t1.f0_2.A(this.editText, viewModelKey);
            ImageBindingsKt.formatMsToHms(this.firstTextView, viewModelLastUnlockTime);
            ImageBindingsKt.formatMsToHms(this.secondTextView, viewModelRedDepth);
            ImageBindingsKt.formatMsToHms(this.thirdTextView, viewModelUnlockDuration);
            ImageBindingsKt.formatMsToHms(this.fourthTextView, viewModelDepthWhiteDepth);
            ImageBindingsKt.formatMsToHms(this.fifthTextView, viewModelDepthWhiteUnlockDuration);
        }
    }

    @Override
    public boolean p0() {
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
            // Same reset as in WeekItemBinding: bit 2 replaces pending bits, then J0.
            this.mDirtyFlags = 2L;
        }
        this.J0();
    }
}
