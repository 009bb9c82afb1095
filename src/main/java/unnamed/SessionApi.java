package unnamed;

import kotlin.coroutines.Continuation;

import com.belmelio.grow.app.data.model.request.ResetPasswordModel;
import com.belmelio.grow.app.data.model.request.ResetPasswordRequest;
import com.belmelio.grow.app.data.model.request.UserLoginRequest;
import com.belmelio.grow.app.data.model.response.BaseApiResponse;
import com.belmelio.grow.app.data.model.response.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. Every path starts with the locale segment.
 */
public interface SessionApi {

  @POST("{locale}/api/rp/v1/sessions/login")
  Object login(@Path("locale") String locale, @Body UserLoginRequest userLoginRequest,
      Continuation<? super LoginResponse> continuation);


  /**
   * The email travels as a query parameter, not in the body.
   */
  @POST("{locale}/api/rp/v1/sessions/forgot_password")
  Object forgotPassword(@Path("locale") String locale, @Query("email") String email,
      Continuation<? super BaseApiResponse> continuation);


  /**
   * Logout sends no body; only the locale identifies the request path.
   */
  @DELETE("{locale}/api/rp/v1/sessions/logout")
  Object logout(@Path("locale") String locale, Continuation<? super BaseApiResponse> continuation);


  @PUT("{locale}/api/rp/v1/sessions/reset_password")
  Object resetPassword(@Path("locale") String locale,
      @Body ResetPasswordRequest resetPasswordRequest,
      Continuation<? super BaseApiResponse> continuation);

  @PUT("{locale}/api/rp/v1/sessions/update_password")
  Object updatePassword(@Path("locale") String locale, @Body ResetPasswordModel resetPasswordModel,
      Continuation<? super BaseApiResponse> continuation);
}
