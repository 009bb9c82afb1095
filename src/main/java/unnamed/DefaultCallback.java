/*
 * Shared implementation of Callbacks.Callback, created once when the class loads.
 */
package unnamed;

public final class DefaultCallback implements Callbacks.Callback
{
    public static final Callbacks.Callback INSTANCE;

    public DefaultCallback() {
        super();
    }

    static {
        INSTANCE = new DefaultCallback();
    }
}
