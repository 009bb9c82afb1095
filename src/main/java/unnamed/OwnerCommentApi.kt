package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Retrofit endpoints of the owner's replies to reviews, built on the second client.
 */
interface OwnerCommentApi {
    /**
     * Posts the owner's reply to a guest review: form fields comment, customer_review_id and
     * mimeType, and the optional proof image part "attachment" (Retrofit leaves a null part out).
     * No path for it stands in the first commit: this one is chosen beside CustomerReviewApi's
     * customer_reviews path, with a "reply" segment added.
     */
    @Multipart
    @POST("{locale}/api/rp/v1/properties/customer_reviews/reply")
    suspend fun replyToReview(
        @Path("locale") locale: String?,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachment: MultipartBody.Part?
    ): BaseApiResponse
}
