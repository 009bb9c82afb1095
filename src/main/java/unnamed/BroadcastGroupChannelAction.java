package unnamed;

public final class BroadcastGroupChannelAction extends Lambda implements Function1 {

    public final DOYBXZALQS groupChannel;
    public final a71 action;

    public BroadcastGroupChannelAction(DOYBXZALQS baseChannel, a71 member) {
        super(1);
        this.groupChannel = baseChannel;
        this.action = member;
    }

    /**
     * Casts groupChannel to aa0 and passes action to the listener's onUserJoined.
     */
    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a ReadStateListener.
        ReadStateListener p1 = (ReadStateListener) o;
        p1.onUserJoined((aa0) this.groupChannel, this.action);
        return Unit.INSTANCE;
    }
}
