/*
 * Decoder whose name is the fixed key firebase_performance_collection_deactivated.
 */
package unnamed;

public final class PerformanceCollectionFlag extends BaseDecoder {

    public static PerformanceCollectionFlag instance;

    @Override
    public String getName() {
        return "firebase_performance_collection_deactivated";
    }
}
