/*
 * Packs a pending file message into an UploadRequest, sends it through the chat context's data
 * service and turns the reply into a command. call gathers values from the temporary message, the
 * FileMessageData and its optional serverSideData, then calls get() on what fetchAsync returns. A
 * Success reply becomes an UploadSuccess, a Failure rethrows its error, and any other outcome ends
 * in an exception.
 */
package unnamed;

import java.util.List;

public final class FileMessageSendTask implements AccessInfo {
    public final FileMessageSender sender;
    public final BaseChannel channel;
    public final FileMessage tempFileMessage;
    public final FileMessageData data;

    public FileMessageSendTask(
            FileMessageSender sender,
            BaseChannel channel,
            FileMessage tempFileMessage,
            FileMessageData data
    ) {
        this.sender = sender;
        this.channel = channel;
        this.tempFileMessage = tempFileMessage;
        this.data = data;
    }

    @Override
    public final BaseCommand call() throws ApiException {
        FileMessageSender sender = this.sender;
        BaseChannel channel = this.channel;
        FileMessage tempFileMessage = this.tempFileMessage;
        FileMessageData data = this.data;
        // These checks run before the try block, so a failure here is not wrapped in ApiException.
        Intrinsics.requireNonNullParam(sender, "this$0");
        Intrinsics.requireNonNullParam(channel, "$channel");
        Intrinsics.requireNonNullParam(tempFileMessage, "$tempFileMessage");
        Intrinsics.requireNonNullParam(data, "$data");
        Response3 fileSeverData;
        try {

            DataService dataService = sender.chatContext.getDataService();
            // The isGroup flag is true only when the channel is an OpenChannel; every other
            // BaseChannel gives false.
            boolean isGroup = channel instanceof OpenChannel;
            String fileMessageReqId = tempFileMessage.requestId;
            long tempFileMessageAtMillis = tempFileMessage.getCreatedAt();
            String toChatId = channel.url;
            FileInfo serverSideData = data.serverSideData;


            String serverSideData$url;
            if (serverSideData == null) {
                serverSideData$url = null;
            } else {
                serverSideData$url = serverSideData.url;
            }
            String toString = serverSideData$url;

            // A missing serverSideData or a null url both become an empty string, so the request
            // never carries a null url.
            if (serverSideData$url == null) {
                toString = "";
            }
            String fileName = tempFileMessage.getFileName();
            // -1 means the size is unknown, so the temporary message's file size is used
            boolean sizeUnknown = data.getServerSideDataType() == -1;
            int serverSideDataType = !sizeUnknown ? data.getServerSideDataType() : tempFileMessage.getFileSize();
            String mimeType = tempFileMessage.getMimeType();
            String customType = data.customType;
            String messageData = data.data;

            FileInfo serverSideData0 = data.serverSideData;

            String serverSideData0$secureUrl;
            if (serverSideData0 == null) {
                serverSideData0$secureUrl = null;
            } else {
                // The value sent in this slot is the thumbnails field of serverSideData, or null
                // when serverSideData is absent.
                serverSideData0$secureUrl = serverSideData0.thumbnails;
            }
            String toString0 = serverSideData0$secureUrl;
            FileInfo serverSideData2 = data.serverSideData;
            boolean secure;

            if (serverSideData2 == null) {
                secure = false;
            } else {
                secure = serverSideData2.requireAuth;
            }
            MentionType mentionType = data.mentionType;

            List<String> mentionedUserIds = data.mentionedUserIds;
            SuppressionMode pushNotificationDeliveryOption = data.pushNotificationDeliveryOption;
            List<MessageMetaArray> metaArrays = data.metaArrays;
            FileUploadResult uploadResult = tempFileMessage.getUploadResult();
            boolean replyToChannel = data.replyToChannel;
            User2 currentUser = sender.chatContext.currentUser;

            // requestId goes both into the UploadRequest and as the second argument of fetchAsync;
            // the result of get() is cast to Response3 below.
            Object uuid = dataService.fetchAsync(new UploadRequest(isGroup, fileMessageReqId, tempFileMessageAtMillis, toChatId, toString, fileName, serverSideDataType, mimeType, customType, messageData, toString0, secure, mentionType, mentionedUserIds, pushNotificationDeliveryOption, metaArrays, uploadResult, replyToChannel, currentUser), tempFileMessage.requestId).get();
            Intrinsics.checkNotNullMessage(uuid, "context.requestQueue.sen\u2026estId\n            ).get()");
            fileSeverData = (Response3) uuid;
        } catch (Exception throwable) {
            throw new ApiException(throwable, 0);
        }

        boolean b = fileSeverData instanceof Response3.Success;
        if (b) {
            // The reply value is cast to JsonObject2, and its text form becomes the UploadSuccess
            // payload.
            String value = ((JsonObject2) ((Response3.Success) fileSeverData).value).toString();
            Intrinsics.checkNotNullMessage(value, "response.value.toString()");
            return new UploadSuccess(value, true);
        }
        if (fileSeverData instanceof Response3.Failure) {
            // This throw is outside the try block, so the failure's own error reaches the caller
            // unwrapped.
            throw ((Response3.Failure) fileSeverData).error;
        }
        throw new ServiceBindException(2);
    }
}
