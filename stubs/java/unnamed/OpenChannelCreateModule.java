package unnamed;

/**
 * Stand-in for the chat UI kit's create-open-channel module (com.sendbird.uikit), which is not
 * served: the screen's channel profile input (name and cover image).
 */
public class OpenChannelCreateModule {
    public final ChannelProfileInputComponent profileComponent = new ChannelProfileInputComponent();
}
