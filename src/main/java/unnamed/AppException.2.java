package unnamed;

public class AppException extends BaseException {

    public AppException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public AppException(String message) {
        super(message);
    }

}
