package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import j.m0_2;
import j.o0_2;

import app.entity.LockEntity;

/**
 * Binding for R.layout.activity_lock_config: one EditText, two RecyclerViews, five Switches and
 * three TextViews.
 */
public abstract class ActivityLockConfigBinding extends ViewDataBinding {
  @m0_2
  public final EditText editText;

  @m0_2
  public final RecyclerView firstRecyclerView;

  @m0_2
  public final RecyclerView secondRecyclerView;

  @m0_2
  public final Switch firstSwitch;

  @m0_2
  public final Switch secondSwitch;

  @m0_2
  public final Switch thirdSwitch;

  @m0_2
  public final Switch fourthSwitch;

  @m0_2
  public final Switch fifthSwitch;

  @m0_2
  public final TextView firstTextView;

  @m0_2
  public final TextView secondTextView;

  @m0_2
  public final TextView thirdTextView;

  /**
   * Set by the subclass's setViewModel. getViewModel returns it unchanged and may return null.
   */
  @s1.c_2
  public LockEntity viewModel;

  /**
   * The subclass passes views positionally, so reordering these parameters would swap the views in
   * the fields.
   */
  public ActivityLockConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      Switch firstSwitch, Switch secondSwitch, Switch thirdSwitch, Switch fourthSwitch,
      Switch fifthSwitch, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setViewModel(@o0_2 LockEntity viewModel);

  @o0_2
  public LockEntity getViewModel() {
    return viewModel;
  }

  @m0_2
  public static ActivityLockConfigBinding inflate(@m0_2 LayoutInflater inflater) {
    // Uses the component from s1.l_2.i(), as do the other overloads without a component argument.
    return inflate(inflater, s1.l_2.i());
  }

  @m0_2
  public static ActivityLockConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, s1.l_2.i());
  }

  @Deprecated
  @m0_2
  public static ActivityLockConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent, @o0_2 Object component) {
    // Inflates activity_lock_config, attaching only when attachToParent is true.
    return ViewDataBinding.q0(inflater, R.layout.activity_lock_config, parent, attachToParent, component);
  }

  @Deprecated
  @m0_2
  public static ActivityLockConfigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // Null parent and attach false: the root stays detached.
    return ViewDataBinding.q0(inflater, R.layout.activity_lock_config, null, false, component);
  }

  public static ActivityLockConfigBinding bind(@m0_2 View view) {
    return bind(view, s1.l_2.i());
  }

  @Deprecated
  public static ActivityLockConfigBinding bind(@m0_2 View view, @o0_2 Object component) {
    // The view must come from activity_lock_config.
    return ViewDataBinding.E(component, view, R.layout.activity_lock_config);
  }
}
