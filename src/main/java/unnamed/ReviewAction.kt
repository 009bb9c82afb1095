package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * What the review reply sheet asks of ReviewViewModel: SubmitReply sends the owner's reply (the
 * form fields comment, customer_review_id and mimeType, and the optional "attachment" image part).
 * ReviewViewModel.submitReply posts it through PropertyDashboardRepository.uploadFile.
 */
sealed class ReviewAction {
    class SubmitReply(val formFields: Map<String, RequestBody>, val attachment: MultipartBody.Part?) : ReviewAction()
}
