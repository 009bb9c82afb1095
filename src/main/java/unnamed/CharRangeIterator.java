/*
 * Steps through chars from first to last inclusive by a signed step; for example, 'a' to 'e' with
 * step 2 yields a, c and e.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends ReadOnlyCharIterator {
   public boolean hasMore;
   public final int last;
   public int next;
   public final int step;

   @Override
   public boolean hasNext() {
	  return this.hasMore;
   }

   @Override
   public char nextChar() {
	  int value = this.next;
	  // Iteration ends only when the returned value equals last, at which point hasMore drops to
	  // false instead of advancing.
	  if (value == this.last) {
		 if (!this.hasMore) {
			throw new NoSuchElementException();
		 }

		 this.hasMore = false;
	  } else {
		 this.next += this.step;
	  }

	  return (char)value;
   }

   public CharRangeIterator(char first, char last, int step) {
	  this.step = step;
	  this.last = last;
	  boolean notEmpty = true;
	  // The range is empty when the start lies past the end in the step's direction
	  if (step > 0 ? Intrinsics.compareInts(first, last) > 0 : Intrinsics.compareInts(first, last) < 0) {
		 notEmpty = false;
	  }

	  this.hasMore = notEmpty;
	  int start;
	  // An empty range parks next at last with hasMore false, so the first nextChar call throws.
	  if (!notEmpty) {
		 start = last;
	  } else {
		 start = first;
	  }

	  this.next = start;
   }
}
