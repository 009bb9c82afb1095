/*
 * A shared singleton that implements the coroutine NotCompleted marker and prints as "Active".
 */
package unnamed;

public final class ActiveState implements kotlinx.coroutines.NotCompleted {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override 
    public String toString() {
        return "Active";
    }
}
