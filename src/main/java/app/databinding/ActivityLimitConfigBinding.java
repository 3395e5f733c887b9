package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

import app.entity.LimitEntity;

/**
 * Binding for R.layout.activity_limit_config. The view fields are final and set once in the
 * constructor.
 */
public abstract class ActivityLimitConfigBinding extends ViewDataBinding {
  @m0_2
  public final EditText editText;

  @m0_2
  public final RecyclerView appsRecyclerView;

  @m0_2
  public final RecyclerView weeksRecyclerView;

  @m0_2
  public final TextView firstTextView;

  @m0_2
  public final TextView secondTextView;

  @m0_2
  public final TextView thirdTextView;

  @m0_2
  public final TextView fourthTextView;

  @m0_2
  public final TextView fifthTextView;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as stored, possibly null.
   */
  @s1.c_2
  public LimitEntity viewModel;

  /**
   * The parameter order must match the super call in the implementing subclass, which passes views
   * by binding index.
   */
  public ActivityLimitConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView appsRecyclerView, RecyclerView weeksRecyclerView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.appsRecyclerView = appsRecyclerView;
    this.weeksRecyclerView = weeksRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  public abstract void setViewModel(@o0_2 LimitEntity viewModel);

  @o0_2
  public LimitEntity getViewModel() {
    return viewModel;
  }

  @m0_2
  public static ActivityLimitConfigBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component from s1.l_2.i(). The other overloads without a component argument do the
    // same.
    return inflate(inflater, s1.l_2.i());
  }

  @m0_2
  public static ActivityLimitConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, s1.l_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityLimitConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent, @o0_2 Object component) {
    // The result is typed by the caller's return type; the layout id fixes which binding is
    // produced.
    return ViewDataBinding.q0(inflater, R.layout.activity_limit_config, parent, attachToParent, component);
  }

  @Deprecated
  @m0_2
  public static ActivityLimitConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Null parent and attach false: the inflated root is not attached anywhere.
    return ViewDataBinding.q0(inflater, R.layout.activity_limit_config, null, false, component);
  }

  public static ActivityLimitConfigBinding bind(@m0_2 View view) {
    return bind(view, s1.l_2.i());
  }

  @Deprecated
  public static ActivityLimitConfigBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The view must come from activity_limit_config.
    return ViewDataBinding.E(component, view, R.layout.activity_limit_config);
  }
}
