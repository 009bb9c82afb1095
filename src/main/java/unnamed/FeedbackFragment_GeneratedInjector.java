package unnamed;

/**
 * What the fragment component does for FeedbackFragment: injects its fields.
 */
public interface FeedbackFragment_GeneratedInjector {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
