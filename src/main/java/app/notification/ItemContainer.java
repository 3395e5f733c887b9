package app.notification;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

/** Provides a container view and a list of items. */
public interface ItemContainer {
  List<ListItem> getItems();

  /**
   * The container view may be null; the item list carries no such mark.
   */
  @Nullable
  ViewGroup getContainer();
}
