/*
 * A BaseDecoder whose two overrides each return a fixed string; instance is a shared static slot.
 */
package unnamed;

public final class FirebasePerfFlag extends BaseDecoder {
    public static FirebasePerfFlag instance;

    @Override
    public String getErrorMessage() {
        return "com.google.firebase.perf.SdkEnabled";
    }

    @Override
    public String getDescription() {
        return "fpr_enabled";
    }
}
