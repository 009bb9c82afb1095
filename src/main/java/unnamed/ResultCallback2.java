/*
 * Single-method callback that is handed one GroupChannel through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(GroupChannel channel);
}
