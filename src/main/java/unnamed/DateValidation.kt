@file:JvmName("DateValidation")

package unnamed

import java.text.ParseException
import java.text.ParsePosition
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
        val position = ParsePosition(0)
        format.parse(this, position) != null && position.index == length
    } catch (e: ParseException) {
        false
    }
}
