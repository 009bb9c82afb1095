/*
 * Holds a name with a major and a minor number and defines equality over them; a negative major on
 * either side drops major from the comparison. hashCode uses only name and minor, so objects that
 * are equal under either rule still hash alike.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

import android.text.TextUtils;

public class NamedVersion {
    public String name;
    public int major;
    public int minor;

    public NamedVersion(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NamedVersion)) {
            return false;
        } else {
            NamedVersion other = (NamedVersion) obj;
            // Example: ("a", -1, 2) equals ("a", 5, 2), but ("a", 1, 2) does not equal ("a", 3,
            // 2).
            if (this.major >= 0 && other.major >= 0) {
                boolean equal;
                if (TextUtils.equals(this.name, other.name) && this.major == other.major && this.minor == other.minor) {
                    equal = true;
                } else {
                    equal = false;
                }

                return equal;
            } else {
                // A negative major version is ignored in the comparison
                boolean equal;
                if (TextUtils.equals(this.name, other.name) && this.minor == other.minor) {
                    equal = true;
                } else {
                    equal = false;
                }

                return equal;
            }
        }
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(this.name, this.minor);
    }
}
