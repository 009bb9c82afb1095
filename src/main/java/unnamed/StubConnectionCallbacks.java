/*
 * Implements PCLAPKASHK.FODLQAMBMF and ServiceConnection with fixed behavior and no state.
 * CVQETDZLKC returns an empty set, GJOGTQSUGW an empty tv array, CHJWBPTDLM and UUUAVQWIJF false,
 * RQQWABHRHG zero and NKQVZCSQXV null. GTVFUKTYUA and JYDAYQUOQR do nothing. BNHKFRVUHM,
 * CVIROYLVQS, FODLQAMBMF, QNUUXUTMKF, ROMEUYVBHF and both ServiceConnection callbacks end by
 * throwing NullPointerException, so callers must not invoke them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class StubConnectionCallbacks implements PCLAPKASHK.FODLQAMBMF, ServiceConnection {
    @Override
    public final String BNHKFRVUHM() {
        // requireNonNull throws NullPointerException with the message "null reference", so the
        // throw after it never runs.
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final boolean CVIROYLVQS() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Set<Scope> CVQETDZLKC() {
        // Collections.emptySet is immutable, so a caller that adds scopes to it gets
        // UnsupportedOperationException.
        Set<Scope> set = Collections.emptySet();
        return set;
    }

    @Override
    public final boolean FODLQAMBMF() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean CHJWBPTDLM() {
        return false;
    }

    @Override
    public final void QNUUXUTMKF(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void ROMEUYVBHF(KQTLWUVEZN.CVIROYLVQS callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final tv[] GJOGTQSUGW() {
        return new tv[0];
    }

    @Override
    public final void GTVFUKTYUA(zj0 accessor, Set<Scope> scopeSet) {

    }

    @Override
    public final void JYDAYQUOQR(KQTLWUVEZN.ROMEUYVBHF listener) {
    }

    @Override
    public final String NKQVZCSQXV() {
        return null;
    }

    @Override
    public final boolean UUUAVQWIJF() {
        return false;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final int RQQWABHRHG() {
        return 0;
    }
}
