// Stand-in for the app's REST backend (test code, this machine only): property endpoints
// (UserRoleApi; PropertyService's profile and contract mail), answered from the "properties"
// section and, for a property's owner, bank account, PIC and contract, "property_profiles". The
// mailed contract goes into "outbox".
package stubs.backend;

import com.google.gson.JsonElement;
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

        // GET {locale}/api/rp/v1/properties/profile?property_id -> PropertyProfileResponse (its
        // members at the top level): the property's name, address and phone, its owner's name,
        // and "property_profiles"' contract, bank account, PIC, e-mail and location.
        r.add("GET", "api/rp/v1/properties/profile", Access.USER, Wire.APP, call -> {
            JsonObject property = call.store.find("properties", "id", call.param("property_id"));
            if (property == null || BookingEndpoints.propertyCode(call, Store.str(property, "property_code")) == null) {
                return Reply.fail(404, call.msg("property_not_found"));
            }
            JsonObject body = profileOf(call, property).deepCopy();
            body.remove("property_code");
            body.addProperty("property_id", Integer.parseInt(Store.str(property, "id")));
            body.add("property_name", property.get("hotel_name"));
            body.add("address", property.get("address"));
            body.add("phone_no", property.get("phone"));
            for (JsonElement e : call.store.array("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("user_role").getAsInt() == 0 && user.getAsJsonArray("property_codes").contains(property.get("property_code"))) {
                    body.add("owner_name", user.get("name"));
                }
            }
            return Reply.ok(body, null);
        });

        // POST {locale}/api/rp/v1/properties/send_contract_on_mail?property_code -> BaseApiResponse:
        // the contract (its agreement file) is mailed to the property's e-mail.
        r.add("POST", "api/rp/v1/properties/send_contract_on_mail", Access.USER, Wire.APP, call -> {
            String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
            JsonObject property = code == null ? null : call.store.find("properties", "property_code", code);
            JsonObject profile = property == null ? new JsonObject() : profileOf(call, property);
            if (!profile.has("agreement")) return Reply.fail(404, call.msg("contract_not_found"));
            JsonObject mail = new JsonObject();
            mail.add("to", profile.get("email"));
            mail.addProperty("subject", "Contract " + Store.str(profile, "contract_no") + " - " + Store.str(property, "hotel_name"));
            mail.addProperty("property_code", code);
            mail.add("attachment", profile.get("agreement"));
            call.store.array("outbox").add(mail);
            return Reply.ok(null, call.msg("contract_mail_sent"));
        });
    }

    /** The property's entry of "property_profiles" (by property_code); empty when it has none. */
    private static JsonObject profileOf(Call call, JsonObject property) {
        JsonObject profile = call.store.find("property_profiles", "property_code", Store.str(property, "property_code"));
        return profile == null ? new JsonObject() : profile;
    }
}
