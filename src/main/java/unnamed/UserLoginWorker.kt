/*
 * Runs one login request as emissions to a FlowCollector: Loading first, then a single Success or
 * Error. On a response with status 200, the user's session and default property details are
 * written to PreferencesStore before Success is emitted. Any other status becomes an Error built
 * from the response's error field. An Exception from the call or from the preference writes
 * becomes an Error through the use case's toErrorModel.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.response.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWorker(
    private val userLoginRepository: LoginUseCase,
    private val loginRequest: UserLoginRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<LoginResponse>>) {
        collector.emit(Resource.Loading)
        val result: Resource<LoginResponse> = try {
            val response =
                userLoginRepository.loginApi.login(userLoginRepository.locale!!, loginRequest)
            // A null response.response counts as non-200 and ends in the Error branch.
            if (response.response?.status == 200) {
                PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.setBoolean(true)
                PreferencesStore.PrefKey.PREF_USER_DETAILS.setObject(response.user)
                PreferencesStore.PrefKey.TOKEN.setString(response.user?.token)
                PreferencesStore.PrefKey.PREF_PROPERTY_ID.setString(response.user?.defaultPropId)
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE.setString(response.user?.defaultPropCode)
                PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.setString(response.user?.defaultPropName)
                PreferencesStore.PrefKey.PREF_PROPERTY_COUNTRY.setString(response.user?.defaultPropertyCountry)
                PreferencesStore.PrefKey.PREF_CURRENCY_SYMBOL.setString(response.user?.currencySymbol)
                PreferencesStore.PrefKey.PREF_CURRENCY.setString(response.user?.currency)
                PreferencesStore.PrefKey.PREF_PROPERTY_ADDRESS.setString(response.user?.defaultPropertyAddress)
                PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NUMBER.setString(response.user?.defaultPropNumber)
                PreferencesStore.PrefKey.PREF_SELECTED_PROPERTY.setObject(response.user?.propertyModel)
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: Exception) {
            Resource.Error(userLoginRepository.toErrorModel(e))
        }
        // The result is emitted outside the try, so an exception thrown by this emit is not turned
        // into an Error.
        collector.emit(result)
    }
}
