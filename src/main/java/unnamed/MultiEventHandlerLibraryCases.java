/*
 * One object serves three callback interfaces. The owner and target captured at construction have
 * no fixed type, and each callback casts them to the types it needs. A pair built for one callback
 * therefore fails with a ClassCastException if another callback runs on it. Two of the callbacks
 * pass the pair on to a UCNKBMWKNV they receive, and the third records a fetch outcome in shared
 * preferences.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

/**
 * The callbacks of MultiEventHandler that are lambdas of served libraries' own internals
 * (ExoPlayer's AnalyticsCollector: the listener-set events it sends to each AnalyticsListener;
 * Firebase Remote Config's ConfigFetchHandler: recording the outcome of a fetch). The served
 * libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class MultiEventHandlerLibraryCases implements xy0.CVQETDZLKC, xy0.QNUUXUTMKF, ga {
    public final Object owner;
    public final Object target;
    public final int type;

    public MultiEventHandlerLibraryCases(Object obj, Object obj2, int i) {
        // Only invoke reads type, and the other methods ignore it.
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public void RQQWABHRHG(Object obj, tz dispatchCallback) {
        // The captured player listener goes to DFWLWHDFBG of the UCNKBMWKNV passed in as obj. The
        // dispatch callback and syncWorker.HKTNRYNYEC travel with it inside a new
        // UCNKBMWKNV.QNUUXUTMKF.
        ABNGEGJDMV syncWorker = (ABNGEGJDMV) this.owner;
        com.google.android.exoplayer2.EBJKLSIALX playerListener = (com.google.android.exoplayer2.EBJKLSIALX) this.target;
        ((UCNKBMWKNV) obj).DFWLWHDFBG(playerListener, new UCNKBMWKNV.QNUUXUTMKF(dispatchCallback, syncWorker.HKTNRYNYEC));
    }

    /**
     * Returns connectionResult unchanged, so whatever follows this step sees the same result it
     * would have seen without it.
     */
    @Override
    public Object UUUAVQWIJF(n83 connectionResult) {
        com.google.firebase.remoteconfig.internal.CVQETDZLKC handler = (com.google.firebase.remoteconfig.internal.CVQETDZLKC) this.owner;
        Date date = (Date) this.target;
        int[] table = com.google.firebase.remoteconfig.internal.CVQETDZLKC.GJOGTQSUGW;
        // If owner is null, this throws a NullPointerException before the result is looked at.
        Objects.requireNonNull(handler);
        if (connectionResult.ZRGJHZTDPP()) {
            com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata = handler.UUUAVQWIJF;
            // Each write holds the metadata's QNUUXUTMKF lock. apply() updates the values in
            // memory at once and writes them to disk in the background.
            synchronized (metadata.QNUUXUTMKF) {
                metadata.CVQETDZLKC.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = connectionResult.NKQVZCSQXV();
            // A failure that carries no exception writes nothing, so the previous status and time
            // stay as they were.
            if (exception != null) {
                // An exception of type zy stores status 2, and any other exception stores 1. Only
                // a success updates last_fetch_time_in_millis.
                if (exception instanceof zy) {
                    com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata2 = handler.UUUAVQWIJF;
                    synchronized (metadata2.QNUUXUTMKF) {
                        metadata2.CVQETDZLKC.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata3 = handler.UUUAVQWIJF;
                    synchronized (metadata3.QNUUXUTMKF) {
                        metadata3.CVQETDZLKC.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return connectionResult;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0, 2 and 3 each have their own branch. Every other type, 1 included, falls to the
        // last branch, which treats target as an EBJKLSIALX.QNUUXUTMKF.
        int i = this.type;
        if (i == 0) {
            ((UCNKBMWKNV) obj).ICSZOQNINX((UCNKBMWKNV.CVQETDZLKC) this.owner, (LSMBBKOBSC) this.target);
        } else if (i == 2) {
            UCNKBMWKNV.CVQETDZLKC dispatchCallback = (UCNKBMWKNV.CVQETDZLKC) this.owner;
            jh decoderCounters = (jh) this.target;
            UCNKBMWKNV itemDispatcher = (UCNKBMWKNV) obj;
            // Type 2 makes two calls on the same dispatcher in this order. The second call also
            // passes the constant 2 along with the same decoder counters.
            itemDispatcher.NUFMYUUYDK(dispatchCallback, decoderCounters);
            itemDispatcher.VQENPQVPYU(dispatchCallback, 2, decoderCounters);
        } else if (i == 3) {
            ((UCNKBMWKNV) obj).IYDUXRDPHN((UCNKBMWKNV.CVQETDZLKC) this.owner, (String) this.target);
        } else {
            UCNKBMWKNV.CVQETDZLKC dispatchCallback2 = (UCNKBMWKNV.CVQETDZLKC) this.owner;
            com.google.android.exoplayer2.EBJKLSIALX.QNUUXUTMKF commands = (com.google.android.exoplayer2.EBJKLSIALX.QNUUXUTMKF) this.target;
            UCNKBMWKNV itemDispatcher2 = (UCNKBMWKNV) obj;
            itemDispatcher2.XZAGWMXJSA(dispatchCallback2, commands);
        }
    }
}
