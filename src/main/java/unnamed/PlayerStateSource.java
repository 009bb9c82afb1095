/*
 * Declares a source that exposes a state message stream, a readiness flag and an integer size.
 */
package unnamed;

public interface PlayerStateSource {

   MessageStream getState();

   boolean isReady();

   int getSize();
}
