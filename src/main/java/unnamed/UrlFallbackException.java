package unnamed;

/**
 * Exception that reports a fallback message when one is given; an empty url is replaced by the
 * fixed text "INVALID_URL" before it reaches the base class.
 */
public final class UrlFallbackException extends UrlException {
    public final String fallbackMessage;

    public UrlFallbackException(String url, String fallbackMessage) {
        super(((url.length() == 0) ? "INVALID_URL" : url));
        this.fallbackMessage = fallbackMessage;
    }

    @Override
    public String getMessage() {
        String message = this.fallbackMessage;
        // An empty fallback message defers to the base message, which is the url or its
        // replacement marker.
        return message.length() == 0 ? super.getMessage() : message;
    }
}
