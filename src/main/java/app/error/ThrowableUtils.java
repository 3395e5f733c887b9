/*
 * Static helper that fetches the Throwable held by a ThrowableProvider.
 */
package app.error;

public final class ThrowableUtils {
    private ThrowableUtils() {};

    public static Throwable extractThrowable(final ThrowableProvider _throwableProvider) {
        return _throwableProvider.getThrowable();
    }
}
