/*
 * Supplies a new insertion-ordered LinkedHashSet on each construct call and resolves a value
 * through the session provider. Both constructors ignore their arguments, and INSTANCE is one
 * shared object. The static xorWithKey walks a buffer cursor segment by segment, masking bytes in
 * place with a repeating key.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public class SetFactory implements ObjectFactory, ValueProvider3 {
   public static final SetFactory INSTANCE = new SetFactory();

   public SetFactory(FactoryContext context) {
   }

   public SetFactory() {
   }

   @Override
   public Object construct() {
      return new LinkedHashSet();
   }

   // Applies the key as a repeating XOR mask over every remaining segment of the cursor's buffer.
   public static final void xorWithKey(Buffer.UnsafeCursor cursor, byte[] key) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Intrinsics.checkNotNullParameter(key, "key");
      int keyLength = key.length;
      int keyIndex = 0;
      long offset;
      do {
         byte[] data = cursor.data;
         int i = cursor.start;
         int end = cursor.end;
         boolean hasMore = true;
         if (data != null) {
            while (i < end) {
               // keyIndex carries across segments, so the key keeps going from where the previous
               // segment stopped. With a 3-byte key and a 4-byte first segment, the bytes use
               // key[0], key[1], key[2] and key[0], and the next segment starts at key[1]. An
               // empty key throws ArithmeticException here as soon as any byte is processed.
               int wrappedIndex = keyIndex % keyLength;
               data[i] = (byte)(data[i] ^ key[wrappedIndex]);
               i++;
               keyIndex = wrappedIndex + 1;
            }
         }

         long position = cursor.offset;
         Buffer buffer = cursor.buffer;
         Intrinsics.checkNotNull(buffer);
         // When the cursor's offset equals the buffer size, this throws IllegalStateException with
         // "no more bytes".
         if (position == buffer.size) {
            hasMore = false;
         }

         if (!hasMore) {
            throw new IllegalStateException("no more bytes".toString());
         }

         offset = cursor.offset;
      } while (cursor.seek(offset == -1L ? 0L : offset + (long)(cursor.end - cursor.start)) != -1);
   }

   @Override
   public Object resolveValue() {
      CoroutineDispatcher contextKey = Dispatchers.getDefault();
      return SessionLocator.INSTANCE.getProvider().resolve();
   }
}
