package unnamed;

/**
 * One-argument function that hands the stored user and payload to a Receiver.
 */
public final class ChannelAddHandler extends ov0 implements y40 {
    public final User2 channelRef;
    public final UserPayload userRef;

    @Override
    public Object invoke(Object object) {
        // The argument must be a Receiver, or a ClassCastException is thrown.
        Receiver receiver = (Receiver) object;
        FBQNLMHOPA.RQQWABHRHG(receiver, "it");
        receiver.onReceive(this.channelRef, this.userRef);
        return wh3.CVQETDZLKC;
    }

    public ChannelAddHandler(User2 user, UserPayload payload) {
        super(1);
        this.channelRef = user;
        this.userRef = payload;
    }
}
