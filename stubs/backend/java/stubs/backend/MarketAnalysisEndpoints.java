// Stand-in for the app's REST backend (test code, this machine only): market analysis
// (MarketAnalysisApi), answered from data.json "market_analysis": per property code the monthly
// occupancy and bottom-rate series, the market's occupancy and bottom-rate bounds, the
// recommendation, and the live prices of each room type per check-in date.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class MarketAnalysisEndpoints {
    private MarketAnalysisEndpoints() {}

    /** How many months of the series the analysis shows, up to the month asked for. */
    static final int MONTHS = 6;

    static void register(Routes r) {
        // GET {locale}/api/rp/v2/market_analysis/pricing_analysis?series_date&property_code&property_rating
        r.add("GET", "api/rp/v2/market_analysis/pricing_analysis", Access.USER, Wire.APP, call -> {
            JsonObject market = marketOf(call);
            if (market == null) return Reply.fail(404, call.msg("property_not_found"));
            String until = monthOf(call.param("series_date"));
            JsonArray months = new JsonArray();
            for (JsonElement e : market.getAsJsonArray("months")) {
                JsonObject m = e.getAsJsonObject();
                if (until == null || Store.str(m, "period").compareTo(until) <= 0) months.add(m);
            }
            while (months.size() > MONTHS) months.remove(0);

            JsonArray occupancy = new JsonArray();
            JsonArray bottomRate = new JsonArray();
            for (JsonElement e : months) {
                JsonObject m = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("occupancy_percentage", m.get("occupancy_percentage"));
                o.add("month", m.get("month"));
                occupancy.add(o);
                JsonObject b = new JsonObject();
                b.add("bottom_rate", m.get("bottom_rate"));
                b.add("month", m.get("month"));
                bottomRate.add(b);
            }
            JsonObject rateOccupancy = new JsonObject();
            rateOccupancy.add("occupancy", occupancy);
            rateOccupancy.add("bottom_rate", bottomRate);

            JsonObject bounds = market.getAsJsonObject("bounds");
            JsonObject position = new JsonObject();
            for (String key : new String[]{"lb_occupancy", "ub_occupancy", "lb_bottom_rate", "up_bottom_rate"}) {
                position.add(key, bounds.get(key));
            }
            JsonObject yours = new JsonObject();
            if (months.size() > 0) {
                JsonObject last = months.get(months.size() - 1).getAsJsonObject();
                yours.add("occupancy_percentage", last.get("occupancy_percentage"));
                yours.add("average_room_rate", last.get("average_room_rate"));
            }
            position.add("your_property_position", yours);
            position.add("lbl_average_room_rate", market.get("lbl_average_room_rate"));

            JsonObject data = new JsonObject();
            data.add("rate_occupancy", rateOccupancy);
            data.add("property_position", position);
            data.add("recommended_text", recommendation(market, call.param("property_rating")));
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, call.msg("ok"));
        });

        // GET {locale}/api/rp/v2/market_analysis/live_pricing?property_code&series_date (check-in date)
        r.add("GET", "api/rp/v2/market_analysis/live_pricing", Access.USER, Wire.APP, call -> {
            JsonObject market = marketOf(call);
            if (market == null) return Reply.fail(404, call.msg("property_not_found"));
            JsonObject live = market.getAsJsonObject("live_pricing");
            String date = call.param("series_date");
            JsonObject forDate = date != null && live.has(date) ? live.getAsJsonObject(date) : null;
            if (forDate == null) {
                // No prices recorded for that check-in date: the latest recorded date answers.
                String latest = null;
                for (String d : live.keySet()) if (latest == null || d.compareTo(latest) > 0) latest = d;
                forDate = latest == null ? new JsonObject() : live.getAsJsonObject(latest);
            }
            JsonObject data = new JsonObject();
            data.add("categories", forDate.has("categories") ? forDate.get("categories") : new JsonArray());
            data.add("property_campaign", market.has("property_campaign") ? market.get("property_campaign") : new JsonArray());
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, call.msg("ok"));
        });
    }

    /** The market data of the property asked for, if the user may see that property. */
    private static JsonObject marketOf(Call call) {
        String code = call.param("property_code");
        if (code == null || !maySee(call.user, code)) return null;
        JsonElement e = call.store.object("market_analysis").get(code);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Whether the property code is one of the user's. */
    private static boolean maySee(JsonObject user, String code) {
        JsonElement codes = user == null ? null : user.get("property_codes");
        if (codes == null || !codes.isJsonArray()) return false;
        for (JsonElement c : codes.getAsJsonArray()) if (code.equalsIgnoreCase(c.getAsString())) return true;
        return false;
    }

    /** "yyyy-MM" of a "yyyy-MM-dd" or "yyyy-MM" date, or null when the date has another form. */
    static String monthOf(String date) {
        if (date == null || date.length() < 7 || date.charAt(4) != '-') return null;
        return date.substring(0, 7);
    }

    /** The recommendation for the property's rating ("recommendations": rating -> text), else the default one. */
    private static JsonElement recommendation(JsonObject market, String rating) {
        JsonObject texts = market.getAsJsonObject("recommendations");
        if (texts == null) return new JsonPrimitive("");
        if (rating != null && texts.has(rating)) return texts.get(rating);
        return texts.has("default") ? texts.get("default") : new JsonPrimitive("");
    }
}
