/*
 * Wraps each inquiry request in a cold Flow of Resource. Nothing runs until the flow is collected,
 * and every collection runs its block again, which hands the work to a helper.
 */
package unnamed

import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Support inquiries (their categories and a new one) and the help FAQs.
 */
class InquiryRepository @Inject constructor(val inquiryApi: InquiryService) : TagLogger(2) {

    fun fetchInquiryCategories(): Flow<Resource<BaseApiResponse>> =
        flow { emitFetchInquiryCategories(this@InquiryRepository) }

    fun submitInquiry(request: SubmitInquiryRequest): Flow<Resource<BaseApiResponse>> =
        flow { SubmitInquiryCoroutine(this@InquiryRepository, request).invoke(this) }

    /**
     * Inside the flow block, this is the collector, so this call reaches a helper taking it, not
     * this method.
     */
    fun fetchHelpFaqs(): Flow<Resource<BaseApiResponse>> = flow { fetchHelpFaqs(this) }
}
