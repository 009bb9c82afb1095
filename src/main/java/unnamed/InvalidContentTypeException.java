package unnamed;

/**
 * A request failure for an unexpected content type, with error code 2003 and the given type
 * appended to its message.
 */
public final class InvalidContentTypeException extends RequestException {
	public InvalidContentTypeException(String str, DataRequest dataRequest) {
		super(String.valueOf(str).length() != 0 ? "Invalid content type: ".concat(String.valueOf(str)) : new String("Invalid content type: "), dataRequest, 2003, 1);
	}
}
