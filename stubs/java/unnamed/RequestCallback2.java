package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's group channel change-log handler, which is not served: gets the
 * channels updated and the urls deleted since a token, whether more remain and the next token, or
 * the error.
 */
public interface RequestCallback2 {
    void onResult(List updatedChannels, List deletedChannelUrls, boolean hasMore, String token, ApiException e);
}
