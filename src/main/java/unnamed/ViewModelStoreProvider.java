package unnamed;

import androidx.fragment.app.Fragment;

/**
 * View models kept through this provider live in the activity's store, not this fragment's.
 */
public final class ViewModelStoreProvider extends ov0 implements w40 {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      jo3 store = this.fragment.requireActivity().getViewModelStore();
      FBQNLMHOPA.UUUAVQWIJF(store, "requireActivity().viewModelStore");
      return store;
   }
}
