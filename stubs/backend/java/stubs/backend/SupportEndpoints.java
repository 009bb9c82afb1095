// Stand-in for the app's REST backend (test code, this machine only): support inquiries and the
// help FAQs (InquiryService). The categories come from "inquiry_categories", the FAQs from
// "help_faqs" (by locale); a submitted inquiry is kept in "inquiries", so a later read shows it, and
// opens a ticket at the support desk ("tickets", each with its comments; data.json seeds two of the
// owner's), which the Zendesk stand-in lists in the inbox (GET api/v2/requests, the user named by
// the app's Zendesk JWT identity: its encrypted token).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class SupportEndpoints {
    private SupportEndpoints() {}

    static void register(Routes r, DataCipher cipher) {
        // GET .../inquiries/categories -> InquiryCategoryResponse {"inquiry_categories": [{name, inquiry_category_id}]}
        r.add("GET", "api/rp/v1/inquiries/categories", Access.USER, Wire.APP, call -> {
            JsonObject payload = new JsonObject();
            payload.add("inquiry_categories", call.store.array("inquiry_categories").deepCopy());
            return Reply.ok(payload, null);
        });

        // POST .../inquiries, body SubmitInquiryRequest -> BaseApiResponse
        r.add("POST", "api/rp/v1/inquiries", Access.USER, Wire.APP, call -> {
            String categoryId = call.bodyString("inquiry_category_id");
            String description = call.bodyString("description");
            if (call.store.find("inquiry_categories", "inquiry_category_id", categoryId) == null) {
                return Reply.fail(422, call.msg("inquiry_needs_category"));
            }
            if (description == null || description.isBlank()) return Reply.fail(422, call.msg("inquiry_needs_description"));
            JsonObject inquiry = call.body.deepCopy();
            inquiry.addProperty("id", call.store.array("inquiries").size() + 1);
            inquiry.add("user_id", call.user.get("user_id"));
            inquiry.addProperty("date", LocalDate.now().toString());
            call.store.array("inquiries").add(inquiry);
            JsonObject category = call.store.find("inquiry_categories", "inquiry_category_id", categoryId);
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", "desk-" + (call.store.array("tickets").size() + 1));
            ticket.addProperty("subject", Store.str(category, "name") + "<>" + call.bodyString("property_code"));
            ticket.addProperty("description", description);
            ticket.addProperty("status", "New");
            ticket.addProperty("createdAt", System.currentTimeMillis());
            JsonObject comment = new JsonObject();
            comment.add("author", call.user.get("name"));
            comment.addProperty("body", description);
            comment.addProperty("createdAt", System.currentTimeMillis());
            JsonArray comments = new JsonArray();
            comments.add(comment);
            ticket.add("comments", comments);
            ticket.add("user_id", call.user.get("user_id"));
            call.store.array("tickets").add(ticket);
            return Reply.ok(null, call.msg("inquiry_ok"));
        });

        // GET .../utils/help_faqs -> HelpResponse {"data": [{locale, title, description, id}]}
        r.add("GET", "api/rp/v1/utils/help_faqs", Access.USER, Wire.APP, call -> {
            JsonElement faqs = call.store.object("help_faqs").get(call.locale);
            if (faqs == null) faqs = call.store.object("help_faqs").get(Store.FALLBACK_LOCALE);
            JsonObject payload = new JsonObject();
            payload.add("data", faqs == null ? new JsonArray() : faqs.deepCopy());
            return Reply.ok(payload, null);
        });

        // GET api/v2/requests, bearer = the Zendesk JWT identity -> {"requests": [the user's tickets, newest first]}
        r.add("GET", "api/v2/requests", Access.PUBLIC, Wire.PLAIN, call -> {
            JsonObject user = null;
            try {
                user = cipher == null || call.token == null ? null : call.store.userForToken(cipher.decrypt(call.token));
            } catch (java.security.GeneralSecurityException e) {
                // not a JWT of this backend: no user
            }
            if (user == null) return Reply.http(401, call.msg("unauthorized"));
            JsonArray requests = new JsonArray();
            for (JsonElement t : call.store.array("tickets")) {
                if (t.getAsJsonObject().get("user_id").equals(user.get("user_id"))) requests.add(request(t.getAsJsonObject()));
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = requests.size() - 1; i >= 0; i--) newestFirst.add(requests.get(i));
            JsonObject payload = new JsonObject();
            payload.add("requests", newestFirst);
            return Reply.ok(payload, null);
        });
    }

    /** A ticket as the desk lists it: times in ms, last comment and update time from its comments (if it keeps them). */
    static JsonObject request(JsonObject ticket) {
        JsonObject r = ticket.deepCopy();
        r.addProperty("createdAt", millis(ticket.get("createdAt")));
        JsonArray comments = ticket.getAsJsonArray("comments");
        if (comments == null || comments.isEmpty()) return r;
        JsonObject last = comments.get(comments.size() - 1).getAsJsonObject();
        r.addProperty("lastComment", Store.str(last, "body"));
        r.addProperty("updatedAt", millis(last.get("createdAt")));
        return r;
    }

    /** A time in ms, or a date ("today-3", "yyyy-MM-dd") taken at 10:00 local time. */
    static long millis(JsonElement time) {
        if (time.getAsJsonPrimitive().isNumber()) return time.getAsLong();
        return BookingEndpoints.date(time.getAsString()).atTime(10, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
