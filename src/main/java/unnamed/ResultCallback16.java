package unnamed;

import java.util.List;

public interface ResultCallback16 {

    /**
     * Receives the channel list and a ApiException value together in one call.
     */
    void onResult(List<GroupChannel> channels, ApiException exception);
}
