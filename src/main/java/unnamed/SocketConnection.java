/*
 * Connection that sends text, closes with a code and a reason, or cancels.
 */
package unnamed;

public interface SocketConnection {
    void cancel();

    boolean close(int code, String reason);

    boolean send(String text);

}
