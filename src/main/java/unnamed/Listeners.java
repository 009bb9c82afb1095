/*
 * Groups one nested callback interface with a no-argument onEvent method.
 */
package unnamed;

public interface Listeners {

  interface Listener {
    void onEvent();
  }
}
