// Stand-in for the app's REST backend (test code, this machine only): monthly billing and the
// auto-billing statement (AutobillingApi), answered from data.json "billing": per property code
// the last payment and one statement per month ("yyyy-MM") with its summary, payable, payments,
// bookings, ancillaries and on-site ancillaries; each booking or ancillary carries its detail.
// E-mailing the summary puts the mail into "outbox".
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class AutobillingEndpoints {
    private AutobillingEndpoints() {}

    /** Rows per page of the paged lists; a page past the end is empty, which ends the app's paging. */
    static final int PAGE_SIZE = 10;

    static void register(Routes r) {
        // GET .../autobillings/monthly_billing?property_code -> {"data": {"amount", "month", "year"}}
        r.add("GET", "api/rp/v1/autobillings/monthly_billing", Access.USER, Wire.APP, call -> {
            JsonObject billing = billingOf(call);
            if (billing == null) return Reply.fail(404, call.msg("property_not_found"));
            JsonObject body = new JsonObject();
            body.add("data", billing.get("last_payment"));
            return Reply.ok(body, call.msg("ok"));
        });

        // GET .../autobillings/summary_detail?month&year&property_code&start_date&end_date -> {"data": [MonthlySummaryData]}
        r.add("GET", "api/rp/v1/autobillings/summary_detail", Access.USER, Wire.APP, call -> {
            JsonObject statement = statementOf(call);
            if (statement == null) return Reply.fail(404, call.msg("statement_not_found"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"agreement_type", "from", "to", "values", "payable", "maintainance_summary"}) {
                data.add(key, statement.get(key));
            }
            JsonArray list = new JsonArray(); // MonthSummaryResponse reads "data" as a list
            list.add(data);
            JsonObject body = new JsonObject();
            body.add("data", list);
            return Reply.ok(body, call.msg("ok"));
        });

        // GET .../autobillings/bookings?property_code&month&year&page&start_date&end_date + DataFilter's keys
        r.add("GET", "api/rp/v1/autobillings/bookings", Access.USER, Wire.APP, call -> page(call, "bookings", true));
        // GET .../autobillings/ancillaries?(as bookings)
        r.add("GET", "api/rp/v1/autobillings/ancillaries", Access.USER, Wire.APP, call -> page(call, "ancillaries", true));
        // GET .../autobillings/onsite_ancillaries?page&month&year&property_code&start_date&end_date
        r.add("GET", "api/rp/v1/autobillings/onsite_ancillaries", Access.USER, Wire.APP, call -> page(call, "onsite_ancillaries", false));

        // GET .../autobillings/details?id (booking id or transaction id)&type&start_date&end_date -> {"data": {booking_detail, payment_detail, charge_detail}}
        r.add("GET", "api/rp/v1/autobillings/details", Access.USER, Wire.APP, call -> {
            String id = call.param("id");
            String list = listOfType(call.param("type"));
            String key = list.equals("bookings") ? "booking_id" : "transaction_id"; // what the app's rows send as "id"
            for (String code : codesOf(call.user)) {
                JsonObject billing = section(call).getAsJsonObject(code);
                if (billing == null) continue;
                for (Map.Entry<String, JsonElement> s : billing.getAsJsonObject("statements").entrySet()) {
                    for (JsonElement e : s.getValue().getAsJsonObject().getAsJsonArray(list)) {
                        JsonObject row = e.getAsJsonObject();
                        if (id != null && id.equals(Store.str(row, key))) {
                            JsonObject body = new JsonObject();
                            body.add("data", row.get("detail"));
                            return Reply.ok(body, call.msg("ok"));
                        }
                    }
                }
            }
            return Reply.fail(404, call.msg("statement_not_found"));
        });

        // GET .../autobillings/send_billing_email_to_property?property_code&month&year&start_date&end_date
        r.add("GET", "api/rp/v1/autobillings/send_billing_email_to_property", Access.USER, Wire.APP, call -> {
            JsonObject statement = statementOf(call);
            if (statement == null) return Reply.fail(404, call.msg("statement_not_found"));
            JsonObject mail = new JsonObject();
            mail.addProperty("to", Store.str(call.user, "email"));
            mail.addProperty("subject", "Billing summary " + Store.str(statement, "from") + " - " + Store.str(statement, "to"));
            mail.addProperty("property_code", call.param("property_code"));
            mail.add("summary", statement.get("values"));
            mail.add("payable", statement.get("payable"));
            call.store.array("outbox").add(mail);
            return Reply.ok(null, call.msg("billing_mail_sent"));
        });

        // GET .../maintenance_budgets?property_code -> {"data": {"maintainance_budget": [quarter budgets]}}
        // (MaintenanceBudgetService.fetchBudget; the quarters sit in "billing" under the property's "maintenance_budgets")
        r.add("GET", "api/rp/v1/maintenance_budgets", Access.USER, Wire.APP, call -> {
            JsonObject billing = billingOf(call);
            if (billing == null) return Reply.fail(404, call.msg("property_not_found"));
            JsonObject data = new JsonObject();
            JsonElement quarters = billing.get("maintenance_budgets");
            data.add("maintainance_budget", quarters == null ? new JsonArray() : quarters);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, call.msg("ok"));
        });

        // POST .../maintenance_budgets/redeem_maintenance_budget (multipart: property_code, comment,
        // maintenance_budget_id, claimed_maintenance_budget, unpaid_maintenance_budget, quarter_time,
        // file parts "attachments[]") -> {"data": {"response", "redeem_response": {title, description}}}.
        // The claim is stored in the quarter's redeem history and its amounts are brought up to date.
        r.add("POST", "api/rp/v1/maintenance_budgets/redeem_maintenance_budget", Access.USER, Wire.APP, call -> {
            JsonObject billing = billingOf(call);
            if (billing == null) return Reply.fail(404, call.msg("property_not_found"));
            JsonObject budget = null;
            JsonElement quarters = billing.get("maintenance_budgets");
            if (quarters != null) for (JsonElement q : quarters.getAsJsonArray()) {
                if (String.valueOf(call.param("maintenance_budget_id")).equals(Store.str(q.getAsJsonObject(), "maintenance_budget_id"))) budget = q.getAsJsonObject();
            }
            if (budget == null) return Reply.fail(404, call.msg("budget_not_found"));
            if (call.param("attachments[]") == null) return Reply.fail(422, call.msg("claim_needs_receipt"));
            JsonObject form = budget.getAsJsonObject("redeem_form_data");
            double unclaimed = form.get("unclaimed_amount").getAsDouble();
            double claimed;
            try {
                claimed = Double.parseDouble(call.param("claimed_maintenance_budget"));
            } catch (NumberFormatException | NullPointerException e) {
                return Reply.fail(422, call.msg("claim_amount_invalid"));
            }
            if (claimed <= 0 || claimed > unclaimed) return Reply.fail(422, call.msg("claim_amount_invalid"));
            double total = parseRupiah(Store.str(form, "toatal_amount"));
            double claimedSoFar = total - unclaimed + claimed;
            form.addProperty("unclaimed_amount", unclaimed - claimed);
            form.addProperty("claimed_amount", rupiah(claimedSoFar));
            form.addProperty("remaining_amount", rupiah(unclaimed - claimed));
            for (JsonElement line : budget.getAsJsonArray("budget_data")) {
                if ("Claimed".equals(Store.str(line.getAsJsonObject(), "title"))) line.getAsJsonObject().addProperty("value", rupiah(claimedSoFar));
            }
            if (unclaimed - claimed == 0) budget.addProperty("status", 3);
            JsonArray childs = new JsonArray();
            childs.add(line("Date", java.time.LocalDate.now().toString()));
            childs.add(line("Claimed", rupiah(claimed)));
            childs.add(line("Comment", call.param("comment")));
            childs.add(line("Receipt", call.param("attachments[]")));
            JsonObject history = new JsonObject();
            history.add("Childs", childs);
            budget.getAsJsonArray("redeem_history").add(history);

            JsonObject answer = new JsonObject();
            answer.addProperty("title", call.msg("claim_submitted"));
            answer.addProperty("description", call.msg("claim_submitted_detail"));
            JsonObject data = Reply.ok(null, call.msg("claim_submitted")).body.getAsJsonObject();
            data.add("redeem_response", answer);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.ok(body, call.msg("claim_submitted"));
        });

        // GET .../payments?month&year&property_code&start_date&end_date -> {"payments": [...]}
        r.add("GET", "api/rp/v1/payments", Access.USER, Wire.APP, call -> {
            JsonObject statement = statementOf(call);
            JsonObject body = new JsonObject();
            body.add("payments", statement == null ? new JsonArray() : statement.get("payments"));
            return Reply.ok(body, call.msg("ok"));
        });
    }

    /** One page of a statement's list, narrowed by the filters the app sends. */
    private static Reply page(Call call, String list, boolean filtered) {
        JsonObject statement = statementOf(call);
        JsonArray rows = new JsonArray();
        if (statement != null) {
            for (JsonElement e : statement.getAsJsonArray(list)) {
                if (!filtered || matches(e.getAsJsonObject(), call)) rows.add(withoutDetail(e.getAsJsonObject()));
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException | NullPointerException e) {
            // no page asked for: the first
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) slice.add(rows.get(i));
        JsonObject body = new JsonObject();
        body.add("data", slice);
        body.addProperty("page", String.valueOf(page));
        return Reply.ok(body, call.msg("ok"));
    }

    /** DataFilter: booking id, check-in range and the status/source codes (0 = any). */
    private static boolean matches(JsonObject row, Call call) {
        String bookingId = call.param("booking_id");
        if (bookingId != null && !bookingId.isEmpty()) {
            String id = Store.str(row, "booking_id");
            if (id == null || !id.toLowerCase().contains(bookingId.toLowerCase())) return false;
        }
        String checkIn = Store.str(row, "check_in_date");
        String from = isoDate(call.param("check_in_from"));
        String to = isoDate(call.param("check_in_to"));
        if (checkIn != null && from != null && checkIn.compareTo(from) < 0) return false;
        if (checkIn != null && to != null && checkIn.compareTo(to) > 0) return false;
        for (String code : new String[]{"payment_status", "booking_status", "club_membership_status"}) {
            String wanted = call.param(code);
            if (wanted != null && !wanted.equals("0") && row.has(code) && !wanted.equals(Store.str(row, code))) return false;
        }
        String source = call.param("booking_source");
        if (source != null && !source.equals("0") && row.has("booking_source_code") && !source.equals(Store.str(row, "booking_source_code"))) return false;
        return true;
    }

    /** "Rp 1.500.000" of 1500000. */
    static String rupiah(double amount) {
        return "Rp " + String.format(java.util.Locale.GERMANY, "%,d", Math.round(amount));
    }

    /** 1500000 of "Rp 1.500.000". */
    static double parseRupiah(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9]", ""));
    }

    private static JsonObject line(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", value);
        return line;
    }

    /** "yyyy-MM-dd" of a "yyyy-MM-dd" or "dd/MM/yyyy" date; null for anything else. */
    static String isoDate(String date) {
        if (date == null || date.isEmpty()) return null;
        if (date.length() == 10 && date.charAt(4) == '-') return date;
        if (date.length() == 10 && date.charAt(2) == '/') return date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        return null;
    }

    private static JsonObject withoutDetail(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("detail");
        return copy;
    }

    private static String listOfType(String type) {
        if ("ancillary".equals(type)) return "ancillaries";
        if ("onsite-ancillary".equals(type) || "onsite_ancillary".equals(type)) return "onsite_ancillaries";
        return "bookings";
    }

    private static JsonObject section(Call call) {
        return call.store.object("billing");
    }

    /** The billing data of the property asked for, if it is one of the user's. */
    private static JsonObject billingOf(Call call) {
        String code = call.param("property_code");
        if (code == null || !codesOf(call.user).contains(code)) return null;
        JsonElement e = section(call).get(code);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The statement of the month asked for (month 1-12 and year), else the one starting at start_date. */
    private static JsonObject statementOf(Call call) {
        JsonObject billing = billingOf(call);
        if (billing == null) return null;
        JsonObject statements = billing.getAsJsonObject("statements");
        String key = null;
        try {
            int month = Integer.parseInt(call.param("month"));
            String year = call.param("year");
            if (year != null) key = year + "-" + (month < 10 ? "0" : "") + month;
        } catch (NumberFormatException | NullPointerException e) {
            // no month: the start date decides
        }
        if (key == null || !statements.has(key)) {
            String start = isoDate(call.param("start_date"));
            if (start != null) key = start.substring(0, 7);
        }
        JsonElement e = key == null ? null : statements.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<String> codesOf(JsonObject user) {
        List<String> codes = new ArrayList<>();
        JsonElement e = user == null ? null : user.get("property_codes");
        if (e != null && e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) codes.add(c.getAsString());
        return codes;
    }
}
