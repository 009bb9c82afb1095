/*
 * Sends a user message synchronously. It builds a SendUserMessageRequest from the channel type and
 * URL, the pending message's request id, the create params and the current user, submits it to the
 * chat context's request queue and blocks until the response arrives. A success becomes a
 * MessageCommand. A failure rethrows the error the response carries.
 */
package unnamed;

import com.sendbird.android.params.UserMessageCreateParams;

public final class SendMessageCallable implements AccessInfo {
    public final FileMessageSender owner;
    public final BaseChannel channel;
    public final UserMessage pendingMessage;
    public final UserMessageCreateParams params;

    public SendMessageCallable(FileMessageSender sender, BaseChannel baseChannel,
                               UserMessage userMessage, UserMessageCreateParams userMessageCreateParams) {
        this.owner = sender;
        this.channel = baseChannel;
        this.pendingMessage = userMessage;
        this.params = userMessageCreateParams;
    }

    @Override
    public final BaseCommand call() throws ApiException {
        FileMessageSender sender = this.owner;
        BaseChannel baseChannel = this.channel;
        BaseMessage message = this.pendingMessage;
        UserMessageCreateParams createParams = this.params;
        Response3 response;
        try {
            DataService queue = sender.chatContext.getRequestQueue();
            // Open channels are told apart from other channels by type, and the flag travels in
            // the request.
            boolean isOpenChannel = baseChannel instanceof OpenChannel;
            String channelUrl = baseChannel.url;
            String requestId = message.requestId;
            User2 currentUser = sender.chatContext.currentUser;
            // get() blocks the calling thread until the queue finishes. Any exception from
            // submitting, waiting or the cast below is wrapped in an ApiException with code 0.
            Object result = DataService.DataServiceDefaults.fetchAsync(queue,
                    new SendUserMessageRequest(isOpenChannel, channelUrl, requestId, createParams, currentUser),
                    null, 2, null).get();
            response = (Response3) result;
        } catch (Exception e) {
            throw new ApiException(e, 0);
        }
        if (response instanceof Response3.Success) {
            // A successful value must be a JsonObject2; it is returned as its string form.
            String payload = ((JsonObject2) ((Response3.Success) response).value).toString();
            // The payload string is passed to MessageCommand with true as the second argument.
            return new MessageCommand(payload, true);
        }
        if (response instanceof Response3.Failure) {
            throw ((Response3.Failure) response).error;
        }
        // A response that is neither Success nor Failure ends in a ServiceBindException with code
        // 2.
        throw new ServiceBindException(2);
    }
}
