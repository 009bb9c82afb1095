/*
 * Runs a watchdog thread that waits timeoutMs milliseconds for doneLatch to be counted down, and
 * otherwise calls zza on the client. The constructor starts the thread itself. The client is held
 * only weakly, so nothing happens once it has been collected.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdTimeoutThread extends Thread {
    public final long timeoutMs;
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final CountDownLatch doneLatch;

    public AdIdTimeoutThread(AdvertisingIdClient client, long timeoutMs) {
        this.clientRef = new WeakReference<>(client);
        this.timeoutMs = timeoutMs;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    /**
     * Becomes true only after zza has actually been called.
     */
    public boolean timedOut;

    @Override
    public final void run() {
        try {
            // True means the single count reached zero in time. For example, with 5000 ms and a
            // countDown at 2 s, run returns here and zza is never called.
            if (this.doneLatch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdvertisingIdClient client = this.clientRef.get();
            if (client != null) {
                client.zza();
                this.timedOut = true;
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client2 = this.clientRef.get();
            if (client2 != null) {
                client2.zza();
                this.timedOut = true;
            }
        }
    }
}
