package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

/**
 * Binding for R.layout.layout_full_window. It has no variables, so there is no view model field or
 * setter.
 */
public abstract class LayoutFullWindowBinding extends ViewDataBinding {
  @m0_2
  public final Button stop1DayButton;

  @m0_2
  public final Button stop1HourButton;

  @m0_2
  public final Button stop30MinButton;

  @m0_2
  public final Button stopTempButton;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final TextView timeTextView;

  /**
   * The parameter order (1 day, 1 hour, 30 min, temp, list, time) must match the subclass's super
   * call.
   */
  public LayoutFullWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button stop1DayButton, Button stop1HourButton, Button stop30MinButton, Button stopTempButton,
      RecyclerView recyclerView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stop1DayButton = stop1DayButton;
    this.stop1HourButton = stop1HourButton;
    this.stop30MinButton = stop30MinButton;
    this.stopTempButton = stopTempButton;
    this.recyclerView = recyclerView;
    this.timeTextView = timeTextView;
  }

  @m0_2
  public static LayoutFullWindowBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component from s1.l_2.i(), as does every overload without a component argument.
    return inflate(inflater, s1.l_2.i());
  }

  @m0_2
  public static LayoutFullWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, s1.l_2.i());
  }

  @Deprecated
  @m0_2
  public static LayoutFullWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent, @o0_2 Object component) {
    // Inflates layout_full_window, attaching to parent only when attachToParent is true.
    return ViewDataBinding.q0(inflater, R.layout.layout_full_window, parent, attachToParent, component);
  }

  @Deprecated
  @m0_2
  public static LayoutFullWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Null parent and attach false: the root is left detached.
    return ViewDataBinding.q0(inflater, R.layout.layout_full_window, null, false, component);
  }

  public static LayoutFullWindowBinding bind(@m0_2 View view) {
    return bind(view, s1.l_2.i());
  }

  @Deprecated
  public static LayoutFullWindowBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The view must come from layout_full_window.
    return ViewDataBinding.E(component, view, R.layout.layout_full_window);
  }
}
