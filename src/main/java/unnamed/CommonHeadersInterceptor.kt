package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The headers every request of the default client carries: JSON and the platform.
 */
class CommonHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("platform", "Android")
                .build()
        )
}
