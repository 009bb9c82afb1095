package unnamed

/**
 * Label fallbacks used while the translations table has no entry for a key. The screens' texts
 * come from the translations the server sends (and the bundled translation assets the first run
 * loads), so no built-in texts are kept here: a key without a fallback shows the key itself.
 */
object LanguageConstants {
    @JvmField
    val DEFAULT_LABELS: Map<String, String> = emptyMap()
}
