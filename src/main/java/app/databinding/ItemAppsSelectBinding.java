/*
 * Typed base for item_apps_select, a selectable app row that exposes its CheckBox and root
 * RelativeLayout and holds the bound AppEntity. The implementing class provides setApp, which
 * stores the entity and schedules the view updates; getApp returns the field as stored, including
 * null. The inflate overloads supply DataBindingUtil's default component where none is passed and
 * delegate to ViewDataBinding.inflateInternal with R.layout.item_apps_select. bind narrows the
 * result of ViewDataBinding.bind to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.bean.AppEntity;

import com.ixvovan.yuanqi.R;

public abstract class ItemAppsSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout root;

  /**
   * Set this through setApp. Assigning it directly raises no dirty bit, so the check state, icon
   * and title are not refreshed.
   */
  @Bindable
  public AppEntity app;

  /**
   * The implementing class passes the CheckBox from slot 3 and the root from slot 0 of its mapped
   * views.
   */
  public ItemAppsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.root = root;
  }

  public abstract void setApp(@Nullable AppEntity app);

  @Nullable
  public AppEntity getApp() {
    return app;
  }

  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the inflated row is returned unattached.
    return ViewDataBinding.<ItemAppsSelectBinding>inflateInternal(inflater, R.layout.item_apps_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppsSelectBinding>inflateInternal(inflater, R.layout.item_apps_select, null, false, component);
  }

  public static ItemAppsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemAppsSelectBinding)bind(component, view, R.layout.item_apps_select);
  }
}
