/*
 * Adds Accept-Language from the stored locale, falling back to "en" when it is null, and
 * app-version from the package's versionName, left out when the lookup throws or yields null.
 */
package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend which app version and language a request comes from.
 */
class AppContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val builder = chain.request().newBuilder()
            .header("Accept-Language", PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en")
        if (versionName != null) builder.header("app-version", versionName)
        return chain.proceed(builder.build())
    }
}
