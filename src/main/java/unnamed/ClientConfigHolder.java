/*
 * A MessageBuilder3 that starts from the Defaults default instance.
 */
package unnamed;

public final class ClientConfigHolder extends MessageBuilder3 implements Injectable {
    public ClientConfigHolder(Assertions assertions) {
        super(Defaults.getDefaultInstance());
    }
}
