/*
 * Callback contract for referrer service setup completion, given an int code, and for
 * disconnection.
 */
package unnamed;

public interface InstallReferrerStateListener {
    void onInstallReferrerServiceDisconnected();

    void onInstallReferrerSetupFinished(int i);
}
