package unnamed

/**
 * A request for the property's reviews; QueryParams carries the query map of
 * `GET reviews` (property_code, page, rating, status, check-in dates).
 */
sealed class ReviewQuery {
    class QueryParams(val params: Map<String, String>) : ReviewQuery()
}
