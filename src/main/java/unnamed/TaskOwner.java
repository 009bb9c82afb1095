package unnamed;

/**
 * Owner of background tasks (InitializableTask, RemoveOnCompleteListener); a Handle is one task
 * it hands out.
 */
public class TaskOwner {

    public interface Handle {
    }
}
