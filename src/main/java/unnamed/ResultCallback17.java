/*
 * Receives a RatingFilterBottomSheet through its single method.
 */
package unnamed;

public interface ResultCallback17 {
    void injectRatingFilterBottomSheet(RatingFilterBottomSheet sheet);
}
