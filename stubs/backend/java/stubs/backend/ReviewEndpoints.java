// Stand-in for the app's REST backend (test code, this machine only): the owner's reply to a guest
// review (OwnerCommentApi). The reply is kept in "review_replies" (customer_review_id -> the
// reply); a review of the "customer_reviews" section with that id is marked replied
// ("enable_comment": false, the app's flag that a review still takes a reply; the review model
// has no member for the reply's text), so a later review read shows it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import stubs.backend.BackendServer.Access;
import stubs.backend.BackendServer.Routes;
import stubs.backend.BackendServer.Wire;

final class ReviewEndpoints {
    private ReviewEndpoints() {}

    static void register(Routes r) {
        // GET {locale}/api/rp/v1/properties/customer_reviews?property_code&page[&rating][&status]
        // [&check_in_from&check_in_to] (CustomerReviewApi) -> {"data": ReviewData}: the property's
        // reviews of "customer_reviews" narrowed by each given filter, 10 a page, with their count by star.
        r.add("GET", "api/rp/v1/properties/customer_reviews", Access.USER, Wire.APP, ReviewEndpoints::reviews);
        // GET {locale}/api/rp/v1/properties/reviews?property_code&page[&rating][&check_in_from&check_in_to]
        // (PropertyService.getPropertyReviews, the paged review list) -> the same answer.
        r.add("GET", "api/rp/v1/properties/reviews", Access.USER, Wire.APP, ReviewEndpoints::reviews);

        // POST .../properties/customer_reviews/reply (multipart: comment, customer_review_id,
        // mimeType, optional file part "attachment") -> BaseApiResponse. The path is the one the
        // app's OwnerCommentApi chose (none stands in the first commit).
        r.add("POST", "api/rp/v1/properties/customer_reviews/reply", Access.USER, Wire.APP, call -> {
            String reviewId = call.param("customer_review_id");
            String comment = call.param("comment");
            if (reviewId == null || reviewId.isBlank()) return Reply.fail(422, call.msg("review_reply_needs_review"));
            if (comment == null || comment.isBlank()) return Reply.fail(422, call.msg("review_reply_needs_comment"));

            JsonObject reply = new JsonObject();
            reply.addProperty("customer_review_id", reviewId);
            reply.addProperty("comment", comment);
            reply.addProperty("mime_type", call.param("mimeType"));
            reply.addProperty("attachment", call.param("attachment"));
            String size = call.param("attachment.size");
            if (size != null) reply.addProperty("attachment_size", Long.parseLong(size));
            reply.add("user_id", call.user.get("user_id"));
            reply.addProperty("date", LocalDate.now().toString());
            call.store.object("review_replies").add(reviewId, reply);

            JsonObject review = call.store.find("customer_reviews", "id", reviewId);
            if (review != null) review.addProperty("enable_comment", false);
            return Reply.ok(null, call.msg("review_reply_ok"));
        });
    }

    private static Reply reviews(Call call) {
        String code = BookingEndpoints.propertyCode(call, call.param("property_code"));
        if (code == null) return Reply.fail(404, call.msg("property_not_found"));
        String rating = call.param("rating"), status = call.param("status");
        String from = call.param("check_in_from"), to = call.param("check_in_to");
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        com.google.gson.JsonArray all = new com.google.gson.JsonArray();
        double sum = 0;
        JsonObject byStar = new JsonObject();
        for (int star = 1; star <= 5; star++) byStar.addProperty(String.valueOf(star), 0);
        for (JsonElement e : call.store.array("customer_reviews")) {
            JsonObject rv = e.getAsJsonObject();
            if (!code.equals(Store.str(rv, "property_code"))) continue;
            if (rating != null && !rating.isEmpty() && !rating.equals(Store.str(rv, "rating"))) continue;
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(Store.str(rv, "status"))) continue;
            String out = Store.str(rv, "check_out_date");
            if (from != null && !from.isEmpty() && out.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && out.compareTo(to) > 0) continue;
            all.add(rv);
            sum += rv.get("rating").getAsDouble();
            byStar.addProperty(Store.str(rv, "rating"), byStar.get(Store.str(rv, "rating")).getAsInt() + 1);
        }
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < all.size() && i < page * 10; i++) items.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total_ratings", all.size());
        data.addProperty("review_and_comment_count", all.size());
        data.add("review_and_comment", items);
        data.addProperty("average_rating", all.size() == 0 ? 0 : sum / all.size());
        data.add("ratings_data", byStar);
        com.google.gson.JsonArray statuses = new com.google.gson.JsonArray();
        statuses.add("published");
        statuses.add("unpublished");
        data.add("property_quality_status", statuses);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body, null);
    }
}
