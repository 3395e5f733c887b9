/*
 * Declares an empty marker interface with a single type annotation.
 */
package app.notification;

import va.d0_2;

@d0_2
public interface ItemMarker {
}
