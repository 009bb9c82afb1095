package unnamed;

import java.util.List;

/**
 * A callback that performs an action when requesting channels is successful or failed
 */
public interface ResponseCallback2 {
    /**
     * Success path: the channels, URLs for syncing pins, and nextToken.
     */
    void onResult(final List<GroupChannel> channels,
                  final List<String> channelUrlsForSyncingPins,
                  final String nextToken, final boolean c);

    void onError(final ApiException exception);
}
