package unnamed;

/**
 * What the fragment component does for ReviewTimeFilterFragment: injects its fields.
 */
public interface ReviewTimeFilterFragment_GeneratedInjector {
    void injectReviewTimeFilterFragment(ReviewTimeFilterFragment fragment);
}
