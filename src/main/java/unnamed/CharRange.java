package unnamed;

/** A range of {@link Character} values. */
public final class CharRange extends AbstractCharRange implements BoundedRange {
  // Builds an empty range (start after end).
  static {
    new CharRange('\u0001', '\0');
  }

  public CharRange(char first, char last) {
    super(first, last, 1);
  }

  @Override
  public Comparable getStart() {
    return start;
  }

  @Override
  public Comparable getEndInclusive() {
    return end;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof CharRange) {
      if (!isEmpty() || !((CharRange)other).isEmpty()) {
        if (start != ((CharRange)other).start || end != ((CharRange)other).end) {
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
    return isEmpty() ? -1 : ((start * 31) + end);
  }

  public boolean isEmpty() {
    return Intrinsics.compare(start, end) > 0;
  }

  @Override
  public String toString() {
    return start + ".." + end;
  }
}
