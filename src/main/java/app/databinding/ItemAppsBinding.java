/*
 * Typed base for the item_apps row: it exposes the root LinearLayout and a bindable app field
 * holding the AppEntity that the row shows. setApp is abstract so the implementing class can mark
 * itself dirty and schedule a rebind, while getApp simply returns the stored field, including
 * null. The static factories take DataBindingUtil's default component when none is given and pass
 * R.layout.item_apps to ViewDataBinding's inflateInternal or bind.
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

import com.ixvovan.yuanqi.bean.AppEntity;

import com.ixvovan.yuanqi.R;

public abstract class ItemAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Assign this through setApp. Writing the field directly raises no dirty bit, so the icon and
   * title keep their old values until something else requests a rebind.
   */
  @Bindable
  public AppEntity app;

  /**
   * root arrives already located, as slot 0 of the views mapped by the implementing class.
   */
  public ItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setApp(@Nullable AppEntity app);

  @Nullable
  public AppEntity getApp() {
    return app;
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root; with a null root, the row comes back
    // unattached.
    return ViewDataBinding.<ItemAppsBinding>inflateInternal(inflater, R.layout.item_apps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppsBinding>inflateInternal(inflater, R.layout.item_apps, null, false, component);
  }

  public static ItemAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppsBinding)bind(component, view, R.layout.item_apps);
  }
}
