/*
 * Typed base for the item_lock row. It exposes the root LinearLayout and a bindable lock field
 * holding the LockEntity that the row shows. setLock is abstract so the implementing class can
 * record the change as a dirty bit and request a rebind; getLock just returns the stored field,
 * including null. The static factories use DataBindingUtil's default component when none is given
 * and pass R.layout.item_lock to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.database.table.LockEntity;

import com.ixvovan.yuanqi.R;

public abstract class ItemLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Assign this through setLock. Writing the field directly raises no dirty bit, so the title is
   * not refreshed until another rebind.
   */
  @Bindable
  public LockEntity lock;

  /**
   * root arrives already located, taken by the implementing class from slot 0 of its mapped views.
   */
  public ItemLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setLock(@Nullable LockEntity lock);

  @Nullable
  public LockEntity getLock() {
    return lock;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root; with a null root, the row comes back
    // unattached.
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, null, false, component);
  }

  public static ItemLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned by ViewDataBinding.bind to this type.
    return (ItemLockBinding)bind(component, view, R.layout.item_lock);
  }
}
