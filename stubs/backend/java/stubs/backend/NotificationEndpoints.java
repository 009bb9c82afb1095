// Stand-in for the app's REST backend (test code, this machine only): the owner's notifications
// (NotificationApi). They come from "notifications" (each for one property; "status" true once
// read); the list is narrowed by property, unread only (status=0) and category, grouped by date
// (newest first), 10 a page; marking one read is kept there, so a later read shows it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class NotificationEndpoints {
    private NotificationEndpoints() {}

    static void register(Routes r) {
        // GET .../notifications?property_code&page[&status=0][&email][&category] -> {"data":
        // {"notifications": [{"date", "items": [...]}], "categories": ["All", ...], "loadMore"}}
        r.add("GET", "api/rp/v1/notifications", Access.USER, Wire.APP, call -> {
            String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
            if (code == null) return Reply.fail(404, call.msg("property_not_found"));
            boolean unreadOnly = "0".equals(call.param("status"));
            String category = call.param("category");
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            JsonArray categories = new JsonArray();
            categories.add("All");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : call.store.array("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!code.equals(Store.str(n, "property_code"))) continue;
                if (!categories.contains(n.get("category"))) categories.add(n.get("category"));
                if (unreadOnly && n.get("status").getAsBoolean()) continue;
                if (category != null && !category.isEmpty() && !category.equals("All") && !category.equals(Store.str(n, "category"))) continue;
                all.add(n);
            }
            all.sort((a, b) -> Store.str(b, "date").compareTo(Store.str(a, "date")));
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (int i = (page - 1) * 10; i >= 0 && i < all.size() && i < page * 10; i++) {
                JsonObject n = all.get(i);
                JsonObject item = n.deepCopy();
                item.addProperty("heading", Store.str(n, "date"));   // NotificationAdapter shows the item's date from "heading"
                byDate.computeIfAbsent(Store.str(n, "date"), d -> new JsonArray()).add(item);
            }
            JsonArray groups = new JsonArray();
            byDate.forEach((date, items) -> {
                JsonObject group = new JsonObject();
                group.addProperty("date", date);
                group.add("items", items);
                groups.add(group);
            });
            JsonObject data = new JsonObject();
            data.add("notifications", groups);
            data.add("categories", categories);
            data.addProperty("loadMore", all.size() > page * 10);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, null);
        });

        // PUT .../notifications/update_status, body {"grow_notification_id"} -> BaseApiResponse: marked read
        r.add("PUT", "api/rp/v1/notifications/update_status", Access.USER, Wire.APP, call -> {
            JsonObject n = call.store.find("notifications", "id", call.bodyString("grow_notification_id"));
            if (n == null || BookingEndpoints.propertyCode(call, Store.str(n, "property_code")) == null) {
                return Reply.fail(404, call.msg("notification_not_found"));
            }
            n.addProperty("status", true);
            return Reply.ok(null, call.msg("ok"));
        });
    }
}
