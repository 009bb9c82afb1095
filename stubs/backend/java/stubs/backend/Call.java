// Stand-in for the app's REST backend (test code, this machine only): one request as the
// endpoint handlers see it (locale, path and query parameters, JSON body, the logged-in user).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class Call {
    final String method;
    final String locale;
    final Map<String, String> pathParams;
    final Map<String, String> query;
    final JsonObject body;      // empty object when the request has no JSON body
    final JsonObject user;      // the user of a valid bearer token, or null
    final String token;         // the bearer token as sent, or null
    final Store store;

    Call(String method, String locale, Map<String, String> pathParams, Map<String, String> query,
            JsonObject body, JsonObject user, String token, Store store) {
        this.method = method;
        this.locale = locale;
        this.pathParams = pathParams;
        this.query = query;
        this.body = body;
        this.user = user;
        this.token = token;
        this.store = store;
    }

    /** A path parameter, else a query parameter, else null. */
    String param(String name) {
        String v = pathParams.get(name);
        return v != null ? v : query.get(name);
    }

    /** A string member of the body, following nested objects: bodyString("user", "password"). */
    String bodyString(String... names) {
        JsonElement e = body;
        for (String n : names) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(n);
        }
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The message text for the request's locale (data.json "messages"). */
    String msg(String key) {
        return store.message(locale, key);
    }
}
