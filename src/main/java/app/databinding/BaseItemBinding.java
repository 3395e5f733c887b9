/*
 * Abstract base for the week item binding: holds the item's root layout, its day label and the
 * WeekSelectItem shown, and leaves storing a new item to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.bean.WeekSelectItem;

/**
 * Binding for R.layout.item_weeks: one day of the week list.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView weekTextView;

  @Bindable
  public WeekSelectItem viewModel;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView weekTextView) {
    // The local field count tells the base class how many observable fields to track listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.weekTextView = weekTextView;
  }

  public abstract void setViewModel(@Nullable WeekSelectItem viewModel);
}
