package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the chat SDK's OkHttp interceptor, which is not served: every API request asks for
 * JSON and keeps its connection alive (the request's own headers are added by the request client).
 */
public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    private HeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("Connection") == null) {
            builder.header("Connection", "keep-alive");
        }
        return chain.proceed(builder.build());
    }
}
