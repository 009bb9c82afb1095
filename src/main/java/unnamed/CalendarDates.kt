package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's date helpers (CalendarDatesKt): dates travel as yyyy-MM-dd text, written with a
 * fixed English locale so that the digits stay ASCII whatever the device locale is.
 */
const val API_DATE_PATTERN = "yyyy-MM-dd"

private fun apiFormat(pattern: String = API_DATE_PATTERN) = SimpleDateFormat(pattern, Locale("en"))

/** The calendar's day as yyyy-MM-dd. */
fun formatDate(calendar: Calendar): String = apiFormat().format(calendar.time)

/** The calendar's day as yyyy-MM-dd. */
fun Calendar.dateFormat(): String = formatDate(this)

/**
 * A yyyy-MM-dd date written in [pattern], or as yyyy-MM-dd when [pattern] is null or bit 1 of
 * [defaults] says it was left out; null when [date] is not such a date.
 */
fun formatDate(date: String, pattern: String?, defaults: Int): String? {
    val calendar = date.toCalendar() ?: return null
    val outPattern = if (defaults and 1 != 0 || pattern == null) API_DATE_PATTERN else pattern
    return apiFormat(outPattern).format(calendar.time)
}

/** Reads the text in [pattern] (yyyy-MM-dd when null), or null when it is not such a date. */
fun String.toCalendar(pattern: String? = null): Calendar? {
    return try {
        val date = apiFormat(pattern ?: API_DATE_PATTERN).parse(this) ?: return null
        Calendar.getInstance().apply { time = date }
    } catch (e: ParseException) {
        null
    }
}

/** The date read in [pattern] (yyyy-MM-dd when null) and written as yyyy-MM-dd; null when unreadable. */
fun String.formatDate(pattern: String? = null): String? = toCalendar(pattern)?.let { formatDate(it) }

/** The first day of the date's month; today's month when the text is no date. */
fun String.startCalendar(pattern: String? = null): Calendar {
    val calendar = toCalendar(pattern) ?: Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    return calendar
}

/** The last day of the date's month; today's month when the text is no date. */
fun String.endCalendar(pattern: String? = null): Calendar {
    val calendar = startCalendar(pattern)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    return calendar
}

/** The first day of the date's month, as yyyy-MM-dd. */
fun String.startOfMonth(pattern: String? = null): String = formatDate(startCalendar(pattern))

/** The last day of the date's month, as yyyy-MM-dd. */
fun String.endOfMonth(pattern: String? = null): String = formatDate(endCalendar(pattern))

/**
 * A readable file path for a picked content uri: a file uri gives its own path; any other uri is
 * copied into the app's cache (under its display name) and that copy's path is given. Null when
 * the uri can't be read.
 */
fun getPathFromUri(context: android.content.Context, uri: android.net.Uri): String? {
    if (uri.scheme == "file") return uri.path
    var name = "picked_" + System.currentTimeMillis()
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val index = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
        if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.let { java.io.File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { name = it }
    }
    val target = java.io.File(context.cacheDir, name)
    val input = context.contentResolver.openInputStream(uri) ?: return null
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    return target.path
}

/**
 * A copy of file in the temporary directory (on Android the app's cache; the upload reads the copy, so the picked
 * original is never touched); null when the file can't be read.
 */
fun copyToCache(file: java.io.File): java.io.File? {
    if (!file.canRead()) return null
    val copy = java.io.File(System.getProperty("java.io.tmpdir"), file.name)
    return try {
        file.copyTo(copy, overwrite = true)
    } catch (e: java.io.IOException) {
        null
    }
}
