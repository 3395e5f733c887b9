/*
 * Declares the abstract binding for the activity_lock_config layout: an edit text, two recycler
 * views, five switches and three time text views, plus a bindable LockEntity view model set by a
 * subclass. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_lock_config. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixvovan.yuanqi.database.table.LockEntity;

public abstract class ActivityLockConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  @NonNull
  public final Switch activateSwitch;

  @NonNull
  public final Switch repeatSwitch;

  @NonNull
  public final Switch limitUpdateSwitch;

  @NonNull
  public final Switch endVibratorSwitch;

  @NonNull
  public final Switch startVibratorSwitch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Exposed through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public LockEntity viewModel;

  /**
   * Parameters are stored in the order they are declared. The five Switch arguments share a type,
   * so passing them in another order compiles but binds the wrong switch.
   */
  public ActivityLockConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView appsRecyclerView, RecyclerView weeksRecyclerView,
      Switch activateSwitch, Switch repeatSwitch, Switch limitUpdateSwitch, Switch endVibratorSwitch,
      Switch startVibratorSwitch, TextView tvStartTime, TextView tvTo,
      TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerViewApps = appsRecyclerView;
    this.recyclerViewWeeks = weeksRecyclerView;
    this.activateSwitch = activateSwitch;
    this.repeatSwitch = repeatSwitch;
    this.limitUpdateSwitch = limitUpdateSwitch;
    this.endVibratorSwitch = endVibratorSwitch;
    this.startVibratorSwitch = startVibratorSwitch;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
    this.tvEndTime = tvEndTime;
  }

  /**
   * Accepts null. What is bound from the entity is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable LockEntity viewModel);

  @Nullable
  public LockEntity getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), as do the other overloads
    // without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the activity_lock_config view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_config, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_config, null, false, component);
  }

  public static ActivityLockConfigBinding bind(@NonNull View view) {
    // Delegates with the default component rather than one supplied by the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view of this layout.
    return (ActivityLockConfigBinding) ViewDataBinding.bind(component, view, R.layout.activity_lock_config);
  }
}
