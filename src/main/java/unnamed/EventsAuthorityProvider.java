/*
 * Supplies one fixed string on each get call, with a single shared instance created when
 * InstanceHolder is first used.
 */
package unnamed;

import javax.inject.Provider;

public final class EventsAuthorityProvider implements Provider {

    public static final class InstanceHolder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}
