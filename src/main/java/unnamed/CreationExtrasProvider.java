/*
 * Supplies view-model creation extras taken from the fragment's host activity each time it is
 * invoked. requireActivity throws IllegalStateException when the fragment is not attached, so this
 * may only be called while the fragment is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullMessage(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
