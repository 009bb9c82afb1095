package unnamed;

import kotlin.ranges.CharProgression;
import kotlin.ranges.ClosedRange;

/** A range of {@link Character} values. */
public final class CharRange extends CharProgression implements ClosedRange {
  // Builds an empty range (start after end).
  static {
    new CharRange('\u0001', '\0');
  }

  public CharRange(char first, char last) {
    super(first, last, 1);
  }

  @Override
  public Comparable getStart() {
    return getFirst();
  }

  @Override
  public Comparable getEndInclusive() {
    return getLast();
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof CharRange) {
      if (!isEmpty() || !((CharRange)other).isEmpty()) {
        if (getFirst() != ((CharRange)other).getFirst() || getLast() != ((CharRange)other).getLast()) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return isEmpty() ? -1 : ((getFirst() * 31) + getLast());
  }

  @Override
  public boolean contains(Comparable value) {
    char c = (Character) value;
    return getFirst() <= c && c <= getLast();
  }

  public boolean isEmpty() {
    return Intrinsics.compareInts(getFirst(), getLast()) > 0;
  }

  @Override
  public String toString() {
    return getFirst() + ".." + getLast();
  }
}
