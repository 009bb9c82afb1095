/*
 * Callback that takes a boolean, ignores its value, and asks the fragment's onboarding view model
 * to handle a TranslationData event. If the fragment's view model was never set, it throws
 * Kotlin's uninitialized-property exception instead of sending the event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel;

public final class OnBoardingContinueAction extends Lambda implements Function1 {

    public final MenuFragment outer;

    @Override
    public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();

        OnBoardingViewModel viewModel = outer.onBoardingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBoardingViewModel");
            throw null;
        } else {
            viewModel.setStateEvent(OnBoardingEvent.TranslationData.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    public OnBoardingContinueAction(MenuFragment outer) {
        super(1);
        this.outer = outer;
    }
}
