/*
 * Declares the typed binding for the fragment_limit layout and its ways in. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_limit, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The overloads that take no component argument fill
 * in DataBindingUtil.getDefaultComponent(). FragmentLimitBindingImpl is the subclass that finds
 * the two views and passes them to the constructor.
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

/**
 * Binding for R.layout.fragment_limit. It exposes the add button and the list view. Both fields are
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentLimitBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentLimitBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take its layout parameters from it, but the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLimitBinding>inflateInternal(inflater, R.layout.fragment_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLimitBinding>inflateInternal(inflater, R.layout.fragment_limit, null, false, component);
  }

  public static FragmentLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_limit rather than inflating a new one.
    return (FragmentLimitBinding)bind(component, view, R.layout.fragment_limit);
  }
}
