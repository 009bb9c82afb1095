/*
 * A message type holding count, flags and a ProtoSettings payload, with creation, parsing and
 * builders delegated to BaseProtoMessage. A single default instance is made and registered when
 * the class loads. parseFrom and newBuilder both start from that instance. dynamicMethod answers
 * the base class's numbered requests with new instances, builders, the default instance and
 * message info.
 */
package unnamed;

import java.util.Objects;

public final class ProtoRequest extends BaseProtoMessage
        implements Listener {

    private static final ProtoRequest DEFAULT_INSTANCE;

    static {
        // The default instance is registered with the base class under ProtoRequest.class as soon
        // as the class loads, before any parse or builder call.
        DEFAULT_INSTANCE = new ProtoRequest();
        BaseProtoMessage.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    private int count;
    private int flags;
    private ProtoSettings payload;

    public static ProtoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static mutators take the target message explicitly and change it in place.
     */
    public static void setCount(ProtoRequest request, int count) {
        request.count = count;
    }

    public static void setPayload(ProtoRequest request, ProtoSettings payload) {
        // A null payload throws NullPointerException instead of being stored.
        Objects.requireNonNull(payload);
        request.payload = payload;
    }

    public static ProtoRequest parseFrom(ByteSource source, EmptyMapHolder registry) throws ProtocolException {
        return (ProtoRequest) BaseProtoMessage.parseMessage(DEFAULT_INSTANCE, source, registry);
    }

    public static ProtoRequestBuilder newBuilder() {
        return (ProtoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getCount() {
        return this.count;
    }

    public final ProtoSettings getPayload() {
        // An unset payload reads as the shared ProtoSettings instance, never null.
        return this.payload == null ? ProtoSettings.getSharedInstance() : this.payload;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted by one, so code 1 hits case 0 and codes outside 1 to 6 return null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                String info = "";
                ProtoRequest defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, info, fieldNames);
            // Code 4 yields a fresh empty message, code 5 a new builder built with a null
            // argument, and code 6 the shared default instance.
            case 3:
                return new ProtoRequest();
            case 4:
                return new ProtoRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
