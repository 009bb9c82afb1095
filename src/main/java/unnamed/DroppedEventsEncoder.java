/*
 * Encodes a DroppedEvent as two fields: the dropped-event count written as a long, and the reason
 * added as an object. The shared INSTANCE and both FieldDescriptors are built once, in the static
 * block.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ObjectEncoder {
   public static final DroppedEventsEncoder INSTANCE;
   public static final FieldDescriptor eventsDroppedCountField;
   public static final FieldDescriptor reasonField;

   static {
      NumericType.Signedness signedness = NumericType.Signedness.DEFAULT;
      INSTANCE = new DroppedEventsEncoder();
      // Each descriptor carries a ProtobufAnnotation, numbered 1 for the count and 3 for the
      // reason. The annotation is stored in a map keyed by its annotation type, and
      // PropertyMaps.wrap wraps that map.
      Annotation countAnnotation = new ProtobufAnnotation(1, signedness);
      HashMap countProperties = new HashMap<>();
      countProperties.put(countAnnotation.annotationType(), countAnnotation);
      eventsDroppedCountField = new FieldDescriptor("eventsDroppedCount", PropertyMaps.wrap(countProperties), null);
      Annotation reasonAnnotation = new ProtobufAnnotation(3, signedness);
      HashMap reasonProperties = new HashMap<>();
      reasonProperties.put(reasonAnnotation.annotationType(), reasonAnnotation);
      reasonField = new FieldDescriptor("reason", PropertyMaps.wrap(reasonProperties), null);
   }

   @Override
   public void encode(Object o, Object o1) throws IOException {
      // The arguments arrive untyped; anything other than a DroppedEvent and an
      // ObjectEncoderContext throws ClassCastException.
      DroppedEvent event = (DroppedEvent) o;
      ObjectEncoderContext context = (ObjectEncoderContext) o1;
      context.addLong(eventsDroppedCountField, event.eventsDroppedCount);
      context.add(reasonField, event.reason);
   }
}
