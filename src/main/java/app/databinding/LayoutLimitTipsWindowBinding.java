package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

/**
 * Binding for R.layout.layout_limit_tips_window. It has no variables, so there is no view model.
 */
public abstract class LayoutLimitTipsWindowBinding extends ViewDataBinding {
  @m0_2
  public final Button confirmButton;

  @m0_2
  public final Button cancelButton;

  @m0_2
  public final TextView tipsTextView;

  /**
   * Views arrive in order: confirm, cancel, tips. The subclass must pass them the same way.
   */
  public LayoutLimitTipsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.tipsTextView = tipsTextView;
  }

  @m0_2
  public static LayoutLimitTipsWindowBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component from s1.l_2.i().
    return inflate(inflater, s1.l_2.i());
  }

  @m0_2
  public static LayoutLimitTipsWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, s1.l_2.i());
  }

  @Deprecated
  @m0_2
  public static LayoutLimitTipsWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent, @o0_2 Object component) {
    // Inflates layout_limit_tips_window, attaching only when attachToParent is true.
    return ViewDataBinding.q0(inflater, R.layout.layout_limit_tips_window, parent, attachToParent, component);
  }

  @Deprecated
  @m0_2
  public static LayoutLimitTipsWindowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Null parent and attach false leave the root detached.
    return ViewDataBinding.q0(inflater, R.layout.layout_limit_tips_window, null, false, component);
  }

  public static LayoutLimitTipsWindowBinding bind(@m0_2 View view) {
    return bind(view, s1.l_2.i());
  }

  @Deprecated
  public static LayoutLimitTipsWindowBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The view must come from layout_limit_tips_window.
    return ViewDataBinding.E(component, view, R.layout.layout_limit_tips_window);
  }
}
