/*
 * Resolves the app's layouts to their binding classes. LAYOUTS and NAMES are parallel arrays.
 * getDataBinder finds the layout id's index, checks the root's tag against the name at that index
 * and builds the binding the switch lists for that index, while getLayoutId walks the names to
 * turn a tag back into a layout id. The base adapters library's mapper comes in through
 * collectDependencies.
 */
package com.ixvovan.yuanqi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.databinding.ActivityLimitConfigBindingImpl;
import app.databinding.ActivityLockConfigBindingImpl;
import app.databinding.ActivitySelectAppBinding;
import app.databinding.FragmentLimitBindingImpl;
import app.databinding.FragmentLockBindingImpl;
import app.databinding.FragmentLockCountDownBindingImpl;
import app.databinding.ItemAppsBindingImpl;
import app.databinding.ItemAppsSelectBindingImpl;
import app.databinding.ItemLimitBindingImpl;
import app.databinding.ItemLockBindingImpl;
import app.databinding.LayoutFullWindowBindingImpl;
import app.databinding.WeekItemBinding;

/**
 * Maps each data binding layout of the app to its binding, by layout id and by the root tag
 * "layout/NAME_0" that the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order must match NAMES and the switch in getDataBinder: for example, index 2 is
   * activity_select_app in all three.
   */
  private static final int[] LAYOUTS = {
      R.layout.activity_limit_config, R.layout.activity_lock_config, R.layout.activity_select_app,
      R.layout.fragment_limit, R.layout.fragment_lock, R.layout.fragment_lock_count_down,
      R.layout.item_apps, R.layout.item_apps_select, R.layout.item_limit, R.layout.item_lock,
      R.layout.item_weeks, R.layout.layout_full_window};

  private static final String[] NAMES = {
      "activity_limit_config", "activity_lock_config", "activity_select_app",
      "fragment_limit", "fragment_lock", "fragment_lock_count_down",
      "item_apps", "item_apps_select", "item_limit", "item_lock",
      "item_weeks", "layout_full_window"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    // An id outside LAYOUTS gets null, meaning this mapper has no binding for it.
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    // Example: item_weeks is index 10 and needs the tag "layout/item_weeks_0". A root with a
    // different tag or no tag throws instead of getting a binding built over the wrong views.
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityLimitConfigBindingImpl(component, view);
      case 1: return new ActivityLockConfigBindingImpl(component, view);
      case 2: return new ActivitySelectAppBinding(component, view);
      case 3: return new FragmentLimitBindingImpl(component, view);
      case 4: return new FragmentLockBindingImpl(component, view);
      case 5: return new FragmentLockCountDownBindingImpl(component, view);
      case 6: return new ItemAppsBindingImpl(component, view);
      case 7: return new ItemAppsSelectBindingImpl(component, view);
      case 8: return new ItemLimitBindingImpl(component, view);
      case 9: return new ItemLockBindingImpl(component, view);
      case 10: return new WeekItemBinding(component, view);
      // indexOf returns only 0 to 11 here, so the default case is index 11, layout_full_window.
      default: return new LayoutFullWindowBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the loop and falls through to 0, which means no layout matched.
    for (int i = 0; tag != null && i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; any other id maps to null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  /**
   * Linear scan over the twelve ids; -1 means the id is not one of them.
   */
  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
