/*
 * Gives BaseDecoder two fixed strings: a Firebase Performance name as the error message and a key
 * as the description.
 */
package unnamed;

public final class SdkDisabledVersionsConfig extends BaseDecoder {
    public static SdkDisabledVersionsConfig INSTANCE;

    @Override // unnamed.BaseDecoder
    public String getErrorMessage() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    @Override // unnamed.BaseDecoder
    public String getDescription() {
        return "fpr_disabled_android_versions";
    }
}
