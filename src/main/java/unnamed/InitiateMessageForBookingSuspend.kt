/*
 * Starts a chat for a booking and reports to a flow collector: Loading, then one Success holding
 * the service's reply or one Error built by the controller's toErrorModel. The request carries the
 * booking, user, message and a property code taken from stored preferences.
 */
package unnamed

import com.belmelio.redpartner.data.model.response.InitiateChatData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferencesStore.PrefKey

class InitiateMessageForBookingSuspend(private val repository:BookingMenuController,private val bookingId:String,private val userId:String,private val message:String)  {
    suspend fun invoke(scope: FlowCollector<Resource<InitiateChatData>>){
        scope.emit(Resource.Loading)
        // Falls back to "en" when no locale is stored; it is sent as the language of the chat
        // request.
        val lang = PrefKey.PREF_LOCALE.getString() ?: "en"
        val result: Resource<InitiateChatData> = try {
            // A property code from a deeplink takes precedence over the stored one
            val suffix = (if (PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
                    .isNullOrEmpty()
            ) PrefKey.PREF_PROPERTY_CODE.getString() else PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()) ?: ""

            // The property code is an empty string when neither preference holds a value.
            val body= InitiateChatData(bookingId = bookingId, userId = userId, propertyCode = suffix, message = message)

            val success = repository.bookingMenuApi.initiateChat(lang,body)
            Resource.Success(success)
        }
        catch (error:Exception){
                Resource.Error(
                    repository.toErrorModel(
                        error
                    )
                )
        }
        scope.emit(result)
    }
}
