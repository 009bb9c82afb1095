// Stand-in for the app's REST backend (test code, this machine only): one answer. Every body
// carries the app's BaseApiResponse part, "response": {"success", "status", "error"}; the app
// treats only response.status == 200 as success and shows response.error otherwise.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reply {
    final int httpStatus;
    final JsonElement body;

    private Reply(int httpStatus, JsonElement body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** HTTP 200 with the payload's members and "response": {"success": message, "status": 200}. */
    static Reply ok(JsonObject payload, String successMessage) {
        JsonObject body = payload == null ? new JsonObject() : payload.deepCopy();
        JsonObject response = new JsonObject();
        response.addProperty("success", successMessage);
        response.addProperty("status", 200);
        body.add("response", response);
        return new Reply(200, body);
    }

    /**
     * A refusal the app shows: HTTP 200 with "response": {"status": status, "error": error}. The
     * app reads the status in the body (a non-2xx HTTP code would make Retrofit throw instead).
     */
    static Reply fail(int status, String error) {
        return new Reply(200, responseOnly(status, error));
    }

    /** A real HTTP error (401 makes the app's AuthInterceptor log out; 404 for unknown paths). */
    static Reply http(int httpStatus, String error) {
        return new Reply(httpStatus, responseOnly(httpStatus, error));
    }

    /** A body sent as it is (the encrypted {"data": ...} wrapper). */
    static Reply raw(int httpStatus, JsonElement body) {
        return new Reply(httpStatus, body);
    }

    private static JsonObject responseOnly(int status, String error) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("error", error);
        JsonObject body = new JsonObject();
        body.add("response", response);
        return body;
    }
}
