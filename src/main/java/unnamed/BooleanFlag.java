/*
 * Immutable wrapper around one boolean that compares by value, with FALSE as a shared instance for
 * the false case.
 */
package unnamed;

public final class BooleanFlag {
    final public boolean value;
    public static final BooleanFlag FALSE = new BooleanFlag(false);

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (BooleanFlag.class != other.getClass()) {
            return false;
        } else {
            return this.value != ((BooleanFlag) other).value ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // True hashes to 0 and false to 1, so flags that are equal always share a hash, as equals
        // requires.
        return this.value ? 0 : 1;
    }
}
