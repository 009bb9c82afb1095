/*
 * Writes a StorageMetrics object into a Firebase encoder context as one field named
 * "storageMetrics", marked with a MetricsTagAnnotation of 1 and default signedness. The static
 * block builds that descriptor once. encode then adds the object's storageMetrics value under it,
 * so the encoded form carries only that field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        NumericType.Signedness signedness = NumericType.Signedness.DEFAULT;
        Annotation annotation = new MetricsTagAnnotation(1, signedness);
        HashMap<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        STORAGE_METRICS_DESCRIPTOR = new FieldDescriptor("storageMetrics", PropertyMaps.from(properties), null);
    }

    @Override // unnamed.ObjectEncoder
    public void encode(Object obj, Object context) throws IOException {
        // Anything that is not a StorageMetrics fails here with ClassCastException. The context
        // must also be an ObjectEncoderContext.
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        ((ObjectEncoderContext) context).add(STORAGE_METRICS_DESCRIPTOR, storageMetrics.storageMetrics);
    }
}
