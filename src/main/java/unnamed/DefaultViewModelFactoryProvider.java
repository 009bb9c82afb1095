/*
 * Supplies the host activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models built with it are created the same way the activity creates its own. The fragment must be
 * attached, since requireActivity throws otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public DefaultViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullMessage(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
