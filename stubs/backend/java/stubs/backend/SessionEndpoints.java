// Stand-in for the app's REST backend (test code, this machine only): the app's SessionApi
// (login, forgot_password, logout, reset_password, update_password). Users and passwords live in
// the "users" section; tokens in "sessions" (token -> user_id); reset tokens in
// "password_resets"; the mails the backend would send in "outbox". A social log-in's token is
// checked against the sign-in stand-in's signature of the e-mail (auth.token_key in the settings).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class SessionEndpoints {
    private SessionEndpoints() {}

    static void register(Routes r, Settings settings) {
        String tokenKey = settings.get("auth.token_key", null);
        r.add("POST", "api/rp/v1/sessions/login", Access.PUBLIC, Wire.APP, call -> login(call, tokenKey));
        r.add("POST", "api/rp/v1/sessions/forgot_password", Access.PUBLIC, Wire.APP, SessionEndpoints::forgotPassword);
        r.add("DELETE", "api/rp/v1/sessions/logout", Access.USER, Wire.APP, SessionEndpoints::logout);
        r.add("PUT", "api/rp/v1/sessions/reset_password", Access.PUBLIC, Wire.APP, SessionEndpoints::resetPassword);
        r.add("PUT", "api/rp/v1/sessions/update_password", Access.USER, Wire.APP, SessionEndpoints::updatePassword);
    }

    /**
     * Body (UserLoginRequest): {"session": {"email", "password"}, "device": {"device_token",
     * "device_type", "app_version"}, "token", "provider"}. Answer: {"user": UserModel} with a new
     * bearer token in user.token; a wrong e-mail or password answers response.status 422 and
     * response.error, which the app shows. With "token" (a social log-in) the token must be the
     * sign-in stand-in's signature of the e-mail instead of a password.
     */
    static Reply login(Call call, String tokenKey) throws Exception {
        String email = call.bodyString("session", "email");
        String password = call.bodyString("session", "password");
        String socialToken = call.bodyString("token");
        if (socialToken != null && (email == null || tokenKey == null)) {
            return Reply.fail(422, call.msg("social_login_unavailable"));
        }
        JsonObject user = call.store.find("users", "email", email);
        if (socialToken != null) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal(email.getBytes(StandardCharsets.UTF_8));
            byte[] given;
            try {
                given = Base64.getUrlDecoder().decode(socialToken);
            } catch (IllegalArgumentException e) {
                given = new byte[0];
            }
            if (user == null || !MessageDigest.isEqual(expected, given)) return Reply.fail(422, call.msg("login_failed"));
        } else if (user == null || password == null || !password.equals(Store.str(user, "password"))) {
            return Reply.fail(422, call.msg("login_failed"));
        }
        String token = Store.newToken();
        call.store.object("sessions").addProperty(token, Store.str(user, "user_id"));
        rememberDevice(user, call.body.get("device"));

        JsonObject body = new JsonObject();
        body.add("user", userModel(call.store, user, token));
        return Reply.ok(body, call.msg("login_ok"));
    }

    /** Query ?email=. Issues a reset token and puts the mail with the reset link into "outbox". */
    static Reply forgotPassword(Call call) {
        String email = call.param("email");
        JsonObject user = call.store.find("users", "email", email);
        if (user == null) return Reply.fail(404, call.msg("email_not_found"));
        String resetToken = Store.newToken();
        JsonObject reset = new JsonObject();
        reset.addProperty("email", Store.str(user, "email"));
        reset.addProperty("reset_password_token", resetToken);
        reset.addProperty("used", false);
        call.store.array("password_resets").add(reset);

        JsonObject mail = new JsonObject();
        mail.addProperty("to", Store.str(user, "email"));
        mail.addProperty("subject", call.msg("reset_mail_subject"));
        String link = Store.str(call.store.object("config"), "reset_password_link");
        mail.addProperty("link", (link == null ? "https://app.example.com/reset_password?reset_password_token=" : link) + resetToken);
        call.store.array("outbox").add(mail);
        return Reply.ok(null, call.msg("reset_mail_sent"));
    }

    /** Ends the bearer token's session. */
    static Reply logout(Call call) {
        call.store.object("sessions").remove(call.token);
        return Reply.ok(null, call.msg("logout_ok"));
    }

    /** Body (ResetPasswordRequest): {"user": {"password", "password_confirmation", "reset_password_token"}}. */
    static Reply resetPassword(Call call) {
        String resetToken = call.bodyString("user", "reset_password_token");
        JsonObject reset = call.store.find("password_resets", "reset_password_token", resetToken);
        if (reset == null || reset.get("used").getAsBoolean()) {
            return Reply.fail(422, call.msg("invalid_reset_token"));
        }
        String problem = checkNewPassword(call, call.bodyString("user", "password"),
                call.bodyString("user", "password_confirmation"));
        if (problem != null) return Reply.fail(422, problem);
        JsonObject user = call.store.find("users", "email", Store.str(reset, "email"));
        user.addProperty("password", call.bodyString("user", "password"));
        reset.addProperty("used", true);
        return Reply.ok(null, call.msg("password_reset_ok"));
    }

    /** Body (ResetPasswordModel, not wrapped): {"old_password", "password", "password_confirmation"}. */
    static Reply updatePassword(Call call) {
        if (!String.valueOf(call.bodyString("old_password")).equals(Store.str(call.user, "password"))) {
            return Reply.fail(422, call.msg("wrong_current_password"));
        }
        String problem = checkNewPassword(call, call.bodyString("password"), call.bodyString("password_confirmation"));
        if (problem != null) return Reply.fail(422, problem);
        call.user.addProperty("password", call.bodyString("password"));
        return Reply.ok(null, call.msg("password_updated_ok"));
    }

    private static String checkNewPassword(Call call, String password, String confirmation) {
        if (password == null || password.isEmpty()) return call.msg("password_required");
        if (!password.equals(confirmation)) return call.msg("passwords_do_not_match");
        return null;
    }

    /** Keeps the posted device info on the user record, once per device_token. */
    private static void rememberDevice(JsonObject user, JsonElement device) {
        if (device == null || !device.isJsonObject()) return;
        if (!user.has("devices")) user.add("devices", new JsonArray());
        JsonArray devices = user.getAsJsonArray("devices");
        String id = Store.str(device.getAsJsonObject(), "device_token");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (id != null && id.equals(Store.str(devices.get(i).getAsJsonObject(), "device_token"))) devices.remove(i);
        }
        devices.add(device.deepCopy());
    }

    /** The app's UserModel: the user's fields plus its default property (PropertyItem fields). */
    static JsonObject userModel(Store store, JsonObject user, String token) {
        JsonObject m = new JsonObject();
        for (String k : new String[] {"user_id", "gender", "phone", "dob", "name", "email"}) m.add(k, user.get(k));
        m.addProperty("token", token);
        JsonObject prop = store.find("properties", "property_code", Store.str(user, "default_property_code"));
        if (prop != null) {
            m.add("default_prop_id", prop.get("id"));
            m.add("default_prop_code", prop.get("property_code"));
            m.add("default_prop_name", prop.get("hotel_name"));
            m.add("default_prop_number", prop.get("property_number"));
            m.add("currency_symbol", prop.get("currency_symbol"));
            m.add("currency", prop.get("currency"));
            m.add("property_country", prop.get("property_country"));
            m.add("default_prop_address", prop.get("address"));
            m.add("property_room_types", prop.get("property_room_types"));
        }
        JsonObject support = store.object("support");   // UserModel's "a", "b", "c": help-desk url, app id, client id
        for (String k : new String[] {"a", "b", "c"}) m.add(k, support.get(k));
        m.add("user_roles", user.get("user_role"));
        return m;
    }
}
