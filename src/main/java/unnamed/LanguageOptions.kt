package unnamed

/**
 * The app's languages, by locale code: English first (the default), then Indonesian.
 */
object LanguageOptions {
    @JvmField
    val supportedLanguages: List<String> = listOf("en", "id")
}
