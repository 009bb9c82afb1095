package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * What the review reply sheet asks of ReviewViewModel: SubmitReply sends the owner's reply (the
 * form fields comment, customer_review_id and mimeType, and the optional "attachment" image part).
 */
sealed class ReviewAction {
    class SubmitReply(val formFields: Map<String, RequestBody>, val attachment: MultipartBody.Part?) : ReviewAction()
}

/**
 * The upload of a reply to a review (SetStateEventAction). The first commit sends it through the
 * second Retrofit client's OwnerCommentApi, but no line of the first commit names that API's
 * endpoint, so this build has no address to post it to: the upload ends in an error Resource saying
 * so, which the reply sheet shows, and nothing is reported as sent.
 */
fun PropertyDashboardRepository.uploadFile(
    formFields: Map<String, RequestBody>,
    filePart: MultipartBody.Part?
): Flow<Resource<Any>> = flow {
    emit(Resource.Loading)
    emit(Resource.Error(ErrorModel(message = "Replies to reviews can't be sent: this build has no address for them.")))
}
