package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Whether the app runs on a rooted device or on an emulator; the screens close on either when the
 * server's labels ask for it.
 */
object DeviceSecurityChecker {

    @JvmStatic
    fun isRootDevice(context: Context): Boolean {
        val paths = listOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su")
        return Build.TAGS?.contains("test-keys") == true || paths.any { File(it).exists() }
    }

    @JvmStatic
    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")
}
