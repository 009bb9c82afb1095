package unnamed;

/**
 * The activity component's injection of OccupancyDetailActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface OccupancyDetailActivity_GeneratedInjector {
    void injectOccupancyDetailActivity(OccupancyDetailActivity activity);
}
