/*
 * Declares the three Retrofit calls for support inquiries and help FAQs. As suspend functions they
 * return the parsed body and throw on a failed HTTP status or a network error.
 */
package unnamed

import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.HelpResponse
import com.belmelio.grow.app.data.model.response.InquiryCategoryResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the support inquiries and the help FAQs. Every path starts with the locale
 * segment.
 */
interface InquiryService {
    /**
     * Example: locale "en" gives the relative path en/api/rp/v1/inquiries/categories, resolved
     * against the Retrofit base URL. A null locale makes Retrofit throw.
     */
    @GET("{locale}/api/rp/v1/inquiries/categories")
    suspend fun fetchInquiryCategories(@Path("locale") locale: String?): InquiryCategoryResponse

    @POST("{locale}/api/rp/v1/inquiries")
    suspend fun submitInquiry(@Path("locale") locale: String?, @Body request: SubmitInquiryRequest?): BaseApiResponse

    @GET("{locale}/api/rp/v1/utils/help_faqs")
    suspend fun fetchHelpFaqs(@Path("locale") locale: String?): HelpResponse
}
