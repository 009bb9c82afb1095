/*
 * On completion, removes its task handle from the owner's tasks collection, ignoring the result
 * passed in.
 */
package unnamed;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final TaskOwner owner;
    public final TaskHandle task;

    public RemoveOnCompleteListener(TaskOwner taskOwner, TaskHandle taskHandle) {
        this.owner = taskOwner;
        this.task = taskHandle;
    }

    @Override
    public final void onComplete(ConnectionResult connectionResult) {
        this.owner.tasks.remove(this.task);
    }
}
