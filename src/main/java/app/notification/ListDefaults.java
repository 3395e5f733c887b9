package app.notification;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Default implementations for {@link ItemContainer}.
 */
public final class ListDefaults {

    /**
     * The container is ignored; the result comes solely from CollectionsKt.emptyList().
     */
    public static List<ListItem> getItems(ItemContainer container) {
        return CollectionsKt.emptyList();
    }
}
