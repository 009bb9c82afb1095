/*
 * A mutable boolean holder, letting callers share and change one flag.
 */
package unnamed;

public final class Flag {
    public boolean value;

    public Flag(boolean value) {
        this.value = value;
    }
}
