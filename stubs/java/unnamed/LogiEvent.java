package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: a change of the connection state, told to every listener (the base of the state commands).
 */
public abstract class LogiEvent implements SdkCommand {

}
