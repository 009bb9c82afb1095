/*
 * Provider that hands out the Context held by a ContextHolder module. It fails fast with a
 * NullPointerException, carrying the @Provides message, when that context is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {

    public final ContextHolder module;

    public ContextProvider(ContextHolder contextModule) {
        module = contextModule;
    }

    public Context getContext() {
        return Objects.requireNonNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same lookup and null check as getContext, with the result untyped to fit the raw Provider
     * interface.
     */
    @Override
    public final Object get() {
        return Objects.requireNonNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
