package unnamed;

import android.os.Bundle;

/**
 * A notification style (big text, inbox, ...) of a NotificationBuilder: it adds its content to
 * the platform builder before the notification is built and can reload its state from the built
 * notification's extras.
 */
public abstract class NotificationStyle {
    public NotificationBuilder builder;

    /** Adds the style's content to impl.platformBuilder. */
    public abstract void apply(NotificationBuilderImpl impl);

    /** Reloads the style's fields from a built notification's extras; nothing by default. */
    public void restoreFromExtras(Bundle extras) {
    }
}
