package app.notification;

import java.util.List;

import mc.g3_2;

/**
 * Default implementations for {@link ItemContainer}.
 */
public final class ListDefaults {

    /**
     * The container is ignored; the result comes solely from g3_2.z().
     */
    public static List<ListItem> getItems(ItemContainer container) {
        return g3_2.z();
    }
}
