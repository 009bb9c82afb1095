/*
 * Supplies CreationExtras for building a ViewModel: it resolves the lazy owner and, when that
 * owner has a default factory, returns that owner's default creation extras. When the owner lacks
 * that interface or returns null, CreationExtras.Empty is returned, so the result is never null.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // Reading the lazy here creates the owner on first use if it has not been made yet.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        if (z) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

    public ViewModelExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final Lazy ownerLazy;
}
