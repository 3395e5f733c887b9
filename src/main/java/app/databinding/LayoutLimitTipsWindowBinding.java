/*
 * Declares the abstract binding for layout_limit_tips_window, with a confirm button, a cancel
 * button, a tips text view and no bindable variables. Its inflate and bind overloads all reach
 * ViewDataBinding with R.layout.layout_limit_tips_window, using the default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutLimitTipsWindowBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView tipsTextView;

  /**
   * The two Button arguments share a type, so the subclass must pass confirm before cancel, or the
   * fields end up swapped without a compile error.
   */
  public LayoutLimitTipsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.tipsTextView = tipsTextView;
  }

  @NonNull
  public static LayoutLimitTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLimitTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout into the given parent, attaching it only if attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_tips_window, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLimitTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_tips_window, null, false, component);
  }

  public static LayoutLimitTipsWindowBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLimitTipsWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view of this layout.
    return (LayoutLimitTipsWindowBinding) ViewDataBinding.bind(component, view, R.layout.layout_limit_tips_window);
  }
}
