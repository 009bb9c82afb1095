/*
 * Picks a MultiDexInstaller by the running API level. Levels 21 to 27 each get a fixed class and
 * constructor argument, and every other level gets DefaultMultiDexInstaller.
 */
package unnamed;

import android.os.Build;

public final class BuildVersionFactory {

	public BuildVersionFactory() {
	}

	public static MultiDexInstaller create() {
		switch (Build.VERSION.SDK_INT) {
			case 21:
				return (MultiDexInstaller) (new LegacyMultiDexInstaller(0));
			case 22:
				return (MultiDexInstaller) (new MidMultiDexInstaller(5));
			case 23:
				return (MultiDexInstaller) (new ModernMultiDexInstaller(1));
			case 24:
				return (MultiDexInstaller) (new LegacyMultiDexInstaller(1));
			case 25:
				return (MultiDexInstaller) (new MidMultiDexInstaller(6));
			case 26:
				return (MultiDexInstaller) (new ModernMultiDexInstaller(2));
			case 27:
				// Case 27 has no break. On a preview build (PREVIEW_SDK_INT not 0) it falls
				// through to default, so that build gets DefaultMultiDexInstaller(8) instead of
				// LegacyMultiDexInstaller(2).
				if (Build.VERSION.PREVIEW_SDK_INT == 0) {
					return (MultiDexInstaller) (new LegacyMultiDexInstaller(2));
				}
			default:
				return (MultiDexInstaller) (new DefaultMultiDexInstaller(8));
		}
	}

}
