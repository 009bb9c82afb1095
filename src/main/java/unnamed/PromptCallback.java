package unnamed;

/**
 * The review list's callbacks to its screen: a review was tapped (open its respond choices), or
 * the rating filter should open, or a reply was chosen in the review's respond sheet.
 */
public interface PromptCallback {
    void onReviewClicked(String reviewId);

    void showRatingFilterDialog();

    /** "Prove it" was chosen for the review: open the reply sheet. */
    void onChoiceSelected(String reviewId);

    /** "Fix it" was chosen for the review. */
    void onFixIt(String reviewId);
}
