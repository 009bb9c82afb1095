package unnamed;

/**
 * What the fragment component does for RatingFilterDialog: injects its fields.
 */
public interface RatingFilterDialog_GeneratedInjector {
    void injectRatingFilterDialog(RatingFilterDialog fragment);
}
