/*
 * Keeps the injected CustomerReviewApi, rejects null through a Kotlin parameter check, and passes
 * 2 to the TagLogger constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class CustomerReviewViewModel2 extends TagLogger {

    public final CustomerReviewApi reviewApi;

    @Inject
    public CustomerReviewViewModel2(CustomerReviewApi reviewApi) {
        super(2);
        Intrinsics.checkNotNullParameter(reviewApi, "customerReviewApi");
        this.reviewApi = reviewApi;
    }
}
