/*
 * Runs one flag lookup for a thread that waits on the shared AtomicReference. Kind 0 reads the
 * value flag and any other kind reads the number flag, each for the current id from the client's
 * services. The result is set and notify is called while holding the reference's monitor, so the
 * waiting thread must wait on that same object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stores a looked-up flag in the reference and wakes the thread waiting on it.
public final class BlockingCallRunnable implements Runnable {
    public final int kind;
    public final ServiceClient client;
    public final AtomicReference result;

    public BlockingCallRunnable(ServiceClient client, AtomicReference result, int kind) {
        this.kind = kind;
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        // notify sits in finally, so a waiting thread is woken even if the lookup throws; in that
        // case the reference keeps its previous value.
        switch (this.kind) {
            case 0:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        ServiceContainer services = this.client.services;
                        atomicReference.set(services.config.getFlagValue(services.idProvider().currentId(), Flags.VALUE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference2 = this.result;
                        ServiceContainer services2 = this.client.services;
                        atomicReference2.set(services2.config.getFlagNumber(services2.idProvider().currentId(), Flags.NUMBER_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
