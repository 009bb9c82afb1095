package unnamed

import com.belmelio.grow.app.data.model.request.SurveySubmitRequest

/**
 * What the survey form asks of WhatsNewViewModel: send the answers of a campaign's survey.
 */
sealed class SurveyDataEvent {
    class SurveySubmit(val request: SurveySubmitRequest) : SurveyDataEvent()
}
