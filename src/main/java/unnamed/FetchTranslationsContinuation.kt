/*
 * Builds a flow that emits Loading, fetches translation labels for the stored locale or "en", then
 * emits Success or a repository-built Error.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import kotlin.concurrent.thread
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE

class FetchTranslationsContinuation(private val repository: AppStaticDataRepository) {

    suspend operator fun invoke() = flow {
        emit(Resource.Loading)
        val result = try {
            val res = repository.staticContentApi.getTranslationLabels(PREF_LOCALE.string ?: "en")

            // Parsing runs on a new thread, so Success is emitted without waiting for it.
            thread {
                repository.dao.parseInfo(res.translations, false)
            }

            Resource.Success(res)
        } catch (e: Exception) {

            Resource.Error(repository.toErrorModel(e))
        }
        emit(result)
    }

}
