package unnamed;

/**
 * Stand-in for the chat UI kit's open channel operator list fragment
 * (com.sendbird.uikit.fragments), which is not served: the operators of an open channel, whose
 * row dialog offers to unregister the operator. The module, view model, toasts and back button
 * are HostFragment's.
 */
public abstract class OpenChannelOperatorsFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
