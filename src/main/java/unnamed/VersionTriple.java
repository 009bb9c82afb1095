/*
 * Immutable holder of major, minor and patch numbers whose equality and hash use all three fields,
 * so equal triples can act as matching map keys or set members.
 */
package unnamed;

public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionTriple)) {
            return false;
        }
        VersionTriple versionTriple = (VersionTriple) obj;
        return this.major == versionTriple.major && this.minor == versionTriple.minor && this.patch == versionTriple.patch;
    }

    @Override
    public int hashCode() {
        // For 1.2.3 this gives ((527 + 1) * 31 + 2) * 31 + 3 = 507473; equal triples always
        // produce equal hashes.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }
}
