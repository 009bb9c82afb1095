/*
 * Encodes a BatchedLogRequest for the Firebase encoders framework by adding its list of log
 * requests to the encoding context under a single field, logRequest.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    /**
     * Shared instance; the encoder keeps no per-call state, so one object can serve every encode
     * call.
     */
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR =
            FieldDescriptor.of("logRequest");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // value must be a BatchedLogRequest and context an ObjectEncoderContext; only the single logRequest field is
        // written.
        BatchedLogRequest logRequest = (BatchedLogRequest) value;
        ((ObjectEncoderContext) context).add(LOG_REQUEST_DESCRIPTOR, logRequest.getLogRequests());
    }
}
