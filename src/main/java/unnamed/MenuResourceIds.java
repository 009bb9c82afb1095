/*
 * Holds integer resource ids for three menus; one is assigned in a static block rather than at its
 * declaration.
 */
package unnamed;

public final class MenuResourceIds {
    public static final int zs_fragment_help_menu_conversations = 0x7f0f0005;
    public static final int zs_view_request_conversations_disabled_menu;
    public static final int zui_message_options_copy_retry_delete = 0x7f0f0007;

    static {
        zs_view_request_conversations_disabled_menu = 0x7f0f0006;
    }
}
