package app.notification;

/** One item of an {@link ItemContainer}. */
public interface ListItem {
}
