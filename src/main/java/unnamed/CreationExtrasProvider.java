package unnamed;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends ov0 implements w40 {
   public final Fragment fragment;

   /**
    * extrasProducer is ignored; the extras always come from the host activity.
    */
   public CreationExtrasProvider(w40 extrasProducer, Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      hd extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      FBQNLMHOPA.UUUAVQWIJF(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
