package unnamed

/**
 * An error answer of the API (HTTP status above 299) as an exception, for the error log.
 */
class ErrorReport(message: String? = null) : Exception(message)
