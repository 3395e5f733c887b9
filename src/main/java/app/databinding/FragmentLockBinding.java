/*
 * Exposes the fragment_lock layout's add button and list as typed fields, and offers static
 * factories that inflate that layout or attach to a view already made from it. The inflate
 * overloads that take no component fill in DataBindingUtil's default component. The
 * component-taking overloads hand the layout id to ViewDataBinding.inflateInternal, and bind goes
 * through ViewDataBinding.bind for a view that is already inflated. A subclass supplies both views
 * through the constructor, so the two fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvovan.yuanqi.R;

public abstract class FragmentLockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementing subclass passes 0 for _localFieldCount, together with the button and list it
   * has already located in the view tree.
   */
  public FragmentLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbAdd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAdd = fbAdd;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this ends in the component overload below, which passes a null root and
    // false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root, LayoutInflater
    // returns the inflated view unattached.
    return ViewDataBinding.<FragmentLockBinding>inflateInternal(inflater, R.layout.fragment_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockBinding>inflateInternal(inflater, R.layout.fragment_lock, null, false, component);
  }

  public static FragmentLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentLockBinding)bind(component, view, R.layout.fragment_lock);
  }
}
