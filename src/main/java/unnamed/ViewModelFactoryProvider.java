/*
 * Supplies the ViewModelProvider.Factory for a ViewModel: the lazy owner's default factory when
 * the owner has one, otherwise the fragment's own default factory. The fragment and owner are kept
 * as fields and read only when invoke runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factory2 = null;

        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        boolean bol = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        if (bol) {
            factory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (factory2 != null) {
            factory = factory2.getDefaultViewModelProviderFactory();
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, e.g. a
        // bare ViewModelStoreOwner, or when it returns no factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public final Fragment fragment;

    public final Lazy ownerLazy;
}
