package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChannelEventLambda extends ArityLambda implements Function1 {
    public final ApiResult<ChannelStatus> response;

    @Override
    public Object invoke(Object obj) {
        BookingBuilder createExternalRoutingRequest = (BookingBuilder) obj;
        Intrinsics.requireNonNullParam(createExternalRoutingRequest, "it");
        // response must be an ApiResult.Failure; any other subtype throws ClassCastException here
        // on invoke, not at construction.
        createExternalRoutingRequest.setError(((ApiResult.Failure) this.response).error);
        return Unit.INSTANCE;
    }

    public ChannelEventLambda(ApiResult<? extends ChannelStatus> error) {
        super(1);
        this.response = (ApiResult<ChannelStatus>) error;
    }
}
