/*
 * Sends API requests over OkHttp, choosing among three preconfigured clients and turning each
 * request object into a GET, PUT, POST or DELETE call. The constructor builds the default client
 * with HeaderInterceptor and derives the long-timeout and back-sync clients from it. send2 picks a
 * client by the request's getSettings() value, wraps it in an ApiRequestClient together with
 * baseUrl, the request's metadata and the instance key, and lets that object build and execute the
 * call. Cancelable POSTs stay registered in requestClients only while they run.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * HTTP 요청을 보내주는 역할을 합니다.
 */
public final class ApiClientImpl implements ApiClient {

    public final StatsCollector statsCollector;
    public final SdkClient sdkClient;
    /**
     * Not final: send2 reads it on every call, so a new value applies only to requests sent
     * afterwards.
     */
    public String baseUrl;

    /** The default [HttpClient] */
    public final OkHttpClient defaultClient;

    /** The Map of [HttpClient]s keyed by their OkHttp type value */
    public final Map<String, OkHttpClient> httpClients;

    /** The Map of request id and its [ApiRequestClient] */
    public final Map<String, ApiRequestClient> requestClients;

    public ApiClientImpl(final SdkClient context,
                         final String baseUrl,
                         final StatsCollector sessionKeyProvider) {
        this.sdkClient = context;
        this.baseUrl = baseUrl;
        this.statsCollector = sessionKeyProvider;
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        final HeaderInterceptor headerInterceptor = HeaderInterceptor.INSTANCE;
        clientBuilder.addInterceptor(headerInterceptor);
        this.defaultClient = clientBuilder.build();

        // Derived with newBuilder(), so this client keeps HeaderInterceptor; only its read and
        // write timeouts change, to 60000 ms (60 s).
        final OkHttpClient.Builder longTaskClientBuilder = this.defaultClient.newBuilder();
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        longTaskClientBuilder.readTimeout(60000L, unit);
        longTaskClientBuilder.writeTimeout(60000L, unit);
        final OkHttpClient longHttpClient = longTaskClientBuilder.build();
        // A copy of the default client with no changes, so it has the same settings but its own
        // map entry.
        final OkHttpClient backSyncHttpClient = this.defaultClient.newBuilder().build();
        // Keyed by the OkHttpType value strings that send2 looks up; the map is read-only and
        // holds exactly these three entries.
        this.httpClients = kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair<>(OkHttpType.DEFAULT.getValue(), this.defaultClient),
                new kotlin.Pair<>(OkHttpType.LONG.getValue(), longHttpClient),
                new kotlin.Pair<>(OkHttpType.BACK_SYNC.getValue(), backSyncHttpClient)
        );
        // Concurrent because send2 adds and removes entries around each cancelable POST, possibly
        // from several threads.
        this.requestClients = new ConcurrentHashMap<>();
    }

    @Override
    public void cancelAllRequests() {
        LogHelper.logFormatted("Cancel all API calls.");
        final Collection<OkHttpClient> clients = this.httpClients.values();
        for (final OkHttpClient client : clients) {
            okhttp3.Dispatcher dispatcher = client.dispatcher();
            // Holding the dispatcher's monitor for both loops keeps it from promoting queued calls
            // to running between the two passes, so no call slips through uncancelled.
            synchronized (dispatcher) {
                for (okhttp3.Call call : dispatcher.queuedCalls()) {
                    call.cancel();
                }
                // The running calls are the async and the sync ones.
                for (okhttp3.Call call : dispatcher.runningCalls()) {
                    call.cancel();
                }
            }
        }
    }

    @Override
    public JsonObject2 send2(final ChannelDescriptor request,
                            final String instanceKey) throws ApiException {
        LogHelper.logTagged(LogCategory.API,
                "send(request: " +
                        request.getClass().getSimpleName() +
                        "={" +
                        "url=" +
                        request.getUrl() + ", " +
                        "isCurrentUserRequired=" +
                        request.isMuted() + ", " +
                        "currentUser=" +
                        request.getOperator() + ", " +
                        "customHeader=" +
                        request.getMetaData() + ", " +
                        "okHttpType=" +
                        request.getSettings() + ", " +
                        "isSessionKeyRequired=" +
                        request.isFrozen() +
                        ')');

        LogHelper.logTagged(LogCategory.API, "hasSessionKey: " + (instanceKey != null));

        // When isMuted() is true, a null getOperator() fails fast with ApiException before any
        // HTTP work.
        if (request.isMuted() && request.getOperator() == null) {
            final ApiException e =
                    new ApiException("currentUser is not set when trying to send a request. (" +
                            request.getUrl() + ')');
            LogHelper.logWarn(e.getMessage());
            throw e;
        }
        // Chooses the client from the request's OkHttp type value.
        final OkHttpClient httpClient =
                this.httpClients.get(request.getSettings().getValue());
        // An unknown type value finds no entry, so the request falls back to the default client.
        final OkHttpClient client = (httpClient == null) ? defaultClient : httpClient;
        final ApiRequestClient apiRequestClient =
                new ApiRequestClient(request,
                        this.sdkClient,
                        client,
                        this.baseUrl,
                        request.getMetaData(),
                        request.isFrozen(),
                        instanceKey,
                        this.statsCollector);
        // The instanceof checks run in this order and the first match wins, so a request that is
        // both an ApiRequest and a PostRequest goes out as a GET.
        if (request instanceof ApiRequest) {
            final ApiRequest apiRequest = ((ApiRequest) request);

            final Map<String, String> params = new HashMap<>();

            if (apiRequest.getParams() != null) {

                final Set<Map.Entry<String, String>> entries =
                        apiRequest.getParams().entrySet();
                for (Map.Entry<String, String> i : entries) {
                    // Keys and values are encoded before use; an entry whose key or value encodes
                    // to null is dropped.
                    final String key = ParamSanitizer.encode(i.getKey());
                    if (key == null) continue;
                    final String value = ParamSanitizer.encode(i.getValue());
                    if (value == null) continue;
                    params.put(key, value);
                }
            }

            // Each multi-valued entry is joined into one value; since these puts run second, a key
            // present in both maps keeps the joined value.
            if (apiRequest.getMultiValueParams() != null) {
                final Map<String, Collection<String>> multiValueParams =
                        apiRequest.getMultiValueParams();
                final Set<Map.Entry<String, Collection<String>>> entries =
                        multiValueParams.entrySet();
                for (Map.Entry<String, Collection<String>> i : entries) {
                    final String key = ParamSanitizer.encode(i.getKey());
                    if (key == null) continue;
                    final String value = ParamSanitizer.encodeJoined(i.getValue());
                    if (value == null) continue;
                    params.put(key, value);
                }
            }

            final String path;

            // For example, url "/users" with params {limit=10} becomes "/users?" plus
            // toQueryString(params); with no usable params the url is used unchanged.
            if (!params.isEmpty()) {
                path = (apiRequest.getUrl() +
                        '?' +
                        ParamSanitizer.toQueryString(params));
            } else {
                path = apiRequest.getUrl();
            }

            final okhttp3.Request.Builder requestBuilder = apiRequestClient.makeRequestBuilder(path);
            // GET carries no body, so null is passed; OkHttp rejects a body on GET.
            requestBuilder.method("GET", null);
            return apiRequestClient.executeRequest(requestBuilder.build());
        }
        if (request instanceof BaseRequest) {
            final String path = request.getUrl();
            final RequestBody requestBody = ((BaseRequest) request).getConfig();
            final okhttp3.Request.Builder requestBuilder = apiRequestClient.makeRequestBuilder(path);
            // The request's getConfig() is sent as the PUT body.
            requestBuilder.method("PUT", requestBody);
            return apiRequestClient.executeRequest(requestBuilder.build());
        }
        if (request instanceof PostRequest) {
            // Registered by id before executing so the client can be found while the call runs;
            // ConcurrentHashMap throws NullPointerException on a null id.
            if (request instanceof CancelableRequest) {
                this.requestClients.put(((CancelableRequest) request).getRequestId(),
                        apiRequestClient);
            }
            final String path = request.getUrl();
            final RequestBody requestBody = ((PostRequest) request).getBody();
            final okhttp3.Request.Builder requestBuilder = apiRequestClient.makeRequestBuilder(path);
            requestBuilder.method("POST", requestBody);
            try {
                return apiRequestClient.executeRequest(requestBuilder.build());
            } finally {
                // The finally block removes the entry whether execution returns or throws; with
                // duplicate ids the later put overwrites the earlier one, and the first call to
                // finish removes the shared entry.
                if (request instanceof CancelableRequest) {
                    this.requestClients.remove(((CancelableRequest) request).getRequestId());
                }
            }
        }
        // Builds the query string the same way as the GET branch, with getHeaders() supplying the
        // multi-valued entries, and sends toBody() as the DELETE body.
        if (request instanceof RequestSpec) {

            final RequestSpec requestSpec = ((RequestSpec) request);
            final Map<String, String> params = new HashMap<>();

            if (requestSpec.getParams() != null) {
                final Set<Map.Entry<String, String>> entries =
                        requestSpec.getParams().entrySet();
                for (Map.Entry<String, String> i : entries) {
                    final String key = ParamSanitizer.encode(i.getKey());
                    if (key == null) continue;
                    final String value = ParamSanitizer.encode(i.getValue());
                    if (value == null) continue;
                    params.put(key, value);
                }
            }
            if (requestSpec.getHeaders() != null) {
                final Map<String, Collection<String>> multiValueParams =
                        requestSpec.getHeaders();
                final Set<Map.Entry<String, Collection<String>>> entries =
                        multiValueParams.entrySet();
                for (Map.Entry<String, Collection<String>> i : entries) {
                    final String key = ParamSanitizer.encode(i.getKey());
                    if (key == null) continue;
                    final String value = ParamSanitizer.encodeJoined(i.getValue());
                    if (value == null) continue;
                    params.put(key, value);
                }
            }

            String path = (params.isEmpty())
                    ? requestSpec.getUrl()
                    : (requestSpec.getUrl() +
                    '?' +
                    ParamSanitizer.toQueryString(params));

            final RequestBody requestBody = requestSpec.toBody();

            final okhttp3.Request.Builder requestBuilder = apiRequestClient.makeRequestBuilder(path);
            requestBuilder.method("DELETE", requestBody);
            return apiRequestClient.executeRequest(requestBuilder.build());
        }
        // Reached only when the request matches none of the four types.
        throw new ServiceBindException(2);
    }

    @Override
    public void evictConnections() {
        LogHelper.logFormatted("Evict all connections.");
        try {
            // The work runs on a new thread, and any Throwable from creating or starting it is
            // swallowed, so this method never throws.
            new Thread(new DispatchRunnable3(this, 11)).start();
        } catch (Throwable ignore) {

        }
    }
}
