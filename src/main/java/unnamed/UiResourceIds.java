/*
 * Holds two fixed integer constants as public static fields.
 */
package unnamed;

public final class UiResourceIds {

    public static final int zs_fragment_help_menu_conversations    = 2131689477;

    public static final int zui_message_options_copy_retry_delete = 2131689479;

}
