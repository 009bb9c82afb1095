package unnamed;

/**
 * Holds two integer resource identifiers as compile-time constants.
 */
public final class ResourceIntegers {

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

}
