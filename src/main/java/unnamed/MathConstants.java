/*
 * Holds the constant ZERO, set to 0 in the static initializer when the class is first initialized.
 */
package unnamed;

import java.math.BigInteger;

public final class MathConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Computed values are discarded.
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0d);
        Math.log(2.0d);
    }
}
