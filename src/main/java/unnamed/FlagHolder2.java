/*
 * Keeps an int bit set that subclasses add to with addFlags and query through the fixed single-bit
 * helpers.
 */
package unnamed;

public abstract class FlagHolder2 {
    public int flags;

    public final boolean hasFlag1() {
        return hasFlags(1);
    }

    public final boolean hasFlag4() {
        return hasFlags(4);
    }

    /**
     * 268435456 is 1 << 28.
     */
    public final boolean hasFlag28() {
        return hasFlags(268435456);
    }

    /**
     * -2147483648 is 1 << 31, the int sign bit.
     */
    public final boolean hasSignBit() {
        return this.hasFlags(-2147483648);
    }

    public final void addFlags(int flag) {
        this.flags |= flag;
    }

    /**
     * Returns true only if every bit in the argument is set. For example, with flags 5,
     * hasFlags(1) is true and hasFlags(3) is false. hasFlags(0) is always true.
     */
    public final boolean hasFlags(int flags) {
        return (this.flags & flags) == flags;
    }
}
