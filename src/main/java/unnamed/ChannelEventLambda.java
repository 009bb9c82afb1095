package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChannelEventLambda extends ArityLambda implements Function1 {
    public final Response3<ChannelStatus> response;

    @Override
    public Object invoke(Object obj) {
        BookingBuilder createExternalRoutingRequest = (BookingBuilder) obj;
        Intrinsics.requireNonNullParam(createExternalRoutingRequest, "it");
        // response must be an Response3.Failure; any other subtype throws ClassCastException here
        // on invoke, not at construction.
        createExternalRoutingRequest.setError(((Response3.Failure) this.response).error);
        return Unit.INSTANCE;
    }

    public ChannelEventLambda(Response3<? extends ChannelStatus> error) {
        super(1);
        this.response = (Response3<ChannelStatus>) error;
    }
}
