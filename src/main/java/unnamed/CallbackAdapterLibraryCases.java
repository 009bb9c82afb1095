/*
 * One object of this class serves whichever callback interface it is called through: target holds
 * the captured object that each method casts to the type it needs, and kind is read only by apply.
 * match scores a candidate codec against a format, and apply either writes a string to a writer or
 * posts an event batch and turns the reply into a transport response. handle stores a provider's
 * value once it arrives, the two invoke methods forward player events to a listener, and onError
 * passes a failed fetch-and-activate to its manager.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Writer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The callbacks of CallbackAdapter that are lambdas of served libraries' own internals (ExoPlayer's
 * MediaCodecUtil: the decoder-ranking score of a codec for a format; the data transport's
 * CctTransportBackend: posting a batch of events and the retry function around it; ExoPlayer's
 * player listener events; Firebase components' deferred provider hand-over; Firebase
 * Performance's RemoteConfigManager: the failed fetch-and-activate). The served libraries hold
 * these bodies, so this class stands twice and stays out of the build.
 */
public final class CallbackAdapterLibraryCases implements DataService2.Matcher, com.google.android.datatransport.runtime.retries.Function, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, com.google.firebase.inject.Deferred.DeferredHandler, ErrorListener {

    /**
     * Cast on each call to the type the called method expects, so a target of another type ends in
     * a ClassCastException.
     */
    public final Object target;
    /**
     * In apply, 0 selects writing the string to a writer, and any other value selects posting a
     * request.
     */
    public final int kind;

    public CallbackAdapterLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int match(Object value) {
        Format format = (Format)target;
        ListItem2 candidate = (ListItem2)value;
        Pattern pattern = DataService2.PATTERN;
        // Stays -1 when matches throws a MatchException, so a format that can't be compared scores
        // -1, a miss scores 0 and a match scores 1.
        int matchingSegments = -1;

        try {
            matchingSegments = candidate.matches(format)?1:0;
        } catch (DataService2.MatchException matchException) {
            ;
        }

        return matchingSegments;
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (kind) {
                case 0:
                    // The target string is written to the writer passed in, and the result is
                    // null.
                    String value = (String)target;
                    Writer writer = (Writer)obj;
                    writer.write(value);
                    return null;

                default: TransportBackend backend = (TransportBackend)target;
                    TransportBackend.Request request = (TransportBackend.Request)obj;
                    Objects.requireNonNull(backend);
                    ViewTextHelper.logFormatted("CctTransportBackend", "Making request to: %s", request.url);
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so that a 3xx reply can be handed back with
                    // its Location header below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if(apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Closing the gzip stream at the end of this block writes the gzip trailer
                    // before the response code is read.
                    try (OutputStream os = connection.getOutputStream();
                         GZIPOutputStream gzipStream = new GZIPOutputStream(os)) {
                        PayloadEncoder payloadEncoder = backend.objectWriter;
                        EventBatch eventBatch = request.payload;
                        BufferedWriter encoder = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((JsonPayloadEncoder) payloadEncoder).encode(eventBatch, encoder);
                    } catch (ConnectException | UnknownHostException connectError) {
                        ViewTextHelper.prefixedTag("CctTransportBackend");
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (SdkException | IOException writeError) {
                        ViewTextHelper.prefixedTag("CctTransportBackend");
                        return new TransportBackend.Response(400, null, 0L);
                    }

                    // Reading the response code is the point where the posted body is sent and the
                    // reply arrives.
                    int responseCode = connection.getResponseCode();
                    ViewTextHelper.prefixedTag("CctTransportBackend");
                    connection.getHeaderField("Content-Type");
                    ViewTextHelper.prefixedTag("CctTransportBackend");
                    connection.getHeaderField("Content-Encoding");
                    ViewTextHelper.prefixedTag("CctTransportBackend");
                    // A 301, 302 or 307 returns the Location header as the new URL, and 200 reads
                    // the JSON reply for its wait time. Any other code is returned as it stands: a
                    // 503, for example, gives Response(503, null, 0).
                    if(responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if(responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        } else {
                            try (InputStream inputStream = connection.getInputStream();
                                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                         ? new GZIPInputStream(inputStream) : inputStream) {
                                LogResponse response = (LogResponse) RetryDelayResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)));
                                return new TransportBackend.Response(responseCode, null, response.waitMillis);
                            }
                        }
                    } else {
                        String location = connection.getHeaderField("Location");
                        return new TransportBackend.Response(responseCode, new URL(location), 0L);
                    }

            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves apply unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from apply(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable is thrown, and the
        // RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }

    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        ValueHolder holder = (ValueHolder)target;
        // The value is fetched from the provider when it becomes available and replaces whatever
        // the holder's reference held.
        ResolvedValue newVal = (ResolvedValue)provider.get();
        holder.valueRef.set(newVal);
    }

    @Override
    public void invoke(Object listenerObject, com.google.android.exoplayer2.util.ExoFlags flags) {
        Player player = (Player)target;
        Player.EventListener l = (Player.EventListener)listenerObject;
        // The raw flags are wrapped as Events and passed to the listener together with the player.
        Player.Events e = new Player.Events(flags);
        l.onEvents(player, e);
    }

    @Override
    public void invoke(Object listener) {
        PlayerState playerState = (PlayerState)target;
        Player.EventListener l = (Player.EventListener)listener;
        // Only the player state's static metadata reaches the listener.
        l.onStaticMetadataChanged(playerState.staticMetadata);
    }

    @Override
    public void onError(Exception error) {
        ((RemoteConfigManager) target).onFetchAndActivateFailure(error);
    }
}
