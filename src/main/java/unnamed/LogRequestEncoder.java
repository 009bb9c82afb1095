package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements wn1 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final wv LOG_REQUEST_DESCRIPTOR =
            wv.CVQETDZLKC("logRequest");

    @Override
    public void CVQETDZLKC(Object value, Object context) throws IOException {
        // value must be a UNAKGZHKJR and context an xn1; only the single logRequest field is
        // written.
        UNAKGZHKJR logRequest = (UNAKGZHKJR) value;
        ((xn1) context).CVQETDZLKC(LOG_REQUEST_DESCRIPTOR, logRequest.CVQETDZLKC());
    }
}
