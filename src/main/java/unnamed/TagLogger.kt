package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import retrofit2.HttpException

/**
 * The base of the app's repositories: the locale that starts each API path and the error a failed
 * call turns into. kind is not read.
 */
open class TagLogger(kind: Int) {

    /**
     * The locale the user chose, "en" when none is stored.
     */
    val locale: String?
        get() = PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en"

    fun toErrorModel(e: Exception): ErrorModel =
        if (e is HttpException) ErrorModel(message = e.message(), status = e.code())
        else ErrorModel(message = e.message)
}
