package unnamed;

// States: 1 = running, 3 = cleared.
public class PairedRequest implements pi2, ki2 {
    /**
     * Every state read and write goes through this lock. QNUUXUTMKF is the exception: it reads
     * only the volatile request fields.
     */
    public final Object lock;
    public final pi2 parent;
    public volatile ki2 firstRequest;
    public volatile ki2 secondRequest;
    /**
     * Both slots start at 3, cleared. States 2, 4 and 5 are also assigned below.
     */
    public int firstState = 3;
    public int secondState = 3;
    public boolean isNestedRunning;

    public PairedRequest(Object lock, pi2 parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public pi2 FODLQAMBMF() {
        synchronized (lock) {
            pi2 requestCoordinator = parent;
            pi2 requestCoordinator2 = requestCoordinator != null ? requestCoordinator.FODLQAMBMF() : this;
            return requestCoordinator2;
        }
    }

    @Override
    public void BNHKFRVUHM(ki2 request) {
        synchronized (lock) {
            if (!request.equals(secondRequest)) {
                secondState = 5;
                return;
            }
            firstState = 5;
            pi2 requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.BNHKFRVUHM(this);
            }
        }
    }

    @Override
    public boolean QNUUXUTMKF(ki2 request) {
        // Compares slot by slot, without the lock. A null slot matches only a null slot.
        if (!(request instanceof PairedRequest)) {
            return false;
        }
        PairedRequest pairedRequest = (PairedRequest) request;
        ki2 request2 = this.secondRequest;
        if (request2 != null ? request2.QNUUXUTMKF(pairedRequest.secondRequest) : pairedRequest.secondRequest == null) {
            ki2 request3 = this.firstRequest;
            ki2 request4 = pairedRequest.firstRequest;
            if (request3 != null ? request3.QNUUXUTMKF(request4) : request4 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (lock) {
            z = firstState == 1;
        }
        return z;
    }

    @Override
    public boolean GJOGTQSUGW() {
        boolean z;
        synchronized (lock) {
            z = firstState == 3;
        }
        return z;
    }

    @Override
    public boolean CHJWBPTDLM() {
        boolean z;
        synchronized (lock) {
            z = firstState == 4;
        }
        return z;
    }

    @Override
    public boolean CVQETDZLKC() {
        boolean z;
        synchronized (lock) {
            // Dereferences both requests, so both must be assigned before the first call.
            z = firstRequest.CVQETDZLKC() || secondRequest.CVQETDZLKC();
        }
        return z;
    }

    @Override
    public void CVIROYLVQS() {
        synchronized (lock) {
            if (!StateUtil.isDone(secondState)) {
                secondState = 2;
                this.firstRequest.CVIROYLVQS();
            }
            if (!StateUtil.isDone(firstState)) {
                firstState = 2;
                this.secondRequest.CVIROYLVQS();
            }
        }
    }

    @Override
    public void NKQVZCSQXV() {
        synchronized (lock) {
            // Stays true only while the starts below run. A clear() re-entering on the same thread
            // resets it, which skips the second start. The finally also resets it if a start
            // throws.
            isNestedRunning = true;
            try {
                if (firstState != 4 && secondState != 1) {
                    secondState = 1;
                    this.firstRequest.NKQVZCSQXV();
                }
                if (isNestedRunning && firstState != 1) {
                    firstState = 1;
                    this.secondRequest.NKQVZCSQXV();
                }
            } finally {
                isNestedRunning = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isNestedRunning = false;
            // States are reset before the requests are cleared, so a callback during clear sees
            // both slots cleared.
            firstState = 3;
            secondState = 3;
            this.firstRequest.clear();
            this.secondRequest.clear();
        }
    }

    @Override
    public boolean RQQWABHRHG(ki2 request) {
        boolean z;
        synchronized (lock) {
            pi2 requestCoordinator = parent;
            // The parent is asked first, with this object. A null parent allows it.
            boolean z2 = requestCoordinator == null || requestCoordinator.RQQWABHRHG(this);
            z = z2 && request.equals(secondRequest) && !CVQETDZLKC();
        }
        return z;
    }

    @Override
    public boolean JYDAYQUOQR(ki2 request) {
        boolean z;
        synchronized (lock) {
            pi2 requestCoordinator = parent;
            boolean z2 = requestCoordinator == null || requestCoordinator.JYDAYQUOQR(this);
            z = z2 && (request.equals(secondRequest) || firstState != 4);
        }
        return z;
    }

    @Override
    public boolean UUUAVQWIJF(ki2 request) {
        boolean z;
        synchronized (lock) {
            pi2 requestCoordinator = parent;
            boolean z2 = requestCoordinator == null || requestCoordinator.UUUAVQWIJF(this);
            z = z2 && request.equals(secondRequest) && firstState != 2;
        }
        return z;
    }

    @Override
    public void ROMEUYVBHF(ki2 request) {
        synchronized (lock) {
            if (request.equals(firstRequest)) {
                secondState = 4;
                return;
            }
            firstState = 4;
            pi2 requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.ROMEUYVBHF(this);
            }
            // The first request is cleared only while secondState is not done.
            if (!StateUtil.isDone(secondState)) {
                firstRequest.clear();
            }
        }
    }

}
