package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * What the review screens ask of ReviewViewModel: SubmitReply sends the owner's reply to a guest
 * review (form fields comment, customer_review_id and mimeType; the proof image part "attachment",
 * or null when none was picked).
 */
sealed class ReviewAction {
    class SubmitReply(val formFields: Map<String, RequestBody>, val filePart: MultipartBody.Part?) : ReviewAction()
}
