package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.response.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWorker(
    private val userLoginRepository: UserLoginRepository,
    private val loginRequest: UserLoginRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<LoginResponse>>) {
        // Loading goes out before the request so observers see progress.
        collector.emit(Resource.Loading)
        try {
            val response =
                userLoginRepository.loginApi.login(userLoginRepository.apiKey!!, loginRequest)
            // Only a status of 200 in the body counts as success. A missing response object falls
            // to the error branch.
            if (response.response?.status == 200) {
                // Preferences are written before Success is emitted, so collectors can read them.
                // A null user stores null values.
                AppPreferences.Key.PREF_IS_USER_LOGGED_IN.setBoolean(true)
                AppPreferences.Key.PREF_USER_DETAILS.setObject(response.user)
                AppPreferences.Key.TOKEN.setString(response.user?.token)
                AppPreferences.Key.PREF_PROPERTY_ID.setString(response.user?.defaultPropId)
                AppPreferences.Key.PREF_PROPERTY_CODE.setString(response.user?.defaultPropCode)
                AppPreferences.Key.PREF_DEFAULT_PROPERTY_NAME.setString(response.user?.defaultPropName)
                AppPreferences.Key.PREF_PROPERTY_COUNTRY.setString(response.user?.defaultPropertyCountry)
                AppPreferences.Key.PREF_CURRENCY_SYMBOL.setString(response.user?.currencySymbol)
                AppPreferences.Key.PREF_CURRENCY.setString(response.user?.currency)
                AppPreferences.Key.PREF_PROPERTY_ADDRESS.setString(response.user?.defaultPropertyAddress)
                AppPreferences.Key.PREF_DEFAULT_PROPERTY_NUMBER.setString(response.user?.defaultPropNumber)
                AppPreferences.Key.PREF_SELECTED_PROPERTY.setObject(response.user?.propertyModel)
                collector.emit(Resource.Success(response))
            } else {
                collector.emit(Resource.Error(ErrorModel(response.response?.error)))
            }
        } catch (e: Exception) {
            collector.emit(Resource.Error(userLoginRepository.handleError(e)))
        }
    }
}
