package unnamed;

/**
 * Stand-in for the chat UI kit's create-channel module (com.sendbird.uikit.modules), which is not
 * served: the parts of the create-channel screen, of which the callers read the kind of channel
 * picked (normal, super or broadcast).
 */
public class CreateChannelModule {
    public final Params params = new Params();

    public static class Params {
        public ChannelTypeOption selectedChannelType = ChannelTypeOption.Normal;
    }
}
