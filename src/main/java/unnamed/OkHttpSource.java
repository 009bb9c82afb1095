package unnamed;

import java.util.Collection;
import java.util.Map;

public final class OkHttpSource implements ApiRequest {

    public final OkHttpType okHttpType;
    public final String label;

    public OkHttpSource(OkHttpType okHttpType) {
        Intrinsics.requireNonNullParam(okHttpType, "okHttpType");
        this.okHttpType = okHttpType;
        this.label = "";
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public boolean isEncrypted() {
        ApiRequest.DefaultImpls.isEncrypted(this);
        return true;
    }

    @Override
    public Map<String, Collection<String>> getHeaders() {
        ApiRequest.DefaultImpls.getHeaders(this);
        return null;
    }

    @Override
    public boolean isCacheable() {
        ApiRequest.DefaultImpls.isCacheable(this);
        return true;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public Map<String, String> getFormFields() {
        ApiRequest.DefaultImpls.getFormFields(this);
        return EmptyMaps.EMPTY;
    }

    @Override
    public boolean isRetryable() {
        ApiRequest.DefaultImpls.isRetryable(this);
        return true;
    }

    @Override
    public OkHttpType getOkHttpType() {
        return this.okHttpType;
    }

    @Override
    public Map<String, String> getParams() {
        ApiRequest.DefaultImpls.getParams(this);
        return null;
    }

    @Override
    public User2 getPayload() {
        ApiRequest.DefaultImpls.getPayload(this);
        return null;
    }

}
