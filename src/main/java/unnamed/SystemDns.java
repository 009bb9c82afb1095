/*
 * Hands host names to InetAddress.getAllByName and returns the addresses as a list, and also
 * offers a static helper that shifts small indices up by one. The two static instances hold no
 * state, so either behaves the same.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;

import okhttp3.Dns;

/**
 * Resolves host names through the platform resolver (the binder converter and value provider parts are in SystemDnsLibraryCases).
 */
public final class SystemDns implements Dns {
    public static final SystemDns instance = new SystemDns();
    public static final SystemDns fallbackInstance = new SystemDns();

    @Override
    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");

            try {
                InetAddress[] lookup = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(lookup, "InetAddress.getAllByName(hostname)");
                return ArraysKt.toList(lookup);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(StringUtils2.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including that UnknownHostException, passes on unchanged through
            // sneakyThrow, since lookup declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0 through 4 to 1 through 5, for example 2 to 3; any other value, such as -1 or 5, gives
     * 0.
     */
    public static int mapIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
