package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: an internal command no session handler acts on.
 */
public final class OtherEvent implements SdkCommand {

}
