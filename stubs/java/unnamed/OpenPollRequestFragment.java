package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * host fragment whose list is reloaded from the first page when its data changes.
 */
public abstract class OpenPollRequestFragment extends HostFragment implements OpenPollRequest {

    @Override
    public void refresh() {
        loadInitial3();
    }
}
