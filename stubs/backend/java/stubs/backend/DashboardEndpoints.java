// Stand-in for the app's REST backend (test code, this machine only): the owner's home and
// performance dashboard (PropertyService.getPropertyList, HomePageApi.fetchPropertyRating,
// NewDashboardService.fetchNewDashboardData). The figures are computed from the "bookings" and
// "rooms" sections for the days asked; the rating comes from "property_ratings" (by property id).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Locale;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class DashboardEndpoints {
    private DashboardEndpoints() {}

    static void register(Routes r) {
        // GET {locale}/api/rp/v1/properties -> {"sites": [PropertyItem]} (the user's properties)
        r.add("GET", "api/rp/v1/properties", Access.USER, Wire.APP, call -> {
            JsonArray sites = new JsonArray();
            for (JsonElement e : call.store.array("properties")) {
                JsonObject p = e.getAsJsonObject();
                if (BookingEndpoints.propertyCode(call, Store.str(p, "property_code")) != null) sites.add(p);
            }
            JsonObject body = new JsonObject();
            body.add("sites", sites);
            return Reply.ok(body, call.msg("ok"));
        });

        // GET {locale}/api/rp/v1/properties/property_rating?property_id&user_id&locale -> {"data": PropertyRatingModel}
        r.add("GET", "api/rp/v1/properties/property_rating", Access.USER, Wire.APP, call -> {
            JsonObject property = call.store.find("properties", "id", call.param("property_id"));
            if (property == null || BookingEndpoints.propertyCode(call, Store.str(property, "property_code")) == null) {
                return Reply.fail(404, call.msg("property_not_found"));
            }
            JsonElement rating = call.store.object("property_ratings").get(call.param("property_id"));
            if (rating == null) return Reply.fail(404, call.msg("property_not_found"));
            JsonObject body = new JsonObject();
            body.add("data", rating);
            return Reply.ok(body, call.msg("ok"));
        });

        // GET {locale}/api/rp/v1/dashboards?property_code&date (first day)&type (last day) -> {"data": Data}
        r.add("GET", "api/rp/v1/dashboards", Access.USER, Wire.APP, DashboardEndpoints::dashboard);
    }

    static Reply dashboard(Call call) {
        String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(404, call.msg("property_not_found"));
        LocalDate from = parse(call.param("date"));
        LocalDate to = parse(call.param("type"));
        if (from == null) from = LocalDate.now();
        if (to == null || to.isBefore(from)) to = from;
        int rooms = 0;
        for (JsonElement e : call.store.array("rooms")) {
            if (code.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "property_code"))) rooms++;
        }
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        long revenue = 0, roomNights = 0, occupiedFirstNight = 0;
        int confirmed = 0, cancelled = 0, noShow = 0, total = 0;
        for (JsonObject b : BookingEndpoints.bookingsOf(call.store, code)) {
            LocalDate in = BookingEndpoints.date(Store.str(b, "check_in_date"));
            LocalDate out = BookingEndpoints.date(Store.str(b, "check_out_date"));
            if (in == null || out == null || !in.isBefore(to.plusDays(1)) || !out.isAfter(from)) continue;
            total++;
            String status = Store.str(b, "status");
            if ("cancelled".equals(status)) { cancelled++; continue; }
            if ("no_show".equals(status)) { noShow++; continue; }
            confirmed++;
            int count = b.has("rooms") ? b.get("rooms").getAsInt() : 1;
            long stay = Math.max(1, out.toEpochDay() - in.toEpochDay());
            long nights = Math.min(out.toEpochDay(), to.toEpochDay() + 1) - Math.max(in.toEpochDay(), from.toEpochDay());
            long gross = Long.parseLong(Store.str(b, "gross_amount"));
            revenue += gross * nights / stay;
            roomNights += nights * count;
            if (!from.isBefore(in) && from.isBefore(out)) occupiedFirstNight += count;
        }
        if (rooms == 0 && total == 0) return Reply.fail(404, call.msg("property_not_found"));
        JsonObject property = call.store.find("properties", "property_code", code);
        String symbol = property == null ? "" : Store.str(property, "currency_symbol") + " ";

        JsonObject summary = new JsonObject();
        summary.addProperty("average_room_rate", symbol + money(roomNights == 0 ? 0 : revenue / roomNights));
        summary.addProperty("confirmed_bookings", confirmed);
        summary.addProperty("cancelled_bookings", cancelled);
        summary.addProperty("noshow_bookings", noShow);
        summary.addProperty("total_bookings", total);
        JsonObject occupancy = new JsonObject();
        occupancy.addProperty("total_rooms", rooms);
        occupancy.addProperty("occupied_rooms", occupiedFirstNight);
        occupancy.addProperty("current_occupancy", rooms == 0 ? 0.0 : roomNights * 100.0 / (rooms * days));
        occupancy.addProperty("vacant_rooms", Math.max(0, rooms - occupiedFirstNight));
        JsonArray grossNet = new JsonArray();
        JsonObject gross = new JsonObject();
        gross.addProperty("header_title_key", "gross_revenue");
        gross.addProperty("total_revenue", symbol + money(revenue));
        gross.addProperty("current_revenue", symbol + money(revenue));
        grossNet.add(gross);

        JsonObject data = new JsonObject();
        data.add("gross_revenue_and_booking_summary", summary);
        data.add("gross_net_arr", grossNet);
        data.add("booking_source", new JsonArray());
        data.add("occupancy", occupancy);
        data.addProperty("last_updated_at", LocalDate.now().toString());
        int unread = 0;   // the property's unread notifications ("notifications", status false)
        for (JsonElement e : call.store.array("notifications")) {
            if (code.equals(Store.str(e.getAsJsonObject(), "property_code")) && !e.getAsJsonObject().get("status").getAsBoolean()) unread++;
        }
        data.addProperty("notification_count", unread);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body, call.msg("ok"));
    }

    private static LocalDate parse(String value) {
        try {
            return BookingEndpoints.date(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 450000 -> "450.000" (the app shows amounts in the property's currency, dot-grouped). */
    static String money(long amount) {
        return NumberFormat.getIntegerInstance(Locale.GERMANY).format(amount);
    }
}
