package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Stand-in for the chat SDK's upload body (the SDK is not served): a multipart/form-data body of
 * the given part headers and parts that reports the bytes written to the listener under the
 * request id.
 */
public final class MultipartProgressBody extends RequestBody {
    public final MultipartBody body;
    public final String requestId;
    public final ProgressListener listener;

    public MultipartProgressBody(List<Headers> headers, List<RequestBody> parts, String requestId, ProgressListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder(UUID.randomUUID().toString()).setType(MultipartBody.FORM);
        for (int i = 0; i < parts.size(); i++) {
            builder.addPart(MultipartBody.Part.create(headers.get(i), parts.get(i)));
        }
        this.body = builder.build();
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        final long start = System.currentTimeMillis();
        Sink counting = new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(requestId, written, total, System.currentTimeMillis() - start);
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        body.writeTo(buffered);
        buffered.flush();
    }
}
