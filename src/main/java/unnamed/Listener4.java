/*
 * Callback interface that receives a single ListenerEvent through onResult.
 */
package unnamed;

public interface Listener4<ResultT> {
    void onResult(ListenerEvent listenerEvent);
}
