/*
 * Both constructors pass MessageDefaults' shared default instance to the superclass, whichever one
 * is called.
 */
package unnamed;

public final class DefaultSchedulerTask extends MessageBuilder3 implements Injectable {
    public DefaultSchedulerTask() {
        super(MessageDefaults.getDefaultInstance());
    }

    public DefaultSchedulerTask(Suppliers supplier) {
        super(MessageDefaults.getDefaultInstance());
    }
}
