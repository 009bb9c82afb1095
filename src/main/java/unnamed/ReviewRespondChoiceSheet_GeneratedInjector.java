package unnamed;

/**
 * What the fragment component does for ReviewRespondChoiceSheet: injects its fields.
 */
public interface ReviewRespondChoiceSheet_GeneratedInjector {
    void injectReviewRespondChoiceSheet(ReviewRespondChoiceSheet fragment);
}
