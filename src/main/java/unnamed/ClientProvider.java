/*
 * Lazily builds one shared Client under a lock on INSTANCE and hands every caller that same
 * object; the first caller's application context, or its own context when that is null, is used to
 * build it.
 */
package unnamed;

import android.content.Context;

public class ClientProvider {
    public static final ClientProvider INSTANCE = new ClientProvider();
    public Client client = null;

    public static Client getClient(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                Context aContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

                INSTANCE.client = new Client(aContext);
            }

            return INSTANCE.client;
        }
    }
}
