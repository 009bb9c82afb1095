/*
 * Singleton encoder that writes a CacheStats value as two protobuf-style fields: the current and
 * the maximum cache size in bytes. The static block builds each FieldSpec once. Each spec is
 * tagged with a ProtoFieldAnnotation that carries its field number and the default integer
 * encoding.
 */
package unnamed;

import com.google.android.gms.common.util.MapUtils;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class CacheStatsEncoder implements FieldEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldSpec CURRENT_CACHE_SIZE_BYTES;
    public static final FieldSpec MAX_CACHE_SIZE_BYTES;

    @Override
    public void encode(Object o, Object o1) throws IOException {
        CacheStats value = (CacheStats) o;
        EncoderContext context = (EncoderContext) o1;
        // Fields are written in tag order, 1 then 2; the two casts throw ClassCastException for
        // any other argument types.
        context.add(CacheStatsEncoder.CURRENT_CACHE_SIZE_BYTES, value.currentCacheSizeBytes);
        context.add(CacheStatsEncoder.MAX_CACHE_SIZE_BYTES, value.maxCacheSizeBytes);
    }

    static {
        ProtoField.IntEncoding encoding = ProtoField.IntEncoding.DEFAULT;
        // Field number 1; the annotation map is keyed by annotation type, so a consumer can look
        // the annotation up by its class.
        Annotation annotation = new ProtoFieldAnnotation(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        CURRENT_CACHE_SIZE_BYTES = new FieldSpec("currentCacheSizeBytes", MapUtils.unmodifiable(map), null);
        // The same construction with field number 2 and a separate map, so each spec holds its own
        // unmodifiable annotations.
        Annotation annotation1 = new ProtoFieldAnnotation(2, encoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        MAX_CACHE_SIZE_BYTES = new FieldSpec("maxCacheSizeBytes", MapUtils.unmodifiable(map1), null);
    }
}
