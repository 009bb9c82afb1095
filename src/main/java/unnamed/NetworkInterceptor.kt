package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.belmelio.grow.app.GrowApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with an IOException the repositories turn into an error, when the
 * device has no network.
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = GrowApplication.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        if (manager != null && manager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}
