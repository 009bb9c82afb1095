package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The logging interceptor that heads each of the app's OkHttp clients: request and response lines.
 */
object LoggingInterceptors {
    @JvmStatic
    fun create(): HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}
