/*
 * Wraps the item_add layout, whose root is also its only exposed view, so getRoot and the public
 * root field refer to the same ConstraintLayout. inflate always inflates without attaching and
 * then adds the view to the parent itself. bind wraps a view after a non-null check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvovan.yuanqi.R;

import java.util.Objects;

/**
 * View binding for R.layout.item_add.
 */
public final class ItemAddBinding implements ViewBinding {
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final ConstraintLayout root;

  private ItemAddBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override 
  @NonNull 
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull 
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull 
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated view itself rather than the parent,
    // which is what bind needs. A non-null parent still supplies the layout params.
    final View root = inflater.inflate(R.layout.item_add, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull 
  public static ItemAddBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws a ClassCastException if the given view is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ItemAddBinding(root, root);
  }
}
