/*
 * Declares the abstract binding for layout_full_window, holding final references to four stop
 * buttons, a recycler view and a time text view. It has no bindable variables. Its inflate and
 * bind overloads all resolve to ViewDataBinding calls with R.layout.layout_full_window, using the
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutFullWindowBinding extends ViewDataBinding {
  @NonNull
  public final Button stop1DayButton;

  @NonNull
  public final Button stop1HourButton;

  @NonNull
  public final Button stop30MinButton;

  @NonNull
  public final Button stopTempButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The subclass supplies the four buttons in the order 1 day, 1 hour, 30 min, temp. Because they
   * share a type, swapped arguments still compile.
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

  @NonNull
  public static LayoutFullWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), as does every overload
    // without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFullWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given parent and attach flag; the component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_window, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFullWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_window, null, false, component);
  }

  public static LayoutFullWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for a view inflated from this layout.
    return (LayoutFullWindowBinding) ViewDataBinding.bind(component, view, R.layout.layout_full_window);
  }
}
