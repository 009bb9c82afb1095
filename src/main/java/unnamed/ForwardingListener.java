package unnamed;

public final class ForwardingListener implements ChannelManager2.UpdateListener {
    public final StateListener delegate;

    @Override // unnamed.ChannelManager2.UpdateListener
    public final void onUpdate(Feature feature) {
        this.delegate.onStateChanged(feature);
    }

    public ForwardingListener(StateListener stateListener) {
        this.delegate = stateListener;
    }
}
