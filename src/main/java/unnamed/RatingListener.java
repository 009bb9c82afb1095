package unnamed;

/**
 * Receives the rating chosen in the rating filter sheet: "all" or a star count "1" to "5" (empty
 * when nothing was chosen).
 */
public interface RatingListener {
    void onRatingSelected(String rating);
}
