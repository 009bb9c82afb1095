package unnamed

import kotlinx.coroutines.flow.flow
import org.jetbrains.anko.doAsync
import unnamed.Prefs.Key.PREF_LOCALE

class FetchTranslationsContinuation(private val repository: TranslationsContinuation) {

    suspend operator fun invoke() = flow {
        emit(Resource.Loading)
        try {
            // Uses "en" when no locale is stored.
            val res = repository.api.getTranslationLabels(PREF_LOCALE.string ?: "en")

            // The save runs in the background, so Success is emitted without waiting for it.
            doAsync {
                repository.dao.saveTranslations(res.translations, false)
            }

            emit(Resource.Success(res))
        } catch (e: Exception) {

            emit(Resource.Error(repository.mapError(e)))
        }
    }

}
