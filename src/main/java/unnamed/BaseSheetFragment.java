package unnamed;

import java.util.Map;

/**
 * Bottom sheet base under the names the review and notification sheets use: the texts of
 * getLabelKeys() are in labels when setUpViews() runs.
 */
public abstract class BaseSheetFragment extends BaseBottomSheetFragment {
    /** The labels by key (the same map as stringCache). */
    public final Map<String, String> labels = stringCache;

    @Override
    public abstract String[] getLabelKeys();

    @Override
    public abstract void setUpViews();
}
