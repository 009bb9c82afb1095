/*
 * Int resource identifier constants for compat notification text appearances, notification action
 * widgets and a coordinator layout widget style.
 */
package unnamed;

public final class NotificationStyleIds {
    /**
     * These are compile-time constants, so classes that read them get the value inlined and keep
     * the old number until they are recompiled.
     */
    public static final int TextAppearance_Compat_Notification = 2132018039;
    public static final int TextAppearance_Compat_Notification_Info = 2132018040;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132018042;
    public static final int TextAppearance_Compat_Notification_Time = 2132018045;
    public static final int TextAppearance_Compat_Notification_Title = 2132018047;
    public static final int Widget_Compat_NotificationActionContainer = 2132018458;
    public static final int Widget_Compat_NotificationActionText = 2132018459;
    public static final int Widget_Support_CoordinatorLayout = 2132018820;
}
