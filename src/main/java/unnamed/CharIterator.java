/*
 * Walks a JsonString's text one character at a time, handing each character back wrapped in a new
 * one-character JsonString.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {
   public final JsonString source;
   public int index;

   public CharIterator(JsonString source) {
      this.source = source;
      this.index = 0;
   }

   @Override
   public final boolean hasNext() {
      int current = this.index;
      JsonString text = this.source;
      boolean hasMore;
      if (current < text.value.length()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      int current = this.index;
      JsonString text = this.source;
      // The bounds check comes before index advances, so a call past the end throws without moving
      // the position; on empty text, hasNext is false from the start.
      if (current >= text.value.length()) {
         throw new NoSuchElementException();
      } else {
         String value = text.value;
         this.index = current + 1;
         String character = String.valueOf(value.charAt(current));
         return new JsonString(character);
      }
   }
}
