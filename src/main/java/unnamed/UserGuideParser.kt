package unnamed

import com.belmelio.grow.app.data.model.UserGuideModel
import org.json.JSONArray

/**
 * Builds the steps of a first-use guide from two labels: the list of step titles and the list of
 * step texts, each a JSON array of strings or a list with one entry per line (or separated by
 * "|"). Step i pairs title i with text i; extra entries of the longer list are dropped, and a
 * missing label gives no steps.
 */
object UserGuideParser {
    @JvmStatic
    fun parse(titles: String?, values: String?): ArrayList<UserGuideModel> {
        val titleList = split(titles)
        val valueList = split(values)
        val steps = ArrayList<UserGuideModel>()
        for (i in 0 until minOf(titleList.size, valueList.size)) {
            steps.add(UserGuideModel(titleList[i], valueList[i]))
        }
        return steps
    }

    private fun split(text: String?): List<String> {
        val trimmed = text?.trim() ?: return emptyList()
        if (trimmed.isEmpty()) return emptyList()
        if (trimmed.startsWith("[")) {
            try {
                val array = JSONArray(trimmed)
                return (0 until array.length()).map { array.optString(it) }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
        val separator = if (trimmed.contains('\n')) "\n" else "|"
        return trimmed.split(separator).map { it.trim() }.filter { it.isNotEmpty() }
    }
}
