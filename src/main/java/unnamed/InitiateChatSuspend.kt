package unnamed

import com.belmelio.redpartner.data.model.response.InitiateChatData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Opens the chat of a booking: asks the backend for the booking's channel. The answer's status
 * tells whether the chat already runs (the channel opens) or still needs its first message.
 */
class InitiateChatSuspend(
    private val repository: BookingMenuController,
    private val bookingId: String,
    private val channelUrl: String
) {
    fun invoke(): Flow<Resource<InitiateChatData>> = flow {
        emit(Resource.Loading)
        val lang = PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en"
        val result: Resource<InitiateChatData> = try {
            // A property code from a deep link takes precedence over the stored one.
            val propertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string
                .takeUnless { it.isNullOrEmpty() } ?: PreferencesStore.PrefKey.PREF_PROPERTY_CODE.string
            val body = InitiateChatData(bookingId = bookingId, channelUrl = channelUrl.ifEmpty { null },
                propertyCode = propertyCode)
            Resource.Success(repository.bookingMenuApi.initiateChat(lang, body))
        } catch (e: Exception) {
            Resource.Error(repository.toErrorModel(e))
        }
        emit(result)
    }
}
