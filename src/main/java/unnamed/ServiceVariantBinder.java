/*
 * Passes the parent a default message instance chosen by variant: 1 gives text, 2 notification, 3
 * file, and any other value, including 0 or negatives, gives admin.
 */
package unnamed;

public final class ServiceVariantBinder extends MessageBuilder3 implements Injectable {
    public ServiceVariantBinder(final int variant) {
        super(variant == 1 ? TextMessage.getDefaultInstance()
                : variant == 2 ? NotificationMessage.getDefaultInstance()
                : variant == 3 ? FileMessage.getDefaultInstance()
                : AdminMessage.getDefaultInstance());
    }
}
