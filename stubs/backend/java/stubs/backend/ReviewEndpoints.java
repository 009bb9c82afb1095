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
}
