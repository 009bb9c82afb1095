/*
 * Picks the builder base's default message from the flag: 1 gives MessageClass, 2 gives
 * VariantMessageClass, and any other value gives DefaultMessageClass.
 */
package unnamed;

public final class ServiceProviderAdapter extends MessageBuilderBase implements f04 {
    public ServiceProviderAdapter(int decodedFlags) {
        super(decodedFlags != 1 ? (decodedFlags != 2 ? DefaultMessageClass.defaultInstance() : VariantMessageClass.defaultInstance()) : MessageClass.defaultInstance());
    }
}
