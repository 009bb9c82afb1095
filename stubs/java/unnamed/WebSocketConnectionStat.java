package unnamed;

/**
 * Stand-in for a chat SDK class, which is not served. Records the outcome of one web socket connect attempt: the host, whether the LOGI reply said
 * success, the time it took and, on failure, the error code and message.
 */
public final class WebSocketConnectionStat extends BaseEvent {
    public final String hostUrl;
    public final boolean isSucceeded;
    public final long latency;
    public final Integer errorCode;
    public final String errorDescription;

    public WebSocketConnectionStat(String hostUrl, boolean isSucceeded, long latency, Integer errorCode, String errorDescription) {
        super(StatType.WS_CONNECT, 0L, 2);
        Intrinsics.requireNonNullParam(hostUrl, "hostUrl");
        this.hostUrl = hostUrl;
        this.isSucceeded = isSucceeded;
        this.latency = latency;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public JsonObject2 toJsonObject() {
        JsonObject2 data = new JsonObject2();
        data.addStringProperty("host_url", hostUrl);
        data.addBooleanProperty("success", isSucceeded);
        data.addNumberProperty("latency", latency);
        ViewTextHelper.putValue(data, "error_code", errorCode);
        ViewTextHelper.putValue(data, "error_description", errorDescription);
        JsonObject2 json = super.toJsonObject();
        json.members.put("data", data);
        return json;
    }

    @Override
    public String toString() {
        return "WebSocketConnectionStat(hostUrl=" + hostUrl + ", isSucceeded=" + isSucceeded + ", latency=" + latency
                + ", errorCode=" + errorCode + ", errorDescription=" + errorDescription + ')';
    }
}
