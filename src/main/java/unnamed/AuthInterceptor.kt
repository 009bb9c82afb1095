/*
 * OkHttp interceptor whose behaviour is fixed by the constructor mode. With mode 0 it adds the
 * stored token as a bearer Authorization header before the request is sent. With any other mode it
 * sends the request and rebuilds the response body, replacing an encrypted "data" field with its
 * decrypted text. Either an HTTP 401 or a JSON "response.status" of 401 calls logout, which clears
 * the stored session and opens the login screen. Parse failures and error codes gather the request
 * parameters through logRequestParams, which reads the body with readBody.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.belmelio.grow.app.GrowApplication
import com.belmelio.grow.app.ui.login.LoginActivity
import java.io.IOException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import unnamed.PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_USER_DETAILS
import unnamed.PreferencesStore.PrefKey.ROLE
import unnamed.PreferencesStore.PrefKey.TOKEN
import unnamed.PreferencesStore.PrefKey.USER_ROLE
import unnamed.PreferencesStore.firebaseAuth
import unnamed.AppUtils.Companion.decrypt

// Mode 0 adds the bearer token to requests; any other mode decrypts response bodies.
@Singleton
class AuthInterceptor(private val mode: Int) : Interceptor {

    /**
     * Copies the request body into an okio Buffer and reads it back as UTF-8. A null body skips
     * writeTo and yields an empty string, and an IOException also yields an empty string.
     */
    fun readBody(requestBody: RequestBody?): String {
        return try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } catch (ex: IOException) {
            ""
        }
    }

    /**
     * The result holds "params" (the request JSON without password fields) and "url". An empty
     * body gives an empty map, and a body that is not JSON also leaves the map empty.
     */
    fun logRequestParams(response: Response): HashMap<String, String> {
        val map = HashMap<String, String>()
        val request: RequestBody? = response.request.body
        val requestBody = readBody(request)
        ErrorLogger.debug.log(requestBody)
        if (requestBody.isNotEmpty()) {
            try {
                val paramJson = JSONObject(requestBody)
                // A "data" field is decrypted and parsed first, so the password fields are
                // stripped from the plain JSON. If decrypt returns null, only "url" is set.
                if (paramJson.has("data")) {
                    val encryptedText = paramJson.getString("data")
                    val dataS = decrypt(encryptedText)
                    dataS?.let {
                        val json = JSONObject(it)
                        json.remove("password")
                        json.remove("current_password")
                        json.remove("confirm_password")
                        map["params"] = json.toString()
                    }

                } else {
                    paramJson.remove("password")
                    paramJson.remove("current_password")
                    paramJson.remove("confirm_password")
                    map["params"] = paramJson.toString()
                }
                // This is reached only after the JSON parse succeeds, so a failed parse also
                // leaves out the url.
                map["url"] = response.request.url.toString()
            }catch (ex:Exception){
                val info = DeviceInfo2.model
            }

        }
        return map;
    }


    /**
     * The logged-in flag guards the whole body, so a second 401 after logout does not clear the
     * session again or reopen the login screen.
     */
    fun logout() {
        if (PREF_IS_USER_LOGGED_IN.boolean) {
            PREF_IS_USER_LOGGED_IN.setBoolean(false)
            PREF_USER_DETAILS.setObject(null)
            TOKEN.string = null
            PREF_PROPERTY_CODE.string = null
            USER_ROLE.int = null
            ROLE.int = null
            firebaseAuth?.signOut()
            val intent = Intent(GrowApplication.appContext,LoginActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context
            // rather than an activity, and CLEAR_TASK drops the existing back stack behind the
            // login screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            GrowApplication.appContext.startActivity(intent)

        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        return if (mode != 0) {
            ErrorLogger.debug.logFormat("===============DECRYPTING RESPONSE===============")
            var response = chain.proceed(chain.request())
            // On an HTTP 401 the body is swapped for an empty one, no decryption is tried, and the
            // user is logged out.
            if (response.code == 401) {
                response.close()
                response = response.newBuilder().body("".toResponseBody(null)).build()
                logout()
            } else {
                val builder = response.newBuilder()
                val contentType = response.header("Content-Type")
                // A missing Content-Type falls back to application/json for the rebuilt body.
                val newResponseStringType = if (TextUtils.isEmpty(contentType)) "application/json" else contentType
                // string() consumes the body, which can be read only once, so every path below
                // must attach a new body.
                val bodyString: String = response.body!!.string()
                var responseString: String? = null
                var apiParams: HashMap<String, String>? = null
                try {
                    ErrorLogger.debug.logFormat("Raw body=> %s", bodyString)
                    val jsonObject = JSONObject(bodyString)
                    if (jsonObject.has("data")) {
                        val encryptedText = jsonObject.getString("data")
                        responseString = decrypt(encryptedText)
                    } else if (jsonObject.has("response")) {
                        val jResObj = jsonObject.getJSONObject("response")
                        // A 401 reported inside the JSON also logs out, even when the HTTP code
                        // was 2xx.
                        if (jResObj.has("status") && jResObj.getInt("status") == 401) {
                            logout()
                        }
                    }

                } catch (ex: Exception) {
                    apiParams = logRequestParams(response)
                    val info = DeviceInfo2.model
                    ErrorLogger.log(ex)
                }

                if (response.code > 299) {
                    ErrorReport()
                    // The request parameters are collected at most once, even when both the parse
                    // failed and the code is above 299.
                    if (apiParams == null) {
                        apiParams = logRequestParams(response)
                    }
                    val info = DeviceInfo2.model
                }
                // For example, a response of {"data":"<cipher>"} comes back with the decrypted
                // text as its whole body; otherwise the original text is wrapped again, because
                // string() already consumed it.
                if (responseString != null) {
                    var body = responseString
                    ErrorLogger.debug.logFormat("Decrypted body=> %s", body)
                    response = builder.body(body!!.toResponseBody(newResponseStringType!!.toMediaTypeOrNull()))
                            .build()
                } else {
                    ErrorLogger.debug.logFormat("Decrypted body=> %s",bodyString)
                    response = response.newBuilder().body(bodyString.toResponseBody(newResponseStringType!!.toMediaTypeOrNull()))
                            .build()
                }

            }

            response
        } else {
            var request = chain.request()
            val token = TOKEN.string
            // The header is added only for a non-empty token. header() replaces any Authorization
            // header already on the request.
            if (token != null && token.isNotEmpty()) {
                ErrorLogger.debug.log("AuthToken:  Bearer <redacted>")
                request = request.newBuilder()
                        .header("Authorization", "Bearer $token").build()
            }
            chain.proceed(request)
        }
    }
}
