package unnamed

// Produces this flow into a channel within the given scope and emits all of its elements to the collector.
internal suspend fun JAHUKAEHVC<Any?>.collectToFun(scope: ya, collect: j00<Any?>) {
    // The scope is wrapped first, and the collector is passed through unchanged.
    CVQETDZLKC(collect, NKQVZCSQXV(scope), true)
}
