/*
 * Emits Loading, then exactly one Success or Error, so each call gives a collector two values.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Posts the owner's reply to a review (PropertyDashboardRepository.uploadFile). */
internal suspend fun FlowCollector<Resource<BaseApiResponse>>.uploadReply(
    repository: PropertyDashboardRepository,
    fields: Map<String, RequestBody>,
    attachment: MultipartBody.Part?
) {
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val response: BaseApiResponse = repository.ownerCommentApi.replyToReview(repository.locale, fields, attachment)

        // Only a body whose response status is 200 counts as success; a missing response gives an
        // Error with a null message.
        if (response.response?.status == 200)
            Resource.Success(response)
        else
            Resource.Error(ErrorModel(response.response?.error))
    } catch (e: Exception) {
        // Thrown failures go through toErrorModel, so an HTTP failure keeps its code.
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
