/*
 * Immutable holder for one app connection's settings: app and project IDs, API key, database URL,
 * storage bucket, sender ID, package name, a ConnectionSettings object and an integer version, all
 * set once in the constructor.
 */
package unnamed;

public class ConnectionInfo {
    public final String appId;
    public final String apiKey;
    public final String databaseUrl;
    public final String packageName;
    public final String projectId;
    public final ConnectionSettings settings;
    public final String senderId;
    public final String storageBucket;
    public final int version;

    /**
     * The parameters come in a different order from the fields, so callers must follow this
     * signature and not the field list.
     */
    public ConnectionInfo(String appId, String apiKey, String databaseUrl, String storageBucket, ConnectionSettings settings, String senderId, String packageName, String projectId, int version) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.settings = settings;
        this.senderId = senderId;
        this.packageName = packageName;
        this.databaseUrl = databaseUrl;
        this.version = version;
    }
}
