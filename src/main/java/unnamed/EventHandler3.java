/*
 * Callback with a single method that receives a FilterViewModel when an event fires.
 */
package unnamed;

public interface EventHandler3 {

    void onEvent(FilterViewModel data);

}
