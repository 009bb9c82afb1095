/*
 * Holds settings for a request, taking limit, channel type and channel URL from query params;
 * label starts empty, enabled starts true, and active stays false until set.
 */
package unnamed;

public final class RequestConfig {
    public final int limit;
    public final SdkClient context;
    public final String tag;
    public String label;
    public final ChannelType policy;
    public boolean enabled;
    public boolean active;

    public RequestConfig(SdkClient cl, OperatorListQueryParams channelParams) {
        Intrinsics.requireNonNullParam(cl, "context");
        this.context = cl;
        this.label = "";
        this.limit = channelParams.limit;
        this.enabled = true;
        this.policy = channelParams.channelType;
        this.tag = channelParams.channelUrl;
    }
}
