/*
 * Builder seeded with the ConfigMessage2 default instance; the DeepLinkHandler constructor ignores
 * its argument and delegates to the no-argument one.
 */
package unnamed;

public final class DefaultChannelAdapter extends MessageLiteBuilder implements ConfigMessage2OrBuilder {
    public DefaultChannelAdapter() {
        super(ConfigMessage2.getDefaultInstance());
    }
    public DefaultChannelAdapter(DeepLinkHandler deepLinkHandler) {
        this();
    }
}
