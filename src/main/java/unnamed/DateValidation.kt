@file:JvmName("DateValidation")

package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Whether this text is a real calendar date in the app's API form yyyy-MM-dd ("2024-02-30" and
 * empty text are not).
 */
fun String.isValidDate(): Boolean {
    if (isBlank()) return false
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    format.isLenient = false
    return try {
        format.parse(this) != null
    } catch (e: ParseException) {
        false
    }
}
