package unnamed;

import okhttp3.RequestBody;

/**
 * Stand-in for the chat SDK's POST request interface, which the tree names but does not hold:
 * a request (ChannelDescriptor) sent as POST with getBody() (ApiClientImpl.send2). Its
 * defaults are ApiRequest.Defaults.
 */
public interface PostRequest extends ChannelDescriptor {
    RequestBody getBody();
}
