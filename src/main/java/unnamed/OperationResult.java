/*
 * Immutable outcome with a success flag, optional message and optional cause. SUCCESS is a shared
 * success value, and the two failure factories build unsuccessful results with or without a cause.
 */
package unnamed;

// 작업 결과(성공/실패)를 나타내는 클래스
public class OperationResult {

    public final boolean success;
    public final String message;
    public final Throwable cause;

    /**
     * Shared success value, which carries no message or cause.
     */
    public static final OperationResult SUCCESS = new OperationResult(true, 3, null, null);

    // code 인자는 저장되지 않는다
    public OperationResult(boolean success, int code, String message, Throwable cause) {
        this.success = success;
        this.message = message;
        this.cause = cause;
    }

    public static OperationResult failure(String message, Throwable cause) {
        return new OperationResult(false, 1, message, cause);
    }

    public static OperationResult failure(String message) {
        return new OperationResult(false, 1, message, null);
    }

    public String getMessage() {
        return message;
    }
}
