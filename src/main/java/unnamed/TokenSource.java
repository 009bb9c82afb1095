/*
 * Supplies a token on demand and accepts a TokenListener.
 */
package unnamed;

public interface TokenSource {
    void setListener(TokenListener listener);

    String getToken();
}
