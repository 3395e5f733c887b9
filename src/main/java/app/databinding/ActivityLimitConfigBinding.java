/*
 * Declares the abstract binding for the activity_limit_config layout. It holds final references to
 * the layout's edit text, two recycler views and five time text views, plus a bindable LimitEntity
 * view model whose setter is left to a subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_limit_config.
 * Overloads without a component argument fill in the default component and delegate to the
 * deprecated ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixvovan.yuanqi.database.table.LimitEntity;

public abstract class ActivityLimitConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  @NonNull
  public final TextView limitEndTextView;

  @NonNull
  public final TextView limitStartTextView;

  @NonNull
  public final TextView updateEndTextView;

  @NonNull
  public final TextView updateStartTextView;

  @NonNull
  public final TextView limitUseTextView;

  /**
   * Read by getViewModel and written only through setViewModel, which in the implementation also
   * flags a rebind.
   */
  @Bindable
  public LimitEntity viewModel;

  /**
   * The subclass passes the views in the order of these parameters. Arguments of the same type can
   * be swapped and still compile, so the wrong view would be bound.
   */
  public ActivityLimitConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView appsRecyclerView, RecyclerView weeksRecyclerView,
      TextView limitEndTextView, TextView limitStartTextView, TextView updateEndTextView,
      TextView updateStartTextView, TextView limitUseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerViewApps = appsRecyclerView;
    this.recyclerViewWeeks = weeksRecyclerView;
    this.limitEndTextView = limitEndTextView;
    this.limitStartTextView = limitStartTextView;
    this.updateEndTextView = updateEndTextView;
    this.updateStartTextView = updateStartTextView;
    this.limitUseTextView = limitUseTextView;
  }

  /**
   * The implementation sets the field, marks it dirty and schedules a rebind. A null entity is
   * allowed and binds a null name and zero time stamps.
   */
  public abstract void setViewModel(@Nullable LimitEntity viewModel);

  @Nullable
  public LimitEntity getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLimitConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The other overloads without a
    // component argument do the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLimitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_limit_config, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLimitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned binding's root is not attached to
    // any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_limit_config, null, false, component);
  }

  public static ActivityLimitConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityLimitConfigBinding) ViewDataBinding.bind(component, view, R.layout.activity_limit_config);
  }
}
