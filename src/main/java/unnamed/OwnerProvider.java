/*
 * A no-argument function that calls the wrapped producer and returns its result cast to
 * ViewModelStoreOwner; a result of any other type fails the cast.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    public final Function0 provider;
}
