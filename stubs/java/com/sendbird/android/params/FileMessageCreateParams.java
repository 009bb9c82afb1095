/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

import com.sendbird.android.message.ThumbnailSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A new file message: the file to upload (or the url of one already uploaded), its name, mime type
 * and size, and the thumbnail sizes the server should make.
 */
public class FileMessageCreateParams extends BaseMessageCreateParams {
    private File file;
    private String fileUrl;
    private String fileName;
    private String mimeType;
    private Integer fileSize;
    private List<ThumbnailSize> thumbnailSizes;

    public FileMessageCreateParams() {
    }

    public FileMessageCreateParams(File file) {
        this.file = file;
    }

    public FileMessageCreateParams(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /** Params that send message's file again: file (or, without one, nothing to upload) and its data. */
    public FileMessageCreateParams(unnamed.BaseMessage message, File file) {
        this.file = file;
        setData(message.data);
        setCustomType(message.customType);
        setMentionedUserIds(new ArrayList<>(message.mentionedUserIds));
        setParentMessageId(message.parentMessageId);
        setReplyToChannel(message.isReplyToChannel);
        mentionType = message.mentionType;
    }

    private boolean useFallbackApi = true;
    private unnamed.MentionType mentionType = unnamed.MentionType.USERS;
    private unnamed.SuppressionMode pushNotificationDeliveryOption;
    private List<?> metaArrays;

    public boolean getUseFallbackApi() {
        return useFallbackApi;
    }

    public void setUseFallbackApi(boolean useFallbackApi) {
        this.useFallbackApi = useFallbackApi;
    }

    public unnamed.MentionType getMentionType() {
        return mentionType;
    }

    public void setMentionType(unnamed.MentionType mentionType) {
        this.mentionType = mentionType;
    }

    public unnamed.SuppressionMode getPushNotificationDeliveryOption() {
        return pushNotificationDeliveryOption;
    }

    public void setPushNotificationDeliveryOption(unnamed.SuppressionMode option) {
        this.pushNotificationDeliveryOption = option;
    }

    public List<?> getMetaArrays() {
        return metaArrays;
    }

    public void setMetaArrays(List<?> metaArrays) {
        this.metaArrays = metaArrays;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /** Drops the file (a message whose file the server refused keeps its other params). */
    public void clearFile() {
        this.file = null;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public List<ThumbnailSize> getThumbnailSizes() {
        return thumbnailSizes;
    }

    public void setThumbnailSizes(List<ThumbnailSize> thumbnailSizes) {
        this.thumbnailSizes = thumbnailSizes;
    }
}
