// Stand-in for the app's REST backend (test code, this machine only): the owner's home and
// performance dashboard (PropertyService.getPropertyList, HomePageApi.fetchPropertyRating,
// NewDashboardService.fetchNewDashboardData and the detail tabs' fetchDashboardDetails,
// getOccupancyDetails, getBookingInformation, fetchRoomPriceDetails). The figures are computed
// from the "bookings" and "rooms" sections for the days asked (a detail asks for a day, "daily",
// or the month that day starts, "monthly"), with their change against the period before; the
// rating comes from "property_ratings" (by property id), the next payment day and the amount still
// owed from "billing" (the statements and payments up to the day asked).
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

        // GET {locale}/api/rp/v1/dashboards/{details,occupancy,booking_information,room_price_details}
        //     ?property_code&date&type -> {"data": ...} (the detail tabs)
        r.add("GET", "api/rp/v1/dashboards/details", Access.USER, Wire.APP, call -> detail(call, DashboardEndpoints::revenue));
        r.add("GET", "api/rp/v1/dashboards/occupancy", Access.USER, Wire.APP, call -> detail(call, DashboardEndpoints::occupancy));
        r.add("GET", "api/rp/v1/dashboards/booking_information", Access.USER, Wire.APP, call -> detail(call, DashboardEndpoints::bookingInformation));
        r.add("GET", "api/rp/v1/dashboards/room_price_details", Access.USER, Wire.APP, call -> detail(call, DashboardEndpoints::roomPrice));
    }

    static Reply dashboard(Call call) {
        String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(404, call.msg("property_not_found"));
        LocalDate from = parse(call.param("date"));
        LocalDate to = parse(call.param("type"));
        if (from == null) from = LocalDate.now();
        if (to == null || to.isBefore(from)) to = from;
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        Figures all = figures(call, code, from, to).get(0);
        if (all.rooms == 0 && all.total == 0) return Reply.fail(404, call.msg("property_not_found"));
        // The period before, for the changes: the same days of the month before for a month (or
        // its days so far), else as many days before.
        boolean month = from.getDayOfMonth() == 1 && to.getMonth() == from.getMonth() && days > 1;
        Figures prev = month ? figures(call, code, from.minusMonths(1), to.minusMonths(1)).get(0)
                : figures(call, code, from.minusDays(days), from.minusDays(1)).get(0);
        long prevDays = month ? to.minusMonths(1).toEpochDay() - from.minusMonths(1).toEpochDay() + 1 : days;
        JsonObject property = call.store.find("properties", "property_code", code);
        String symbol = property == null ? "" : Store.str(property, "currency_symbol") + " ";
        long rate = all.roomNights == 0 ? 0 : all.revenue / all.roomNights;
        long prevRate = prev.roomNights == 0 ? 0 : prev.revenue / prev.roomNights;
        double occupancyPercent = percent(all.roomNights, all.rooms * days);

        JsonObject summary = new JsonObject();
        summary.addProperty("average_room_rate", symbol + money(rate));
        summary.addProperty("confirmed_bookings", all.confirmed);
        summary.addProperty("cancelled_bookings", all.cancelled);
        summary.addProperty("noshow_bookings", all.noShow);
        summary.addProperty("total_bookings", all.total);
        summary.addProperty("completed_bookings_change_percentage", change(all.confirmed, prev.confirmed));
        summary.addProperty("cancelled_bookings_change_percentage", change(all.cancelled, prev.cancelled));
        summary.addProperty("noshow_bookings_change_percentage", change(all.noShow, prev.noShow));
        summary.addProperty("avg_room_rate_change_percentage", change(rate, prevRate));
        summary.addProperty("total_bookings_change_percentage", change(all.total, prev.total));
        billing(call, code, to, symbol, summary);
        JsonElement rating = property == null ? null : call.store.object("property_ratings").get(Store.str(property, "id"));
        if (rating != null) summary.add("property_quality", rating.getAsJsonObject().getAsJsonObject("property_rating").get("property_quality"));
        JsonObject occupancy = new JsonObject();
        long checkedIn = Math.round((double) all.roomNights / days);   // rooms occupied a night, on average
        occupancy.addProperty("total_rooms", all.rooms);
        occupancy.addProperty("occupied_rooms", all.firstNight);
        occupancy.addProperty("current_occupancy", all.rooms == 0 ? 0.0 : all.roomNights * 100.0 / (all.rooms * days));
        occupancy.addProperty("occupancy_change_percentage", Math.round((occupancyPercent - percent(prev.roomNights, prev.rooms * prevDays)) * 10) / 10.0);
        occupancy.addProperty("checked_in_percentage", occupancyPercent);
        occupancy.addProperty("checked_in_rooms", checkedIn);
        occupancy.addProperty("vacant_rooms_percentage", percent(all.rooms * days - all.roomNights, all.rooms * days));
        occupancy.addProperty("vacant_rooms", Math.max(0, all.rooms - checkedIn));
        occupancy.addProperty("close_out_rooms_percentage", 0.0);
        occupancy.addProperty("close_out_rooms", 0);
        JsonArray grossNet = new JsonArray();
        JsonObject gross = new JsonObject();
        gross.addProperty("header_title_key", "gross_revenue");
        gross.addProperty("total_revenue", symbol + money(all.revenue));
        gross.addProperty("change_percent", change(all.revenue, prev.revenue));
        gross.addProperty("current_revenue", symbol + money(all.revenue - all.pending));
        gross.addProperty("potential_revenue", symbol + money(all.pending));
        grossNet.add(gross);
        JsonObject netEntry = new JsonObject();
        netEntry.addProperty("header_title_key", "net_revenue");
        netEntry.addProperty("total_revenue", symbol + money(all.net));
        netEntry.addProperty("change_percent", change(all.net, prev.net));
        netEntry.addProperty("current_revenue", symbol + money(all.net - all.pendingNet));
        netEntry.addProperty("potential_revenue", symbol + money(all.pendingNet));
        grossNet.add(netEntry);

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

    /** The change from before to now in percent of before (one decimal); 0 when there was nothing before. */
    static double change(long now, long before) {
        return before == 0 ? 0.0 : Math.round((now - before) * 1000.0 / before) / 10.0;
    }

    /**
     * The owner's billing as of a day ("billing" by property code): what the statements of the
     * months ended before that day still owe after the payments made by then, and the next
     * payment day (the property's "payment_day" of the month) after it.
     */
    static void billing(Call call, String code, LocalDate day, String symbol, JsonObject summary) {
        JsonElement e = call.store.object("billing").get(code);
        if (e == null || !e.getAsJsonObject().has("payment_day")) return;
        JsonObject billing = e.getAsJsonObject();
        long pending = 0;
        for (java.util.Map.Entry<String, JsonElement> s : billing.getAsJsonObject("statements").entrySet()) {
            if (!LocalDate.parse(s.getKey() + "-01").plusMonths(1).isAfter(day)) {
                JsonObject statement = s.getValue().getAsJsonObject();
                long owed = (long) AutobillingEndpoints.parseRupiah(Store.str(statement.getAsJsonObject("payable"), "net_payable"));
                for (JsonElement p : statement.getAsJsonArray("payments")) {
                    if (!LocalDate.parse(Store.str(p.getAsJsonObject(), "payment_date")).isAfter(day)) {
                        owed -= (long) AutobillingEndpoints.parseRupiah(Store.str(p.getAsJsonObject(), "payment_amount"));
                    }
                }
                pending += owed;
            }
        }
        LocalDate next = day.withDayOfMonth(billing.get("payment_day").getAsInt());
        summary.addProperty("next_billing_date", (next.isAfter(day) ? next : next.plusMonths(1)).toString());
        summary.addProperty("pending_amount", symbol + money(pending));
    }

    /** 450000 -> "450.000" (the app shows amounts in the property's currency, dot-grouped). */
    static String money(long amount) {
        return NumberFormat.getIntegerInstance(Locale.GERMANY).format(amount);
    }

    /** One room type's (or the whole property's, name null) figures over a period. */
    static final class Figures {
        String name, color;
        int rooms, confirmed, cancelled, noShow, total;
        long revenue, net, collected, prepaid, roomNights;
        /** The part of the revenue (and net) of guests still to arrive; the rooms of the period's first night. */
        long pending, pendingNet, firstNight;
    }

    private static final String[] PALETTE = {"#1E88E5", "#43A047", "#FB8C00", "#8E24AA"};

    /** The figures of the period [from, to], the property's first, then one per room type. */
    static java.util.List<Figures> figures(Call call, String code, LocalDate from, LocalDate to) {
        java.util.Map<String, Figures> byType = new java.util.LinkedHashMap<>();
        Figures all = new Figures();
        JsonObject property = call.store.find("properties", "property_code", code);
        if (property != null && property.has("property_room_types")) {
            for (JsonElement t : property.getAsJsonArray("property_room_types")) {
                Figures f = new Figures();
                f.name = Store.str(t.getAsJsonObject(), "name");
                // The charts' colour of the room type, by its place in the property's list.
                f.color = PALETTE[byType.size() % PALETTE.length];
                byType.put(Store.str(t.getAsJsonObject(), "id"), f);
            }
        }
        for (JsonElement e : call.store.array("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!code.equalsIgnoreCase(Store.str(room, "property_code"))) continue;
            all.rooms++;
            Figures f = byType.get(Store.str(room, "room_type_id"));
            if (f != null) f.rooms++;
        }
        for (JsonObject b : BookingEndpoints.bookingsOf(call.store, code)) {
            LocalDate in = BookingEndpoints.date(Store.str(b, "check_in_date"));
            LocalDate out = BookingEndpoints.date(Store.str(b, "check_out_date"));
            if (in == null || out == null || !in.isBefore(to.plusDays(1)) || !out.isAfter(from)) continue;
            Figures type = byType.get(Store.str(b, "room_type_id"));
            for (Figures f : type == null ? java.util.List.of(all) : java.util.List.of(all, type)) {
                f.total++;
                String status = Store.str(b, "status");
                if ("cancelled".equals(status)) { f.cancelled++; continue; }
                if ("no_show".equals(status)) { f.noShow++; continue; }
                f.confirmed++;
                int count = b.has("rooms") ? b.get("rooms").getAsInt() : 1;
                long stay = Math.max(1, out.toEpochDay() - in.toEpochDay());
                long nights = Math.min(out.toEpochDay(), to.toEpochDay() + 1) - Math.max(in.toEpochDay(), from.toEpochDay());
                long gross = Long.parseLong(Store.str(b, "gross_amount")) * nights / stay;
                long net = Long.parseLong(Store.str(b, "amount")) * nights / stay;
                f.revenue += gross;
                f.net += net;
                f.roomNights += nights * count;
                if ("arriving".equals(status)) { f.pending += gross; f.pendingNet += net; }
                if (!from.isBefore(in) && from.isBefore(out)) f.firstNight += count;
                if ("Paid".equals(Store.str(b, "payment_status"))) f.collected += gross;
                if ("Prepaid".equals(Store.str(b, "payment_model"))) f.prepaid += gross;
            }
        }
        java.util.List<Figures> list = new java.util.ArrayList<>();
        list.add(all);
        list.addAll(byType.values());
        return list;
    }

    /** A detail tab's answer: the period's figures made into that tab's data, or no data. */
    static Reply detail(Call call, java.util.function.BiFunction<java.util.List<Figures>, Object[], JsonObject> tab) {
        String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(404, call.msg("property_not_found"));
        LocalDate from = parse(call.param("date"));
        if (from == null) from = LocalDate.now();
        LocalDate to = from;
        if ("monthly".equals(call.param("type"))) {
            from = from.withDayOfMonth(1);
            to = from.plusMonths(1).minusDays(1);
        }
        java.util.List<Figures> figures = figures(call, code, from, to);
        if (figures.get(0).rooms == 0 && figures.get(0).total == 0) return Reply.fail(404, call.msg("property_not_found"));
        JsonObject property = call.store.find("properties", "property_code", code);
        String symbol = property == null ? "" : Store.str(property, "currency_symbol") + " ";
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        JsonObject body = new JsonObject();
        body.add("data", tab.apply(figures, new Object[]{symbol, days}));
        return Reply.ok(body, call.msg("ok"));
    }

    private static double percent(long part, long whole) {
        return whole == 0 ? 0.0 : Math.round(part * 1000.0 / whole) / 10.0;
    }

    /** fetchDashboardDetails: gross revenue, collected / uncollected, prepaid / pay at hotel, per room type. */
    static JsonObject revenue(java.util.List<Figures> figures, Object[] period) {
        String symbol = (String) period[0];
        Figures all = figures.get(0);
        JsonObject summary = new JsonObject();
        summary.addProperty("amount", symbol + money(all.revenue));
        summary.addProperty("current_gross_revenue", symbol + money(all.revenue - all.pending));   // checked in
        summary.addProperty("potential_gross_revenue", symbol + money(all.pending));   // still arriving
        summary.addProperty("net_revenue", symbol + money(all.net));
        summary.addProperty("current_net_revenue", symbol + money(all.net - all.pendingNet));
        summary.addProperty("potential_net_revenue", symbol + money(all.pendingNet));
        summary.addProperty("collected", symbol + money(all.collected));
        summary.addProperty("collected_percent", percent(all.collected, all.revenue));
        summary.addProperty("uncollected", symbol + money(all.revenue - all.collected));
        summary.addProperty("uncollected_percent", percent(all.revenue - all.collected, all.revenue));
        JsonObject gross = new JsonObject();
        gross.addProperty("header_title_key", "gross_revenue");
        gross.addProperty("total_revenue", symbol + money(all.revenue));
        gross.addProperty("current_revenue", symbol + money(all.revenue - all.pending));
        gross.addProperty("potential_revenue", symbol + money(all.pending));
        JsonObject net = new JsonObject();
        net.addProperty("header_title_key", "net_revenue");
        net.addProperty("total_revenue", symbol + money(all.net));
        net.addProperty("current_revenue", symbol + money(all.net - all.pendingNet));
        net.addProperty("potential_revenue", symbol + money(all.pendingNet));
        JsonArray grossNet = new JsonArray();
        grossNet.add(gross);
        grossNet.add(net);
        JsonObject payments = new JsonObject();
        payments.addProperty("advance_payment", symbol + money(all.prepaid));
        payments.addProperty("prepaid_percent", percent(all.prepaid, all.revenue));
        payments.addProperty("pay_at_hotel", symbol + money(all.revenue - all.prepaid));
        payments.addProperty("pah_percent", percent(all.revenue - all.prepaid, all.revenue));
        JsonObject revenue = new JsonObject();
        revenue.add("revenue_graph", new JsonArray());
        revenue.addProperty("total", symbol + money(all.revenue));
        JsonArray rooms = new JsonArray();
        for (Figures f : figures.subList(1, figures.size())) {
            JsonObject room = new JsonObject();
            room.addProperty("room_name", f.name);
            room.addProperty("color_code", f.color);
            room.addProperty("total_revenue", symbol + money(f.revenue));
            room.addProperty("collected", symbol + money(f.collected));
            room.addProperty("uncollected", symbol + money(f.revenue - f.collected));
            rooms.add(room);
        }
        JsonObject data = new JsonObject();
        data.add("gross_revenue_summary", summary);
        data.add("gross_net_arr", grossNet);
        data.add("payment_summary", payments);
        data.add("source_types", new JsonArray());
        data.add("revenue", revenue);
        data.add("room_details_revenue", rooms);
        return data;
    }

    /** getOccupancyDetails: room nights sold against the rooms over the period, per room type. */
    static JsonObject occupancy(java.util.List<Figures> figures, Object[] period) {
        long days = (Long) period[1];
        Figures all = figures.get(0);
        long available = all.rooms * days;
        JsonObject occupancy = new JsonObject();
        occupancy.addProperty("total_rooms", available);   // the period's room nights (the rooms, for a day)
        occupancy.addProperty("occupied_room_nights", all.roomNights);
        occupancy.addProperty("vacant", Math.max(0, available - all.roomNights));
        occupancy.addProperty("closed_rooms", 0);
        occupancy.addProperty("occupancy_percentage", percent(all.roomNights, available));
        occupancy.addProperty("vacant_percentage", percent(Math.max(0, available - all.roomNights), available));
        occupancy.addProperty("close_out_percentage", 0.0);
        JsonArray types = new JsonArray();
        for (Figures f : figures.subList(1, figures.size())) {
            JsonObject type = new JsonObject();
            type.addProperty("room_type", f.name);
            type.addProperty("occupancy", percent(f.roomNights, f.rooms * days));
            type.addProperty("color_code", f.color);
            type.addProperty("available_inventory", f.rooms * days);
            type.addProperty("occupied_room_nights", f.roomNights);
            type.addProperty("vacant", Math.max(0, f.rooms * days - f.roomNights));
            types.add(type);
        }
        JsonObject data = new JsonObject();
        data.add("occupancy", occupancy);
        data.add("room_types_occupancy", types);
        data.add("graph_info", new JsonArray());
        return data;
    }

    /** getBookingInformation: the bookings of the period by outcome. */
    static JsonObject bookingInformation(java.util.List<Figures> figures, Object[] period) {
        Figures all = figures.get(0);
        JsonObject total = new JsonObject();
        total.addProperty("total_bookings", all.total);
        JsonObject details = new JsonObject();
        details.addProperty("confirmed_bookings", all.confirmed);
        details.addProperty("cancelled_bookings", all.cancelled);
        details.addProperty("noshow_bookings", all.noShow);
        details.addProperty("total_bookings", all.total);
        JsonObject data = new JsonObject();
        data.add("total_bookings", total);
        data.add("booking_information_details", details);
        data.add("source_types", new JsonArray());
        return data;
    }

    /** fetchRoomPriceDetails: the average room rate of the period, per room type. */
    static JsonObject roomPrice(java.util.List<Figures> figures, Object[] period) {
        String symbol = (String) period[0];
        JsonArray types = new JsonArray();
        for (Figures f : figures.subList(1, figures.size())) {
            JsonObject type = new JsonObject();
            type.addProperty("room_type", f.name);
            type.addProperty("color_code", f.color);
            type.addProperty("room_type_price", symbol + money(f.roomNights == 0 ? 0 : f.revenue / f.roomNights));
            type.addProperty("occupied_room_nights", f.roomNights);
            types.add(type);
        }
        Figures all = figures.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("average_room_rate", symbol + money(all.roomNights == 0 ? 0 : all.revenue / all.roomNights));
        data.add("room_types", types);
        data.add("graph_info", new JsonArray());
        return data;
    }
}
