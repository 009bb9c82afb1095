/*
 * Declares one Retrofit call that suspends and returns the user role fetched under the locale path
 * segment.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.UserRoleResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface UserRoleApi {
    @GET("{locale}/api/rp/v1/properties/user_role")
    suspend fun getUserRole(@Path("locale") locale: String?): UserRoleResponse
}
