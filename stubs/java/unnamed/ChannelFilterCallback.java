package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's channel change-log callback, which is not served: told the group
 * channels a change-log page updated, the URLs it deleted, whether more pages follow and the token
 * of the next one, or the error that ended the request.
 */
public interface ChannelFilterCallback {
    void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore,
                  String token, ApiException e);
}
