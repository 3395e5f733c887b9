/*
 * Abstract source that hands out a Throwable on request through getThrowable.
 */
package app.error;

public abstract class ThrowableProvider {
    public abstract Throwable getThrowable();
}
