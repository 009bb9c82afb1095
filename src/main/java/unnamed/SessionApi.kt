/*
 * Declares the session endpoints as Retrofit suspend calls: login, password recovery, reset,
 * update and logout. Every path starts with the locale segment, and Retrofit rejects a null path
 * value, so callers must pass a locale even though the parameters are nullable.
 */
package unnamed

import com.belmelio.grow.app.data.model.request.ResetPasswordModel
import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.LoginResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SessionApi {

  @POST("{locale}/api/rp/v1/sessions/login")
  suspend fun login(@Path("locale") locale: String?, @Body userLoginRequest: UserLoginRequest?): LoginResponse

  /**
   * The email is sent in the URL's query string, not in a request body.
   */
  @POST("{locale}/api/rp/v1/sessions/forgot_password")
  suspend fun forgotPassword(@Path("locale") locale: String?, @Query("email") email: String?): BaseApiResponse

  /**
   * Logout is a DELETE that carries only the locale, with no body.
   */
  @DELETE("{locale}/api/rp/v1/sessions/logout")
  suspend fun logout(@Path("locale") locale: String?): BaseApiResponse

  @PUT("{locale}/api/rp/v1/sessions/reset_password")
  suspend fun resetPassword(@Path("locale") locale: String?, @Body resetPasswordRequest: ResetPasswordRequest?): BaseApiResponse

  @PUT("{locale}/api/rp/v1/sessions/update_password")
  suspend fun updatePassword(@Path("locale") locale: String?, @Body resetPasswordModel: ResetPasswordModel?): BaseApiResponse
}
