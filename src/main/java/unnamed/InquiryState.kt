package unnamed

import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest

/**
 * What the inquiry screen asks of InquiryViewModel: load the inquiry categories, or submit the
 * inquiry it carries.
 */
sealed class InquiryState {
    object FetchCategories : InquiryState()

    class Submit(val request: SubmitInquiryRequest) : InquiryState()
}
