package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendBillingToPropertyAction(private val repository: MonthlyBillingRepository, private val propertyId: Int, private val billingYear: String,
                                  private val billingMonth: String, private val billingCode: String) {

    /**
     * Emits Loading first, then exactly one Success or Failure. Any exception other than
     * cancellation thrown inside the try, including from the !! checks, ends as a Failure.
     */
    suspend operator fun invoke(): Flow<Resource<BaseApiResponse>> = flow {
        emit(Resource.Loading)
        val result: Resource<BaseApiResponse> = try {
            val service: AutobillingApi = repository.autobillingApi
            // A null user id throws here and is reported through the catch as a Failure.
            val userId = repository.locale!!
            // The property code from a deeplink wins over the stored one
            val deeplinkPropertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
            val propertyCode = if (deeplinkPropertyCode.getString().isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
            else deeplinkPropertyCode.getString()
            val resp: BaseApiResponse = service.sendBillingEmailToProperty(userId,
                propertyCode!!, propertyId,billingYear, billingMonth, billingCode
            )
            // Only status 200 counts as success. A missing response sends a null error to
            // ErrorModel.
            if (resp.response?.status == 200) {
                Resource.Success(resp)
            } else {
                val errorModel = ErrorModel(resp.response?.error)
                Resource.Error(errorModel)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(repository.toErrorModel(e))
        }
        emit(result)
    }
}
