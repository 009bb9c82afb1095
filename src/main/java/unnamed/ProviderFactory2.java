/*
 * Getter that builds a new object on each get call. It picks one of three recipes by kind and
 * casts its two stored objects to the types that recipe needs.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ProviderFactory2 implements Getter {
    public final int kind;
    public final Object holder;
    public final Object otherwise;

    /**
     * Stores obj as otherwise and obj2 as holder. Kinds 0 and 1 need the types cast in get, and
     * any other kind takes the default branch, needing a Context and a String.
     */
    public ProviderFactory2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.otherwise = obj;
        this.holder = obj2;
    }

    public ProviderFactory2(Context context, String str) {
        this.kind = 2;
        this.holder = context;
        this.otherwise = str;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call creates a fresh instance. Kind 2, set by the Context
        // constructor, lands in the default branch.
        switch (this.kind) {
            case 0:
                ProviderHost providerHost = (ProviderHost) this.otherwise;
                Context context = (Context) this.holder;
                return new ScopedSubscriber(context, providerHost.getScope(), (Subscriber2) providerHost.registry.get(Subscriber2.class));
            case 1:
                ComponentRuntime componentRuntime = (ComponentRuntime) this.otherwise;
                ComponentDescriptor componentDescriptor = (ComponentDescriptor) this.holder;
                Objects.requireNonNull(componentRuntime);
                return componentDescriptor.factory.create(new ComponentProviderImpl(componentDescriptor, componentRuntime));
            default:
                Context context2 = (Context) this.holder;
                String str = (String) this.otherwise;
                return new ContextNameHolder(context2, str);
        }
    }
}
