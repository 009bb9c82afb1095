// Stand-in for the app's REST backend (test code, this machine only): the partner's bookings
// (ChatService, BookingDetailsApi). Bookings live in the "bookings" section; their dates are
// written "today", "today+3" or "today-2" (or as yyyy-MM-dd) so the data stays current. Each
// answer is computed from that data and filtered by what the request asks.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class BookingEndpoints {
    static final int PAGE_SIZE = 10;
    /** request_from 0..3 names the status list (BookingMenuViewModel's four pagers). */
    static final String[] STATUS_OF_REQUEST = {"arriving", "checked_in", "completed", "cancelled"};
    /** The label that names each status (the partner's tabs; "status_cancelled" for a cancellation). */
    static final Map<String, String> STATUS_LABELS = Map.of("arriving", "tab_arriving_soon", "checked_in", "tab_checked_in",
            "completed", "tab_completed_bookings", "cancelled", "status_cancelled", "no_show", "tab_no_show");

    private BookingEndpoints() {}

    static void register(Routes r) {
        // GET {locale}/api/rp/v1/bookings?property_code&page&request_from[&start_date&end_date
        //   &search_query&room_type_id&payment_model&booking_group_id] -> {"data": [...], "page"}
        r.add("GET", "api/rp/v1/bookings", Access.USER, Wire.APP, BookingEndpoints::bookings);
        // GET {locale}/api/rp/v1/bookings/booking_sources -> {"data": [{id, name, subtitle}]}
        r.add("GET", "api/rp/v1/bookings/booking_sources", Access.USER, Wire.APP, BookingEndpoints::sources);
        // GET {locale}/api/rp/v1/bookings/total_occupancy?property_code -> {"data": {...}}
        r.add("GET", "api/rp/v1/bookings/total_occupancy", Access.USER, Wire.APP, BookingEndpoints::occupancy);
        // GET {locale}/api/rp/v1/bookings/booking_details?booking_id -> {"data": BookingDetail}
        r.add("GET", "api/rp/v1/bookings/booking_details", Access.USER, Wire.APP, BookingEndpoints::details);
        // POST {locale}/api/rp/v1/chats/initiate_chat {booking_id, user_id, property_code, message}
        r.add("POST", "api/rp/v1/chats/initiate_chat", Access.USER, Wire.APP, BookingEndpoints::initiateChat);
    }

    /** The property the request names, else the user's default one; null when the user may not see it. */
    static String propertyCode(Call call, String asked) {
        String code = asked != null && !asked.isEmpty() ? asked : Store.str(call.user, "default_property_code");
        JsonElement codes = call.user.get("property_codes");
        if (code == null || codes == null || !codes.isJsonArray()) return null;
        for (JsonElement e : codes.getAsJsonArray()) {
            if (code.equalsIgnoreCase(e.getAsString())) return e.getAsString();
        }
        return null;
    }

    /** "today", "today+N", "today-N" or a yyyy-MM-dd date. */
    static LocalDate date(String value) {
        if (value == null || value.isEmpty()) return null;
        if (value.startsWith("today")) {
            String rest = value.substring(5).replace("+", "");
            return LocalDate.now().plusDays(rest.isEmpty() ? 0 : Integer.parseInt(rest));
        }
        return LocalDate.parse(value);
    }

    static String dateText(JsonObject booking, String member) {
        LocalDate d = date(Store.str(booking, member));
        return d == null ? null : d.toString();
    }

    static List<JsonObject> bookingsOf(Store store, String propertyCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (propertyCode.equalsIgnoreCase(Store.str(b, "property_code"))) list.add(b);
        }
        return list;
    }

    static Reply bookings(Call call) {
        String code = propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(403, call.msg("property_not_found"));
        int page = parseInt(call.param("page"), 1);
        int from = parseInt(call.param("request_from"), 0);
        String status = from >= 0 && from < STATUS_OF_REQUEST.length ? STATUS_OF_REQUEST[from] : null;
        LocalDate start = date(call.param("start_date"));
        LocalDate end = date(call.param("end_date"));
        String search = call.param("search_query") == null || call.param("search_query").trim().isEmpty()
                ? null : lower(call.param("search_query"));
        List<String> roomTypes = ids(call.param("room_type_id"));
        List<String> payments = ids(call.param("payment_model"));
        List<String> groups = ids(call.param("booking_group_id"));

        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject b : bookingsOf(call.store, code)) {
            if (status != null && !status.equals(Store.str(b, "status"))) continue;
            LocalDate checkIn = date(Store.str(b, "check_in_date"));
            if (start != null && checkIn != null && checkIn.isBefore(start)) continue;
            if (end != null && checkIn != null && checkIn.isAfter(end)) continue;
            if (search != null && !lower(Store.str(b, "guest_name")).contains(search)
                    && !lower(Store.str(b, "booking_id")).contains(search)) continue;
            if (!roomTypes.isEmpty() && !roomTypes.contains(Store.str(b, "room_type_id"))) continue;
            if (!payments.isEmpty() && !payments.contains(Store.str(b, "payment_model_id"))) continue;
            if (!groups.isEmpty() && !groups.contains("1") && !groups.contains(Store.str(b, "booking_group_id"))) continue;
            matches.add(b);
        }
        matches.sort((a, b) -> String.valueOf(dateText(a, "check_in_date")).compareTo(String.valueOf(dateText(b, "check_in_date"))));

        JsonArray data = new JsonArray();
        int first = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = first; i < matches.size() && i < first + PAGE_SIZE; i++) {
            data.add(listItem(matches.get(i), from));
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("page", String.valueOf(page));
        return Reply.ok(body, call.msg("ok"));
    }

    /** A booking as the lists show it (BookingListItem). */
    static JsonObject listItem(JsonObject b, int requestFrom) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(b, "id"));
        o.addProperty("booking_id", Store.str(b, "booking_id"));
        o.addProperty("guest_name", Store.str(b, "guest_name"));
        o.add("rooms", b.get("rooms"));
        o.addProperty("room_name", Store.str(b, "room_name"));
        o.addProperty("check_in_date", dateText(b, "check_in_date"));
        o.addProperty("check_out_date", dateText(b, "check_out_date"));
        o.addProperty("arrival_time", Store.str(b, "arrival_time"));
        o.addProperty("payment_model", Store.str(b, "payment_model"));
        o.addProperty("booking_source", Store.str(b, "booking_source"));
        o.addProperty("gross_amount", Store.str(b, "gross_amount"));
        o.addProperty("amount", Store.str(b, "amount"));
        o.add("chat_enabled", b.get("chat_enabled"));
        o.addProperty("channel_url", Store.str(b, "channel_url"));
        o.addProperty("channel_name", Store.str(b, "channel_name"));
        o.addProperty("request_from", requestFrom);
        return o;
    }

    /** The booking groups, each with the number of the property's bookings it holds as subtitle. */
    static Reply sources(Call call) {
        String code = propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(403, call.msg("property_not_found"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> bookings = bookingsOf(call.store, code);
        for (JsonObject b : bookings) counts.merge(String.valueOf(Store.str(b, "booking_group_id")), 1, Integer::sum);
        JsonArray data = new JsonArray();
        for (JsonElement e : call.store.array("booking_groups")) {
            JsonObject g = e.getAsJsonObject();
            String id = Store.str(g, "id");
            int n = "1".equals(id) ? bookings.size() : counts.getOrDefault(id, 0);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", Store.str(g, "name"));
            item.addProperty("subtitle", String.valueOf(n));
            data.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body, call.msg("ok"));
    }

    /** Today's occupancy: rooms of the bookings in house tonight against the property's rooms ("rooms" section). */
    static Reply occupancy(Call call) {
        String code = propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(403, call.msg("property_not_found"));
        int total = 0;
        for (JsonElement e : call.store.array("rooms")) {
            if (code.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "property_code"))) total++;
        }
        LocalDate today = LocalDate.now();
        int occupied = 0;
        for (JsonObject b : bookingsOf(call.store, code)) {
            String status = Store.str(b, "status");
            if ("cancelled".equals(status)) continue;
            LocalDate in = date(Store.str(b, "check_in_date"));
            LocalDate out = date(Store.str(b, "check_out_date"));
            if (in != null && out != null && !today.isBefore(in) && today.isBefore(out)) {
                occupied += b.has("rooms") ? b.get("rooms").getAsInt() : 1;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_rooms", total);
        data.addProperty("occupied_rooms", occupied);
        data.addProperty("occupancy_percentage", total == 0 ? 0.0 : Math.round(occupied * 1000.0 / total) / 10.0);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body, call.msg("ok"));
    }

    /** One booking in full (BookingDetail): guest, booking, rooms, payment, deposit, notes. */
    static Reply details(Call call) {
        JsonObject b = call.store.find("bookings", "id", call.param("booking_id"));
        if (b == null) b = call.store.find("bookings", "booking_id", call.param("booking_id"));
        if (b == null || propertyCode(call, Store.str(b, "property_code")) == null) {
            return Reply.fail(404, call.msg("booking_not_found"));
        }
        JsonObject guest = new JsonObject();
        guest.addProperty("guest_name", Store.str(b, "guest_name"));
        guest.addProperty("email", Store.str(b, "guest_email"));
        guest.addProperty("phone_no", Store.str(b, "guest_phone"));
        guest.add("other_details", b.has("guest_other_details") ? b.get("guest_other_details") : new JsonArray());

        LocalDate in = date(Store.str(b, "check_in_date"));
        LocalDate out = date(Store.str(b, "check_out_date"));
        JsonObject booking = new JsonObject();
        booking.addProperty("room_type", Store.str(b, "room_name"));
        booking.addProperty("room_count", Store.str(b, "rooms"));   // the app appends its "lbl_rooms" unit
        booking.addProperty("booking_status", statusText(call, Store.str(b, "status")));
        booking.addProperty("checkin_date", in == null ? null : in.toString());
        booking.addProperty("checkout_date", out == null ? null : out.toString());
        booking.addProperty("room_nights", in == null || out == null ? null : String.valueOf(out.toEpochDay() - in.toEpochDay()));
        booking.addProperty("arrival_time", Store.str(b, "arrival_time"));
        booking.addProperty("departure_time", Store.str(b, "departure_time"));
        booking.add("other_details", new JsonArray());

        JsonObject rooms = new JsonObject();
        rooms.addProperty("booked_room_type", Store.str(b, "room_name"));
        rooms.add("room_numbers", b.has("room_numbers") ? b.get("room_numbers") : new JsonArray());

        JsonObject payment = new JsonObject();
        payment.addProperty("payment_status", Store.str(b, "payment_status"));
        payment.add("details", b.has("payment_breakdown") ? b.get("payment_breakdown") : new JsonArray());

        JsonObject data = new JsonObject();
        data.add("guest_details", guest);
        data.add("booking_details", booking);
        data.add("room_details", rooms);
        data.add("payment_details", payment);
        data.addProperty("deposit_details", Store.str(b, "deposit"));
        data.addProperty("notes_details", Store.str(b, "notes"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body, call.msg("ok"));
    }

    /** A booking status as the detail screen shows it: the text of its list's label in the request's locale. */
    static String statusText(Call call, String status) {
        String key = STATUS_LABELS.get(status);
        JsonElement text = key == null ? null : call.store.localized("labels", call.locale).get(key);
        return text == null ? status : text.getAsString();
    }

    /**
     * Opens the chat of a booking: the booking keeps its channel (created here on first use, its
     * URL derived from the booking id); a message in the body is stored as the chat's first. The
     * answer's status is 0 when the channel already held messages, 1 when it was just opened with
     * none, 2 when this call's message started it.
     */
    static Reply initiateChat(Call call) {
        String bookingId = call.bodyString("booking_id");
        JsonObject b = call.store.find("bookings", "booking_id", bookingId);
        if (b == null) b = call.store.find("bookings", "id", bookingId);
        if (b == null) b = byChannel(call.store, bookingId);   // the send names the booking by its channel
        if (b == null) b = byChannel(call.store, call.bodyString("channel_url"));   // a chat list's channel
        if (b == null || propertyCode(call, Store.str(b, "property_code")) == null) {
            return Reply.fail(404, call.msg("booking_not_found"));
        }
        if (Store.str(b, "channel_url") == null) {
            b.addProperty("channel_url", "booking_" + Store.str(b, "booking_id").toLowerCase(Locale.ROOT));
            b.addProperty("channel_name", Store.str(b, "guest_name"));   // InitiateChatActivity shows it as the guest's name
        }
        b.addProperty("chat_enabled", true);
        JsonObject chats = call.store.object("chats");
        String url = Store.str(b, "channel_url");
        if (!chats.has(url)) chats.add(url, new JsonArray());
        JsonArray messages = chats.getAsJsonArray(url);
        int status = messages.size() > 0 ? 0 : 1;
        String text = call.bodyString("message");
        if (text != null && !text.trim().isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("message", text);
            m.addProperty("user_id", call.bodyString("user_id") != null ? call.bodyString("user_id") : Store.str(b, "property_code"));
            m.addProperty("created_at", System.currentTimeMillis());
            messages.add(m);
            status = 2;
        }
        if (call.store.chat != null) {   // the booking's channel on the chat server: the property and the guest
            // the guest's chat user is the booking id (what the send names as user_id); the front desk sends
            call.store.chat.openChannel(url, Store.str(b, "channel_name"), "booking", List.of(Store.str(b, "property_code"), Store.str(b, "booking_id")));
            if (status == 2) call.store.chat.postAs(url, Store.str(b, "property_code"), "MESG", messages.get(messages.size() - 1).getAsJsonObject());
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", Store.str(b, "id"));
        body.addProperty("status", status);
        body.addProperty("channel_url", url);
        body.addProperty("channel_name", Store.str(b, "channel_name"));
        body.addProperty("booking_id", Store.str(b, "booking_id"));
        body.addProperty("property_code", Store.str(b, "property_code"));
        body.addProperty("check_in_date", dateText(b, "check_in_date"));
        body.addProperty("check_out_date", dateText(b, "check_out_date"));
        body.add("messages", call.store.chat != null ? call.store.chat.messageData(url) : messages.deepCopy());
        return Reply.ok(body, call.msg("ok"));
    }

    /** The booking whose chat channel is url, or null. */
    private static JsonObject byChannel(Store store, String url) {
        for (JsonElement e : store.array("bookings")) {
            if (url != null && url.equals(Store.str(e.getAsJsonObject(), "channel_url"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : Arrays.asList(csv.split(","))) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }
}
