// Stand-in for the app's REST backend (test code, this machine only): property endpoints
// (UserRoleApi so far). Later property endpoints go here, answered from the "properties" section.
package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class PropertyEndpoints {
    private PropertyEndpoints() {}

    static void register(Routes r) {
        // GET {locale}/api/rp/v1/properties/user_role (bearer) -> {"user_role": 0 owner | 1 partner}
        r.add("GET", "api/rp/v1/properties/user_role", Access.USER, Wire.APP, call -> {
            JsonObject body = new JsonObject();
            body.add("user_role", call.user.get("user_role"));
            return Reply.ok(body, call.msg("ok"));
        });
    }
}
