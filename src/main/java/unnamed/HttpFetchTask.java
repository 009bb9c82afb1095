/*
 * Runs one HTTP request on the calling thread and hands the outcome to the request's callback
 * executor. run opens the connection, reads the status code, the headers and the whole body into
 * memory, then disconnects. It delivers one result on every path: with the body, with an
 * IOException, or with no data before any other throwable is rethrown. HttpURLConnection's default
 * method is used, since none is set.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HttpFetchTask implements Runnable {
    public final HttpRequest request;
    public final URL url;
    public final HttpOptions options;

    public HttpFetchTask(HttpRequest request, String tag, URL url, HttpOptions options) {
        this.request = request;
        Assertions2.checkNotEmpty(tag);
        this.url = url;
        this.options = options;
    }

    public final void deliverResult(int code, Exception error, byte[] fileBytes, Map<String, List<String>> headers) {
        // The DeliverResultTask runs on whatever thread the callback executor uses, not on the
        // thread doing the fetch.
        request.delivery.getCallbackExecutor().execute(new DeliverResultTask(this, code, error, fileBytes, headers));
    }

    @Override
    public final void run() {
        int responseCode = 0;
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        byte[] fileBytes = null;
        Exception error = null;

        // Marked before any network work, so the request counts as started even if opening the
        // connection fails at once.
        request.markStarted();
        try {
            // open connection and set options
            URLConnection urlConnection = url.openConnection();
            // A URL whose scheme does not give an HttpURLConnection is turned into an IOException,
            // so it takes the normal error path.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;

            connection.setDefaultUseCaches(false);
            Objects.requireNonNull(request.delivery);
            // The connect timeout is 60000 ms and the read timeout is 61000 ms.
            connection.setConnectTimeout(60000);
            Objects.requireNonNull(request.delivery);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx code and its headers reach the callback
            // unchanged.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);

            // If this throws, responseCode stays 0 and headers stay null in the delivered result.
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();

            // read response
            byte[] responseBytes;
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // For error statuses HttpURLConnection throws here, so the callback gets the real
                // code and headers, a null body and the exception.
                inputStream = connection.getInputStream();

                int readBytes;
                byte[] buffer = new byte[1024];
                // read returns -1 at the end of the stream, which ends the loop. For example, a
                // 2500-byte body may arrive as chunks of 1024, 1024 and 452.
                while ((readBytes = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readBytes);
                }

                responseBytes = outputStream.toByteArray();
            } finally {
                // inputStream is null when getInputStream threw, so there is nothing to close.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            fileBytes = responseBytes;
        } catch (IOException e) {
            error = e;
        } catch (Throwable t) {
            // unexpected failure: report without data, then propagate
            if (connection != null) {
                connection.disconnect();
            }
            // The error slot is null here, so the callback sees neither data nor an exception for
            // this case.
            deliverResult(responseCode, null, null, headers);
            throw t;
        }

        // Reached after success or after an IOException, and always before delivery.
        if (connection != null) {
            connection.disconnect();
        }
        deliverResult(responseCode, error, fileBytes, headers);
    }
}
