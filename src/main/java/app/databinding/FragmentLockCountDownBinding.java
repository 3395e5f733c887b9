/*
 * Typed entry point for the fragment_lock_count_down layout, which exposes no child views beyond
 * the root held by ViewDataBinding. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this layout
 * id. bind wraps an existing view through ViewDataBinding.bind and narrows the result with a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

public abstract class FragmentLockCountDownBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding itself needs, because this binding declares no view fields.
   */
  public FragmentLockCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root, the inflated view
    // is returned unattached.
    return ViewDataBinding.<FragmentLockCountDownBinding>inflateInternal(inflater, R.layout.fragment_lock_count_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockCountDownBinding>inflateInternal(inflater, R.layout.fragment_lock_count_down, null, false, component);
  }

  public static FragmentLockCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this layout's binding.
    return (FragmentLockCountDownBinding)bind(component, view, R.layout.fragment_lock_count_down);
  }
}
