package unnamed;

/**
 * What the fragment component does for ReviewResponseBottomSheet: injects its fields.
 */
public interface ReviewResponseBottomSheet_GeneratedInjector {
    void injectReviewResponseBottomSheet(ReviewResponseBottomSheet fragment);
}
