/*
 * Describes one multipart file upload to a channel for the request layer. The constructor fixes
 * the target URL and the LONG priority, buildRequest packs the file, thumbnail sizes and channel
 * URL into an OkHttp body, and the remaining overrides answer the dispatcher's questions with
 * fixed values, several of them logging first.
 */
package unnamed;

import okhttp3.RequestBody;

import com.sendbird.android.message.ThumbnailSize;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FileUploadRequest implements CancelableRequest {

    public final String requestId;
    public final File file;
    public final List<ThumbnailSize> thumbnailSizes;
    public final String channelUrl;
    public final ProgressListener handler;

    public final String fileUrl;
    public final OkHttpType priority;

    // fileName is accepted but not used by the request
    public FileUploadRequest(final String requestId, final File file, final String fileName, final List<ThumbnailSize> thumbnailSizes, final String channelUrl, final ProgressListener handler) {
        this.requestId = requestId;
        this.file = file;
        this.thumbnailSizes = thumbnailSizes;
        this.channelUrl = channelUrl;
        this.handler = handler;

        // The URL comes from the storage endpoint, not from any argument, so every instance of
        // this request targets the same address.
        this.fileUrl = ApiEndpoints.STORAGE_FILE.publicUrl();
        this.priority = OkHttpType.LONG;
    }

    @Override
    public RequestContext dispatchStart() {
        Logger.PostRequest.logDispatchStart(this);
        return null;
    }

    @Override
    public RequestBody buildRequest() {
        // LinkedHashMap keeps insertion order, so form fields appear in the body in the order they
        // are put.
        final Map<String, String> bodyDataRequest = new LinkedHashMap<>();
        bodyDataRequest.put("channel_url", this.channelUrl);
        // The handler is passed into the body builder, so progress reporting is tied to writing
        // this body.
        return Utils.buildMultipartBody(this.file, bodyDataRequest, "file", this.thumbnailSizes, this.requestId, handler);
    }

    @Override
    public boolean isValidRequest() {
        Logger.PostRequest.logValidation(this);
        return true;
    }

    @Override
    public Map<String, String> getExtraHeaders() {
        Logger.PostRequest.logHeaders(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getPriority() {
        return this.priority;
    }

    @Override
    public String getFileUrl() {
        return this.fileUrl;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public boolean shouldReplay() {
        Logger.PostRequest.logReplay(this);
        return true;
    }

    @Override
    public boolean isRetryable() {
        Logger.PostRequest.logRetryable(this);
        return true;
    }


    @Override
    public String getRequestId() {
        return this.requestId;
    }
}
