/*
 * Captures the device model and OS release string once, when the class loads.
 */
package unnamed;

import android.os.Build;

public class DeviceInfo2 {
    public static String model = Build.MODEL;
    public static String osVersion = Build.VERSION.RELEASE;
}
