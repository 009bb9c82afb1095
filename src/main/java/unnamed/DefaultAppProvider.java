/*
 * Message builder that starts from the default ConfigMessage instance and can be injected as an
 * Injectable.
 */
package unnamed;

public final class DefaultAppProvider extends MessageBuilder implements Injectable {

    public DefaultAppProvider() {
        super(ConfigMessage.getDefaultInstance());
    }
}
