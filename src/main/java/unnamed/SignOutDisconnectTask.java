/*
 * Runnable that closes the owner's closer, passing a reason built from the closer's class name and
 * a signed-out notice.
 */
package unnamed;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutOwner owner;

    @Override
    public final void run() {
        // The closer is read when run executes, not when the task is built.
        ServiceApi.Closer closerVar = this.owner.state.closer;
        String name = closerVar.getClass().getName();
        closerVar.close(name.concat(" disconnecting because it was signed out."));
    }

    public SignOutDisconnectTask(SignOutOwner signOutOwner) {
        this.owner = signOutOwner;
    }
}
