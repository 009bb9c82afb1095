/*
 * Holds two int constants; the second is assigned in the static initializer.
 */
package unnamed;

public final class ResourceIds2 {

	public static final int status_bar_notification_info_overflow = 2131952106;
	public static final int belvedere_sdk_fpa_suffix_v2;

	static {
		belvedere_sdk_fpa_suffix_v2 = 2131951663;
	}
}
