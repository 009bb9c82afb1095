/*
 * Holds the collaborators an asset pack extraction service needs: the context, pack storage,
 * extraction listener and state manager, plus a tagged logger and the system notification manager.
 * All are set once in the constructor and never reassigned.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class PackExtractionService extends ServiceBase {
    public final Context context;
    public final AssetPackStorageHost assetPackStorage;
    public final ExtractionListener packExtractor;
    public final PackStateManager packStateUpdater;
    public final TagLogger logger = new TagLogger("AssetPackExtractionService", 0);
    public final NotificationManager notificationManager;

    public PackExtractionService(Context context, PackStateManager packStateUpdater, ExtractionListener packExtractor, AssetPackStorageHost assetPackStorage) {
        this.context = context;
        this.packStateUpdater = packStateUpdater;
        this.packExtractor = packExtractor;
        this.assetPackStorage = assetPackStorage;
        // Looked up with the NOTIFICATION_SERVICE name string from the given context.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
