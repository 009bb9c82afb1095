/*
 * Holds integer style identifiers as static constants, one per named style, for lookup by name in
 * code. All but one are compile-time constants, which Java copies into each class that reads them.
 * ExoStyledControls_TimeBar gets its value in the static initializer instead, so it is not a
 * constant expression. Readers load it from this class at run time, and it cannot serve as a
 * switch case label.
 */
package unnamed;

public final class StyleIds {

	public static final int ExoMediaButton = 2132017613;
	public static final int ExoMediaButton_FastForward = 2132017614;
	public static final int ExoMediaButton_Next = 2132017615;
	public static final int ExoMediaButton_Pause = 2132017616;
	public static final int ExoMediaButton_Play = 2132017617;
	public static final int ExoMediaButton_Previous = 2132017618;
	public static final int ExoMediaButton_Rewind = 2132017619;
	public static final int ExoMediaButton_VR = 2132017620;
	public static final int ExoStyledControls = 2132017621;
	public static final int ExoStyledControls_Button = 2132017622;
	public static final int ExoStyledControls_ButtonText = 2132017640;
	public static final int ExoStyledControls_Button_Bottom = 2132017623;
	public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017624;
	public static final int ExoStyledControls_Button_Bottom_CC = 2132017625;
	public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017626;
	public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017627;
	public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017628;
	public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017629;
	public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017630;
	public static final int ExoStyledControls_Button_Bottom_Settings = 2132017631;
	public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017632;
	public static final int ExoStyledControls_Button_Bottom_VR = 2132017633;
	public static final int ExoStyledControls_Button_Center = 2132017634;
	public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017635;
	public static final int ExoStyledControls_Button_Center_Next = 2132017636;
	public static final int ExoStyledControls_Button_Center_PlayPause = 2132017637;
	public static final int ExoStyledControls_Button_Center_Previous = 2132017638;
	public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017639;
	public static final int ExoStyledControls_TimeBar;
	public static final int ExoStyledControls_TimeText = 2132017642;
	public static final int ExoStyledControls_TimeText_Duration = 2132017643;
	public static final int ExoStyledControls_TimeText_Position = 2132017644;
	public static final int ExoStyledControls_TimeText_Separator = 2132017645;
	public static final int TextAppearance_Compat_Notification = 2132018039;
	public static final int TextAppearance_Compat_Notification_Info = 2132018040;
	public static final int TextAppearance_Compat_Notification_Info_Media = 2132018041;
	public static final int TextAppearance_Compat_Notification_Line2 = 2132018042;
	public static final int TextAppearance_Compat_Notification_Line2_Media = 2132018043;
	public static final int TextAppearance_Compat_Notification_Media = 2132018044;
	public static final int TextAppearance_Compat_Notification_Time = 2132018045;
	public static final int TextAppearance_Compat_Notification_Time_Media = 2132018046;
	public static final int TextAppearance_Compat_Notification_Title = 2132018047;
	public static final int TextAppearance_Compat_Notification_Title_Media = 2132018048;
	public static final int Widget_Compat_NotificationActionContainer = 2132018458;
	public static final int Widget_Compat_NotificationActionText = 2132018459;

	static {
		// This value, 2132017641, sits between ExoStyledControls_ButtonText at 2132017640 and
		// ExoStyledControls_TimeText at 2132017642, so it continues the numbering of the
		// surrounding constants.
		ExoStyledControls_TimeBar = 2132017641;
	}
}
