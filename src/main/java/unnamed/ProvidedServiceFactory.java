/*
 * Provider whose get builds a new ProvidedService on every call; InstanceHolder keeps one shared
 * factory.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedServiceFactory implements Provider {
    public static final class InstanceHolder {
        public static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();

    }

    @Override
    public Object get() {
        return new ProvidedService();
    }
}
