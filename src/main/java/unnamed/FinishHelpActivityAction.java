/*
 * A one-argument Kotlin function that finishes the held HelpActivity when invoked. invoke casts
 * its argument to AlertAction, throws if that argument is null, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.ui.help.HelpActivity;

public final class FinishHelpActivityAction extends Lambda implements Function1 {

    public final HelpActivity activity;

    public FinishHelpActivityAction(HelpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AlertAction) it, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
