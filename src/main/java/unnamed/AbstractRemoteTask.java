/*
 * Base for remote tasks that adds nothing to BaseTask.
 */
package unnamed;

public abstract class AbstractRemoteTask extends BaseTask {
    public AbstractRemoteTask() {
    }
}
