/*
 * Holds public static final int constants, one per color or selector name, that other code reads
 * by field name instead of by raw number. Fields are declared in name order, and their values rise
 * in that same order. The sequence has gaps, so no id should be computed from another by adding an
 * offset. Three fields are blank finals filled in the static block instead of at declaration, and
 * that changes how the compiler treats them.
 */
package unnamed;

/**
 * There are no instance fields or methods, so reading a value needs no object.
 */
public final class ColorResources {

    /**
     * The abc_ group starts the table. Dark and light variants sit side by side, and in every
     * _dark/_light pair here the light value is the dark one plus one, e.g. 2131099788 and
     * 2131099789.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099788;
    public static final int abc_background_cache_hint_selector_material_light = 2131099789;
    public static final int abc_btn_colored_borderless_text_material = 2131099790;
    public static final int abc_btn_colored_text_material = 2131099791;
    public static final int abc_color_highlight_material = 2131099792;
    /**
     * Values skip from 2131099792 to 2131099795 here, so consecutive declarations are not
     * guaranteed consecutive numbers.
     */
    public static final int abc_hint_foreground_material_dark = 2131099795;
    public static final int abc_hint_foreground_material_light = 2131099796;
    public static final int abc_primary_text_disable_only_material_dark = 2131099797;
    public static final int abc_primary_text_disable_only_material_light = 2131099798;
    public static final int abc_primary_text_material_dark = 2131099799;
    public static final int abc_primary_text_material_light = 2131099800;
    /**
     * The abc_search_url_text entries, 2131099801 to 2131099804, follow their names' alphabetical
     * order: the base name first, then normal, pressed and selected.
     */
    public static final int abc_search_url_text = 2131099801;
    public static final int abc_search_url_text_normal = 2131099802;
    public static final int abc_search_url_text_pressed = 2131099803;
    public static final int abc_search_url_text_selected = 2131099804;
    public static final int abc_secondary_text_material_dark = 2131099805;
    public static final int abc_secondary_text_material_light = 2131099806;
    /**
     * Tint entries run from 2131099807 to 2131099812 with no gap, one per suffix.
     */
    public static final int abc_tint_btn_checkable = 2131099807;
    public static final int abc_tint_default = 2131099808;
    public static final int abc_tint_edittext = 2131099809;
    public static final int abc_tint_seek_thumb = 2131099810;
    public static final int abc_tint_spinner = 2131099811;
    public static final int abc_tint_switch_track = 2131099812;
    public static final int accent_material_dark = 2131099813;
    public static final int accent_material_light = 2131099814;
    public static final int androidx_core_ripple_material_light = 2131099815;
    public static final int androidx_core_secondary_text_default_material_light = 2131099816;
    /**
     * Another jump, from 2131099816 to 2131099825, comes before the background entries.
     */
    public static final int background_floating_material_dark = 2131099825;
    public static final int background_floating_material_light = 2131099826;
    public static final int background_material_dark = 2131099827;
    public static final int background_material_light = 2131099828;
    /**
     * The belvedere_ group spans 2131099829 to 2131099835. The entries at 2131099832, 2131099834
     * and 2131099835 are assigned in the static block, yet ordering by value still matches
     * declaration order.
     */
    public static final int belvedere_bottom_sheet_action_color = 2131099829;
    public static final int belvedere_bottom_sheet_background = 2131099830;
    public static final int belvedere_bottom_sheet_text_color = 2131099831;
    /**
     * This is a blank final: it has no initializer here and gets 2131099832 in the static block,
     * so it is not a compile-time constant. Other classes read it at run time instead of inlining
     * the number, and it cannot serve as a switch case label or an annotation argument.
     */
    public static final int belvedere_floating_action_menu_icon_color;
    public static final int belvedere_floating_action_menu_item_background = 2131099833;
    /**
     * Also a blank final, set to 2131099834 in the static block, with the same consequences for
     * inlining and switch labels.
     */
    public static final int belvedere_floating_action_menu_item_icon_color;
    /**
     * Blank final set to 2131099835 in the static block.
     */
    public static final int belvedere_image_stream_status_bar_color;
    /**
     * Numbering resumes at 2131099839 after skipping three values.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099839;
    public static final int bright_foreground_disabled_material_light = 2131099840;
    public static final int bright_foreground_inverse_material_dark = 2131099841;
    public static final int bright_foreground_inverse_material_light = 2131099842;
    public static final int bright_foreground_material_dark = 2131099843;
    public static final int bright_foreground_material_light = 2131099844;
    /**
     * Values jump from 2131099844 to 2131099849 between the foreground and button groups.
     */
    public static final int button_material_dark = 2131099849;
    public static final int button_material_light = 2131099850;
    /**
     * The cardview pair is not named _dark/_light but still takes adjacent values, 2131099851 and
     * 2131099852.
     */
    public static final int cardview_dark_background = 2131099851;
    public static final int cardview_light_background = 2131099852;
    public static final int cardview_shadow_end_color = 2131099853;
    public static final int cardview_shadow_start_color = 2131099854;
    /**
     * A jump of 25 separates cardview_shadow_start_color at 2131099854 from this entry at
     * 2131099879.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099879;
    public static final int design_box_stroke_color = 2131099880;
    /**
     * The design_dark_default_color_ block holds 13 entries, 2131099881 to 2131099893, in the same
     * suffix order as the design_default_color_ block below.
     */
    public static final int design_dark_default_color_background = 2131099881;
    public static final int design_dark_default_color_error = 2131099882;
    public static final int design_dark_default_color_on_background = 2131099883;
    public static final int design_dark_default_color_on_error = 2131099884;
    public static final int design_dark_default_color_on_primary = 2131099885;
    public static final int design_dark_default_color_on_secondary = 2131099886;
    public static final int design_dark_default_color_on_surface = 2131099887;
    public static final int design_dark_default_color_primary = 2131099888;
    public static final int design_dark_default_color_primary_dark = 2131099889;
    public static final int design_dark_default_color_primary_variant = 2131099890;
    public static final int design_dark_default_color_secondary = 2131099891;
    public static final int design_dark_default_color_secondary_variant = 2131099892;
    public static final int design_dark_default_color_surface = 2131099893;
    /**
     * Both blocks list the same 13 suffixes in the same order, so each design_default_color_ value
     * equals its dark twin plus 13. For example, background goes from 2131099881 to 2131099894 and
     * surface from 2131099893 to 2131099906.
     */
    public static final int design_default_color_background = 2131099894;
    public static final int design_default_color_error = 2131099895;
    public static final int design_default_color_on_background = 2131099896;
    public static final int design_default_color_on_error = 2131099897;
    public static final int design_default_color_on_primary = 2131099898;
    public static final int design_default_color_on_secondary = 2131099899;
    public static final int design_default_color_on_surface = 2131099900;
    public static final int design_default_color_primary = 2131099901;
    public static final int design_default_color_primary_dark = 2131099902;
    public static final int design_default_color_primary_variant = 2131099903;
    public static final int design_default_color_secondary = 2131099904;
    public static final int design_default_color_secondary_variant = 2131099905;
    public static final int design_default_color_surface = 2131099906;
    public static final int design_error = 2131099907;
    /**
     * The fab shadow entries are ordered end, mid, start by name and take 2131099908 to
     * 2131099910.
     */
    public static final int design_fab_shadow_end_color = 2131099908;
    public static final int design_fab_shadow_mid_color = 2131099909;
    public static final int design_fab_shadow_start_color = 2131099910;
    public static final int design_fab_stroke_end_inner_color = 2131099911;
    public static final int design_fab_stroke_end_outer_color = 2131099912;
    public static final int design_fab_stroke_top_inner_color = 2131099913;
    public static final int design_fab_stroke_top_outer_color = 2131099914;
    public static final int design_icon_tint = 2131099915;
    public static final int design_snackbar_background_color = 2131099916;
    /**
     * From here values jump more often: 2131099916 to 2131099919 here, then 2131099922 to
     * 2131099929 at error_color_, then 2131099930 to 2131099954 at foreground_.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099919;
    public static final int dim_foreground_disabled_material_light = 2131099920;
    public static final int dim_foreground_material_dark = 2131099921;
    public static final int dim_foreground_material_light = 2131099922;
    public static final int error_color_material_dark = 2131099929;
    public static final int error_color_material_light = 2131099930;
    public static final int foreground_material_dark = 2131099954;
    public static final int foreground_material_light = 2131099955;
    /**
     * The largest jump in the table, 305, falls here: foreground_material_light is 2131099955 and
     * highlighted_text_material_dark is 2131100260.
     */
    public static final int highlighted_text_material_dark = 2131100260;
    public static final int highlighted_text_material_light = 2131100261;
    /**
     * The material_ color entries start at 2131100603. deep_teal_200 skips 2131100606 and follows
     * blue_grey_950 at 2131100605.
     */
    public static final int material_blue_grey_800 = 2131100603;
    public static final int material_blue_grey_900 = 2131100604;
    public static final int material_blue_grey_950 = 2131100605;
    public static final int material_deep_teal_200 = 2131100607;
    public static final int material_deep_teal_500 = 2131100608;
    /**
     * Grey shades are sorted as text, not as numbers: 100, 300, 50 and 600 get 2131100675 to
     * 2131100678. So grey_50 has a larger id than grey_300, and the ids do not follow numeric
     * shade order.
     */
    public static final int material_grey_100 = 2131100675;
    public static final int material_grey_300 = 2131100676;
    public static final int material_grey_50 = 2131100677;
    public static final int material_grey_600 = 2131100678;
    public static final int material_grey_800 = 2131100679;
    public static final int material_grey_850 = 2131100680;
    public static final int material_grey_900 = 2131100681;
    /**
     * The on_background, on_primary and on_surface groups each hold disabled, emphasis_high_type
     * and emphasis_medium in that order, three values apart, e.g. 2131100686, 2131100689 and
     * 2131100692 for the disabled entries.
     */
    public static final int material_on_background_disabled = 2131100686;
    public static final int material_on_background_emphasis_high_type = 2131100687;
    public static final int material_on_background_emphasis_medium = 2131100688;
    public static final int material_on_primary_disabled = 2131100689;
    public static final int material_on_primary_emphasis_high_type = 2131100690;
    public static final int material_on_primary_emphasis_medium = 2131100691;
    public static final int material_on_surface_disabled = 2131100692;
    public static final int material_on_surface_emphasis_high_type = 2131100693;
    public static final int material_on_surface_emphasis_medium = 2131100694;
    public static final int material_on_surface_stroke = 2131100695;
    /**
     * Slider colors fill 2131100696 to 2131100701 with no gap.
     */
    public static final int material_slider_active_tick_marks_color = 2131100696;
    public static final int material_slider_active_track_color = 2131100697;
    public static final int material_slider_halo_color = 2131100698;
    public static final int material_slider_inactive_tick_marks_color = 2131100699;
    public static final int material_slider_inactive_track_color = 2131100700;
    public static final int material_slider_thumb_color = 2131100701;
    /**
     * The mtrl_ entries begin at 2131100707 after skipping five values, and within the group the
     * names again set the order.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100707;
    public static final int mtrl_btn_ripple_color = 2131100708;
    public static final int mtrl_btn_stroke_color_selector = 2131100709;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100710;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100711;
    public static final int mtrl_btn_text_color_disabled = 2131100712;
    public static final int mtrl_btn_text_color_selector = 2131100713;
    public static final int mtrl_btn_transparent_bg_color = 2131100714;
    public static final int mtrl_calendar_item_stroke_color = 2131100715;
    public static final int mtrl_calendar_selected_range = 2131100716;
    public static final int mtrl_card_view_foreground = 2131100717;
    public static final int mtrl_card_view_ripple = 2131100718;
    public static final int mtrl_chip_background_color = 2131100719;
    public static final int mtrl_chip_close_icon_tint = 2131100720;
    public static final int mtrl_chip_surface_color = 2131100721;
    public static final int mtrl_chip_text_color = 2131100722;
    public static final int mtrl_choice_chip_background_color = 2131100723;
    public static final int mtrl_choice_chip_ripple_color = 2131100724;
    public static final int mtrl_choice_chip_text_color = 2131100725;
    public static final int mtrl_error = 2131100726;
    public static final int mtrl_fab_bg_color_selector = 2131100727;
    public static final int mtrl_fab_icon_text_color_selector = 2131100728;
    public static final int mtrl_fab_ripple_color = 2131100729;
    public static final int mtrl_filled_background_color = 2131100730;
    public static final int mtrl_filled_icon_tint = 2131100731;
    public static final int mtrl_filled_stroke_color = 2131100732;
    public static final int mtrl_indicator_text_color = 2131100733;
    /**
     * Values jump from 2131100733 to 2131100738 before the navigation entries.
     */
    public static final int mtrl_navigation_item_background_color = 2131100738;
    public static final int mtrl_navigation_item_icon_tint = 2131100739;
    public static final int mtrl_navigation_item_text_color = 2131100740;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100741;
    /**
     * 2131100742 is skipped between mtrl_on_primary_text_btn_text_color_selector and this entry.
     */
    public static final int mtrl_outlined_icon_tint = 2131100743;
    public static final int mtrl_outlined_stroke_color = 2131100744;
    public static final int mtrl_popupmenu_overlay_color = 2131100745;
    public static final int mtrl_scrim_color = 2131100746;
    /**
     * Values jump from 2131100746 to 2131100751 before the tab entries.
     */
    public static final int mtrl_tabs_colored_ripple_color = 2131100751;
    public static final int mtrl_tabs_icon_color_selector = 2131100752;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100753;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100754;
    public static final int mtrl_tabs_ripple_color = 2131100755;
    public static final int mtrl_text_btn_text_color_selector = 2131100756;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100757;
    public static final int mtrl_textinput_disabled_color = 2131100758;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100759;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100760;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100761;
    /**
     * The notification entries, 2131100762 and 2131100763, are the last adjacent run before
     * another gap.
     */
    public static final int notification_action_color_filter = 2131100762;
    public static final int notification_icon_bg_color = 2131100763;
    /**
     * Values jump to 2131100786 here. primary_dark_material_ comes before primary_material_
     * because of the name sort, giving 2131100786 to 2131100789.
     */
    public static final int primary_dark_material_dark = 2131100786;
    public static final int primary_dark_material_light = 2131100787;
    public static final int primary_material_dark = 2131100788;
    public static final int primary_material_light = 2131100789;
    public static final int primary_text_default_material_dark = 2131100790;
    public static final int primary_text_default_material_light = 2131100791;
    public static final int primary_text_disabled_material_dark = 2131100792;
    public static final int primary_text_disabled_material_light = 2131100793;
    /**
     * Values jump from 2131100793 to 2131100805.
     */
    public static final int ripple_material_dark = 2131100805;
    public static final int ripple_material_light = 2131100806;
    /**
     * Values jump from 2131100806 to 2131100840.
     */
    public static final int secondary_text_default_material_dark = 2131100840;
    public static final int secondary_text_default_material_light = 2131100841;
    public static final int secondary_text_disabled_material_dark = 2131100842;
    public static final int secondary_text_disabled_material_light = 2131100843;
    /**
     * The switch thumb pairs run disabled, plain, normal across 2131100848 to 2131100853, and each
     * dark value is one below its light value.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100848;
    public static final int switch_thumb_disabled_material_light = 2131100849;
    public static final int switch_thumb_material_dark = 2131100850;
    public static final int switch_thumb_material_light = 2131100851;
    public static final int switch_thumb_normal_material_dark = 2131100852;
    public static final int switch_thumb_normal_material_light = 2131100853;
    /**
     * The last pair, 2131100873 and 2131100874, follows a jump of 20 and holds the highest value
     * in the table.
     */
    public static final int tooltip_background_dark = 2131100873;
    public static final int tooltip_background_light = 2131100874;

    static {
        // Runs once, when the class is initialized, before any of these three fields can be read
        // from outside. Each blank final must be assigned exactly once, or the class does not
        // compile.
        belvedere_floating_action_menu_icon_color = 2131099832;
        belvedere_floating_action_menu_item_icon_color = 2131099834;
        belvedere_image_stream_status_bar_color = 2131099835;
    }
}
