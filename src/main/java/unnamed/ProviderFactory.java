/*
 * Provider that builds one of three objects from a delegate provider, selected by kind. Kind 0
 * wraps a PackStateManager in a ChannelHandler, kind 1 builds a ContextWatcher from a
 * ContextProvider's context, and any other kind builds a ContextHelper from the delegate's
 * Context.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider delegate;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                final Object o = this.delegate.get();
                return new ChannelHandler((PackStateManager) o);
            case 1:
                // Kind 1 needs the delegate to be a ContextProvider; it calls getContext instead
                // of get.
                final Context context = ((ContextProvider) this.delegate).getContext();
                return new ContextWatcher(context);
        }
        final Context context2 = (Context) this.delegate.get();
        return new ContextHelper(context2);
    }

    public ProviderFactory(final Provider d, final int k) {
        super();
        this.kind = k;
        this.delegate = d;
    }
}
