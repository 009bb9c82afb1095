/*
 * Holds an injected WhatsNewApi, rejecting null with Kotlin's checkNotNullParameter, and passes 2
 * to the TagLogger constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class WhatsNewModel extends TagLogger {
    public final WhatsNewApi whatsNewApi;

    @Inject
    public WhatsNewModel(WhatsNewApi whatsNewApi) {
        super(2);
        Intrinsics.checkNotNullParameter(whatsNewApi, "whatsNewApi");
        this.whatsNewApi = whatsNewApi;
    }
}
