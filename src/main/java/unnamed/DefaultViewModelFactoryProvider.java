package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Returns the host activity's default ViewModel factory. requireActivity throws if the fragment is
 * not attached.
 */
public final class DefaultViewModelFactoryProvider extends ov0 implements w40 {
   public final Fragment fragment;

   public DefaultViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      FBQNLMHOPA.UUUAVQWIJF(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
