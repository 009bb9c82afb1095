/*
 * Works the same way as the booking-source fetch, but for static onboarding content. It emits
 * Loading, then requests content for the stored locale or "en", then emits Success, or an Error
 * from toErrorModel if an Exception is thrown.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.StaticContentResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun AppStaticDataRepository.onBoardingScreensFetchCoroutine(
    collector: FlowCollector<Resource<StaticContentResponse>>,
) {
    collector.emit(Resource.Loading)
    val localeName = PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en"
    val result: Resource<StaticContentResponse> = try {
        Resource.Success(staticContentApi.getStaticContent(localeName))
    } catch (e: Exception) {
        Resource.Error(toErrorModel(e))
    }
    collector.emit(result)
}
