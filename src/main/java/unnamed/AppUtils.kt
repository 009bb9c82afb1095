/*
 * Bundles several unrelated helpers in one class. Its instances supply a value read from the
 * shared ValueSource, turn task results that are messenger bundles into null, and trim repeating
 * cycles out of stack traces. The companion caches device feature checks, decodes image files into
 * a bounded size, and encrypts and decrypts strings. encrypt and decrypt derive their key the same
 * way, so changing that derivation in one alone breaks every value stored by the other.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Base64

import com.google.android.apps.common.proguard.SideEffectFree
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.belmelio.grow.app.util.constant.AppSK

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppUtils : ValueSupplier, SuccessContinuation<Any?, Any?>, StackTraceTrimmingStrategy {

    /**
     * Each call reads the shared ValueSource again; nothing is cached on this instance.
     */
    override fun get(): Any? {
        return ValueSource.shared.get().read()
    }

    /**
     * A non-null result that is not a Bundle fails the cast with ClassCastException. A null
     * bundle, or one without the "google.messenger" key, is passed on unchanged as an already
     * completed task.
     */
    override fun then(result: Any?): Task<Any?> {
        val bundle = result as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(bundle)
        }
    }

    /**
     * Collapses consecutive repetitions of the same frame sequence, keeping at most 10 of them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds the latest index at which each frame was seen, so index minus that index gives the
        // length of a possible cycle ending just before the current frame.
        val lastIndex = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        // Counts the copies of the current cycle kept so far. The first pass of the cycle is
        // copied frame by frame with repeats at 1, so copies stop after 9 more, 10 in all.
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndex[element]
            var next = index
            var repeated = false
            if (previous != null) {
                val length = index - previous
                // A cycle counts only if a whole further copy fits before the end of the array.
                if (index + length <= elements.size) {
                    repeated = true
                    // For frames A B A B A B at index 2, A was last at 0, so length is 2, and
                    // elements 0..1 (A B) are compared with elements 2..3 (A B): repeated.
                    for (offset in 0 until length) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            if (repeated) {
                val length = index - previous!!
                if (repeats < 10) {
                    System.arraycopy(elements, index, trimmed, count, length)
                    count += length
                    repeats++
                }
                // The whole cycle is skipped whether or not it was copied, so the loop resumes at
                // index + length.
                next = length - 1 + index
            } else {
                trimmed[count] = elements[index]
                count++
                repeats = 1
            }
            // Only the frame at index is recorded. Frames skipped inside a repeated cycle keep
            // their older positions.
            lastIndex[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // When nothing was dropped, the original array is returned rather than the copy. The cast
        // holds because the first count slots are all filled.
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

    companion object {
        /**
         * Both instances are interchangeable, since AppUtils has no per-instance state.
         */
        @JvmField
        val DEFAULT = AppUtils()
        @JvmField
        val SHARED = AppUtils()

        /**
         * Holds null until hasCnGoogleFeature first queries the PackageManager.
         */
        @JvmField
        var cnGoogleFeature: Boolean? = null

        // Cached flags not read in this class
        @JvmField
        var featureCache: Boolean? = null
        @JvmField
        var secondFeatureCache: Boolean? = null

        /**
         * The first answer is stored in watchFeature and returned for every later call, whatever
         * context is passed.
         */
        @JvmStatic
        @SideEffectFree
        @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
        fun isWatch(context: Context): Boolean {
            val pm = context.packageManager
            if (watchFeature == null) {
                watchFeature = pm.hasSystemFeature(PackageManager.FEATURE_WATCH)
            }
            return watchFeature!!
        }

        @JvmField
        var watchFeature: Boolean? = null

        /**
         * Decodes in two passes. The first pass reads only the bounds. The second decodes with a
         * power-of-two sample size. The result is then drawn centered into a bitmap of exactly the
         * chosen size.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeScaledBitmap(file: File, maxWidth: Float, maxHeight: Float): Bitmap? {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            var scaled: Bitmap? = null
            var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            val actualHeight = options.outHeight
            val actualWidth = options.outWidth
            val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
            val maxRatio = maxWidth / maxHeight
            var desiredWidth: Int = 0
            var desiredHeight: Int = 0

            // For a 4000x3000 image and a 1000x1000 box, imgRatio 1.33 exceeds maxRatio 1, so the
            // width becomes 1000 and the height 1000/4000*3000 = 750.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    desiredWidth = (maxHeight / actualHeight * actualWidth).toInt()
                    desiredHeight = maxHeight.toInt()
                } else if (imgRatio > maxRatio) {
                    desiredWidth = maxWidth.toInt()
                    desiredHeight = (maxWidth / actualWidth * actualHeight).toInt()
                } else {
                    desiredWidth = maxWidth.toInt()
                    desiredHeight = maxHeight.toInt()
                }
            } else {
                // An image that already fits keeps its own size and is never enlarged.
                desiredWidth = actualWidth
                desiredHeight = actualHeight
            }
            var inSampleSize = 1
            if (actualHeight > desiredHeight || actualWidth > desiredWidth) {
                val halfHeight = actualHeight / 2
                val halfWidth = actualWidth / 2
                // For 4000x3000 into 1000x750, the halves are 2000x1500. Sample 1 passes and
                // becomes 2, sample 2 passes (1000, 750) and becomes 4, then sample 4 fails, so
                // the decoder samples by 4.
                while (halfHeight / inSampleSize >= desiredHeight
                    && halfWidth / inSampleSize >= desiredWidth) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            // The bitmap is offered for reuse only when the sampled pixel count times bytes per
            // pixel fits in its existing allocation.
            if (bitmap != null) {
                val scaledGap = options.outWidth / options.inSampleSize * (options.outHeight / options.inSampleSize)
                val config = bitmap!!.config
                val bytesPerPixel: Int
                // Configs other than the three listed are counted as one byte per pixel.
                bytesPerPixel = when (config) {
                    Bitmap.Config.ARGB_8888 -> 4
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    else -> 1
                }
                val sizeInBytes = scaledGap * bytesPerPixel
                val allocationByteCount = bitmap.allocationByteCount
                if (sizeInBytes <= allocationByteCount) {
                    options.inMutable = true
                    options.inBitmap = bitmap
                }
            }
            options.inTempStorage = ByteArray(16 * 1024)

            // An OutOfMemoryError here or below is logged and the method returns null.
            try {
                // The second decode applies inSampleSize and may write into the reused bitmap.
                bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
                return null
            }
            try {
                scaled = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
                return null
            }
            // These ratios map the decoded bitmap's size onto the target, and the scale is taken
            // about the target's center.
            val ratioX = desiredWidth.toFloat() / options.outWidth
            val ratioY = desiredHeight.toFloat() / options.outHeight
            val middleX = desiredWidth.toFloat() / 2.0f
            val middleY = desiredHeight.toFloat() / 2.0f
            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaled!!)
            canvas.setMatrix(scaleMatrix)
            // The bitmap is placed centered on the target's midpoint, so the scale about that
            // point makes it fill the target.
            canvas.drawBitmap(
                bitmap!!,
                middleX - bitmap.width / 2,
                middleY - (bitmap.height / 2).toFloat(),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            // The decoded bitmap is released here, and only scaled is used afterwards.
            bitmap.recycle()
            val matrix = Matrix()

            // With an identity matrix and full bounds, no further transform is applied.
            return Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, matrix, true)
        }

        /**
         * Decrypts the stored GE_INFO preference with AES/GCM, using the AppSK key bytes as both
         * key and IV. The resulting string's bytes become the key for a second cipher whose names
         * come from CryptoUtils.getJcaName. Returns Base64 ciphertext, "---", then the Base64 IV.
         * Any failure, including a null value, yields "" instead of throwing.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun encrypt(value: String?): String {
            try {
                val ac = PreferencesStore.PrefKey.GE_INFO.getString() ?: ""

                val secureRandom = CryptoUtils.secureRandom
                val keyEncryption = AppSK.companion.encryptionKey
                val sks = SecretKeySpec(keyEncryption.toByteArray(), "AES/GCM/NoPadding")
                val cipherd = Cipher.getInstance("AES/GCM/NoPadding")
                val keyDecrypt = if (cipherd != null) {
                    cipherd.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec(keyEncryption.toByteArray()), secureRandom)
                    val r = cipherd.doFinal(Base64.decode(ac, Base64.NO_WRAP))
                    String(r, Charset.forName("UTF-8"))
                } else {
                    ""
                }
                val key = keyDecrypt.toByteArray()
                val keySpec = SecretKeySpec(key, CryptoUtils.getJcaName(AppSK.companion.a2))
                val cipher = Cipher.getInstance(CryptoUtils.getJcaName(AppSK.companion.a4))
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                // No IV is passed to init, so the IV is the one the provider chose for this
                // cipher.
                val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv

                val valueBytes = value!!.toByteArray(StandardCharsets.UTF_8)
                // Base64 output contains no '-', so the "---" separator cannot occur inside either
                // part, which is what decrypt's split relies on.
                return String(Base64.encode(cipher.doFinal(valueBytes), Base64.NO_WRAP)) +
                        "---" + String(Base64.encode(iv, Base64.NO_WRAP))
            } catch (e: Exception) {
                return ""
            }

        }

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.O)
        fun isRestrictedDevice(context: Context): Boolean {
            // && binds tighter than ||: the result is true for watches below N, or for "cn.google"
            // devices where PlatformVersion.isAtLeastO() is false or the SDK is R or newer.
            return isWatch(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    || hasCnGoogleFeature(context) && (!PlatformVersion.isAtLeastO()
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        }

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun hasCnGoogleFeature(context: Context): Boolean {
            // Cached after the first query, and later calls ignore the context.
            if (cnGoogleFeature == null) {
                val packageManager = context.packageManager
                cnGoogleFeature = packageManager.hasSystemFeature("cn.google")
            }
            return cnGoogleFeature!!
        }

        /**
         * Reverses encrypt using the same key derivation and the IV carried in the input. Unlike
         * encrypt, it lets exceptions escape, and a null value throws. It returns null when the
         * input does not split into exactly two parts.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun decrypt(value: String?): String? {
            val array =
                value!!.split(Pattern.compile("---").toRegex()).toTypedArray()
            // "abc---def" gives two parts. A string without the separator gives one part, and one
            // with two separators gives three, both returning null.
            if (array.size != 2) return null

            // DEFAULT decoding also reads the NO_WRAP output that encrypt produces.
            val value_decd = Base64.decode(array[0], Base64.DEFAULT)
            val iv = Base64.decode(array[1], Base64.DEFAULT)

            val ac = PreferencesStore.PrefKey.GE_INFO.getString() ?: ""

            val secureRandom = CryptoUtils.secureRandom
            val keyEncryption = AppSK.companion.encryptionKey
            val sks = SecretKeySpec(keyEncryption.toByteArray(), "AES/GCM/NoPadding")
            val cipherd = Cipher.getInstance("AES/GCM/NoPadding")
            val keyDecrypt = if (cipherd != null) {
                cipherd.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec(keyEncryption.toByteArray()), secureRandom)
                val r = cipherd.doFinal(Base64.decode(ac, Base64.NO_WRAP))
                String(r, Charset.forName("UTF-8"))
            } else {
                ""
            }
            val key = keyDecrypt.toByteArray()
            val keySpec = SecretKeySpec(key, CryptoUtils.getJcaName(AppSK.companion.a2))
            val cipher = Cipher.getInstance(CryptoUtils.getJcaName(AppSK.companion.a4))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))

            val finalValue = cipher.doFinal(value_decd)
            return String(finalValue, StandardCharsets.UTF_8)
        }
    }
}
