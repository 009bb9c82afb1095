package unnamed

import com.belmelio.grow.app.data.model.ErrorModel

/**
 * The state of a request the app shows: loading, its data, or the error the server or the call
 * gave.
 */
sealed class Resource<out T> {
    data class Success<out T>(@JvmField val data: T) : Resource<T>()

    data class Error(@JvmField val exception: ErrorModel) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
