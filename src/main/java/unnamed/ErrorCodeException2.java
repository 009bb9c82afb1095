/*
 * Unchecked exception that carries an int error code along with its message and optional cause;
 * the two constructors that take no code store -1 instead.
 */
package unnamed;

public final class ErrorCodeException2 extends RuntimeException {

	public final int errorCode;

	public ErrorCodeException2(String message) {
		super(message);
		this.errorCode = -1;
	}

	public ErrorCodeException2(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCodeException2(String message, Exception e) {
		super(message, e);
		this.errorCode = -1;
	}

	public ErrorCodeException2(String message, Exception e, int errorCode) {
		super(message, e);
		this.errorCode = errorCode;
	}
}
