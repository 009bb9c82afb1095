package unnamed

class UpdatedLongsParser(s: String) : BaseCommand(CommandType.DLVR, s, false, 4) {
    fun parseUpdatedLongs(): Map<String, Long> {
        // A missing or unparsable "updated" object yields an empty map
        val thing = json?.safeGet<JsonObject2>("updated") ?: JsonObject2()
        // LinkedHashMap keeps the keys in the order the "updated" object lists them.
        val entries = LinkedHashMap<String, Long>()
        for (entry in thing.entrySet()) {
            entries.putIfNonNull(entry.key, entry.value.safeGet<Long>())
        }
        return entries
    }
}
