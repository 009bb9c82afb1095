// Stand-in for the app's REST backend (test code, this machine only): the "what's new" campaigns
// (WhatsNewApi). They come from "whats_new" (each with its header members and "campaign_data",
// its images/videos or survey questions); a submitted survey is kept in "survey_responses" and
// the campaign reads "is_survey_done" for that user and property afterwards.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

/**
 * Serves the what's-new campaigns from the "whats_new" section and records survey answers in
 * "survey_responses", which the details route later reads back as is_survey_done.
 */
final class WhatsNewEndpoints {
    private WhatsNewEndpoints() {}

    static void register(Routes r) {
        // GET .../whats_new?property_code -> WhatsNewListResponse {"data": [WhatsNewData]}
        r.add("GET", "api/rp/v1/whats_new", Access.USER, Wire.APP, call -> {
            JsonArray list = new JsonArray();
            // Every campaign is listed whatever property_code is passed; only the six header
            // members are copied, and a member the record lacks is sent as JSON null.
            for (JsonElement e : call.store.array("whats_new")) {
                JsonObject c = e.getAsJsonObject(), item = new JsonObject();
                for (String m : new String[]{"id", "grow_campaign_id", "title", "description", "campaign_type", "attachment_url"}) item.add(m, c.get(m));
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("data", list);
            return Reply.ok(body, null);
        });

        // GET .../whats_new/details?grow_campaign_id[&property_code] -> WhatsNewDetailResponse
        // {"data": {"campaign_header": {...}, "campaign_data": [...]}}
        r.add("GET", "api/rp/v1/whats_new/details", Access.USER, Wire.APP, call -> {
            // find compares as strings, ignoring case; a missing grow_campaign_id parameter finds
            // nothing and so answers 404.
            JsonObject c = call.store.find("whats_new", "grow_campaign_id", call.param("grow_campaign_id"));
            if (c == null) return Reply.fail(404, call.msg("campaign_not_found"));
            // The header is a copy without campaign_data, and its "id" is replaced by the
            // grow_campaign_id string.
            JsonObject header = c.deepCopy();
            header.remove("campaign_data");
            header.addProperty("id", Store.str(c, "grow_campaign_id"));
            // When the property code comes back null, surveyDone accepts an answer for any
            // property.
            header.addProperty("is_survey_done", surveyDone(call, Store.str(c, "grow_campaign_id"), BookingEndpoints.propertyCode(call, call.param("property_code"))));
            JsonObject data = new JsonObject();
            data.add("campaign_header", header);
            data.add("campaign_data", c.get("campaign_data").deepCopy());
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, null);
        });

        // POST .../whats_new/submit_survey, body SurveySubmitRequest {"property_data": {property_code,
        // grow_campaign_id, locale}, "survey_response": [{question_id, question_options}]} -> BaseApiResponse
        r.add("POST", "api/rp/v1/whats_new/submit_survey", Access.USER, Wire.APP, call -> {
            String campaignId = call.bodyString("property_data", "grow_campaign_id");
            String code = BookingEndpoints.propertyCode(call, call.bodyString("property_data", "property_code"));
            // The checks run in this order (property, campaign, answers), and nothing is stored
            // unless all three pass.
            if (code == null) return Reply.fail(404, call.msg("property_not_found"));
            if (call.store.find("whats_new", "grow_campaign_id", campaignId) == null) return Reply.fail(404, call.msg("campaign_not_found"));
            if (!call.body.has("survey_response") || call.body.getAsJsonArray("survey_response").isEmpty()) {
                return Reply.fail(422, call.msg("survey_needs_answers"));
            }
            // The whole body is kept with the user's id added, so surveyDone can later match on
            // property_data.
            JsonObject stored = call.body.deepCopy();
            stored.add("user_id", call.user.get("user_id"));
            stored.addProperty("date", LocalDate.now().toString());
            call.store.array("survey_responses").add(stored);
            return Reply.ok(null, call.msg("survey_ok"));
        });
    }

    /**
     * Returns true on the first stored response with an equal user_id JSON value, an exactly equal
     * campaign id and, when code is not null, an equal property code. user_id is compared as a
     * JSON value, so a string "7" does not match the number 7. The campaign id is compared
     * case-sensitively, unlike the lookup through find.
     */
    private static boolean surveyDone(Call call, String campaignId, String code) {
        for (JsonElement e : call.store.array("survey_responses")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").equals(call.user.get("user_id")) && campaignId.equals(Store.str(s.getAsJsonObject("property_data"), "grow_campaign_id"))
                    && (code == null || code.equals(Store.str(s.getAsJsonObject("property_data"), "property_code")))) return true;
        }
        return false;
    }
}
