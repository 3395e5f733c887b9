package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

public class LayoutFullWindowBindingImpl extends LayoutFullWindowBinding {

    @o0_2
    private static final ViewDataBinding.j_2 sIncludes = null;

    @o0_2
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the ConstraintLayout root. These ids fill indexes 1 to 6.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bn_stop_temp, 3);
        sViewsWithIds.put(R.id.bn_stop_30min, 4);
        sViewsWithIds.put(R.id.bn_stop_1hour, 5);
        sViewsWithIds.put(R.id.bn_stop_1day, 6);
    }

    // views
    @m0_2
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public LayoutFullWindowBindingImpl(@o0_2 s1.k_2 _bindingComponent, @m0_2 View _root) {
        this(_bindingComponent, _root, ViewDataBinding.u0(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutFullWindowBindingImpl(s1.k_2 _bindingComponent, View _root, Object[] _bindings) {
        // The super call passes indexes in reverse: 6 is stop1DayButton, and so on down to 1,
        // timeTextView.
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
        this.V0(_root);
        this.r0();
    }

    @Override
    public boolean o1(int variableId, @o0_2 Object variable) {
        return true;
    }

    @Override
    public boolean w0(int localFieldId, Object localFieldObj, int bindingLocalFieldObj) {
        return false;

    }

    @Override
    public void H() {
        // With no expressions to evaluate, binding only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only flag here, since there is no view model bit.
            this.mDirtyFlags = 1L;
        }
        this.J0();
    }
}
