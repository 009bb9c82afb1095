/*
 * A callback that receives a single token string.
 */
package unnamed;

public interface TokenListener {
    void onToken(String token);
}
