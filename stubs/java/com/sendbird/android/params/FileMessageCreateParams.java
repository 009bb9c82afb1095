/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

import com.sendbird.android.message.ThumbnailSize;

import java.io.File;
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

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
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
