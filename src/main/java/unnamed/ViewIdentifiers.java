/*
 * View id constants, one public static final int per name. Nearly all are hexadecimal literals
 * that rise strictly in the character-code order of their names, so each literal is distinct, and
 * a name's place in the list shows which values it falls between. dot, spring_dot and worm_dot
 * instead copy fields from the app's R.id class. Literal int constants are compiled into every
 * class that reads them, so a changed value reaches those classes only after they are recompiled.
 */
package unnamed;

import com.belmelio.grow.app.R;
public final class ViewIdentifiers {
    /**
     * This is one below accessibility_custom_action_0, so it and the custom action block form one
     * unbroken run.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0012;
    /**
     * The 32 custom action ids, suffixes 0 to 31, fill 0x7f0a0013 to 0x7f0a0032 without gaps, but
     * in name order, so a suffix is not an offset from this value.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0013;
    public static final int accessibility_custom_action_1 = 0x7f0a0014;
    /**
     * Suffix 10 follows suffix 1 because names are ordered character by character, so 10 through
     * 19 come before 2.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0015;
    public static final int accessibility_custom_action_11 = 0x7f0a0016;
    public static final int accessibility_custom_action_12 = 0x7f0a0017;
    public static final int accessibility_custom_action_13 = 0x7f0a0018;
    public static final int accessibility_custom_action_14 = 0x7f0a0019;
    public static final int accessibility_custom_action_15 = 0x7f0a001a;
    public static final int accessibility_custom_action_16 = 0x7f0a001b;
    public static final int accessibility_custom_action_17 = 0x7f0a001c;
    public static final int accessibility_custom_action_18 = 0x7f0a001d;
    public static final int accessibility_custom_action_19 = 0x7f0a001e;
    /**
     * Worked example: suffix 2 is 0x7f0a001f, twelve above suffix 0, because suffixes 1 and 10
     * through 19 take the eleven values in between.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001f;
    public static final int accessibility_custom_action_20 = 0x7f0a0020;
    public static final int accessibility_custom_action_21 = 0x7f0a0021;
    public static final int accessibility_custom_action_22 = 0x7f0a0022;
    public static final int accessibility_custom_action_23 = 0x7f0a0023;
    public static final int accessibility_custom_action_24 = 0x7f0a0024;
    public static final int accessibility_custom_action_25 = 0x7f0a0025;
    public static final int accessibility_custom_action_26 = 0x7f0a0026;
    public static final int accessibility_custom_action_27 = 0x7f0a0027;
    public static final int accessibility_custom_action_28 = 0x7f0a0028;
    public static final int accessibility_custom_action_29 = 0x7f0a0029;
    /**
     * Suffixes 30 and 31 come right after 3, which is why suffix 4 starts at 0x7f0a002d.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a002a;
    public static final int accessibility_custom_action_30 = 0x7f0a002b;
    public static final int accessibility_custom_action_31 = 0x7f0a002c;
    public static final int accessibility_custom_action_4 = 0x7f0a002d;
    public static final int accessibility_custom_action_5 = 0x7f0a002e;
    public static final int accessibility_custom_action_6 = 0x7f0a002f;
    public static final int accessibility_custom_action_7 = 0x7f0a0030;
    public static final int accessibility_custom_action_8 = 0x7f0a0031;
    /**
     * Suffix 9 ends the run at 0x7f0a0032, and the next id, action_bar, is 0x7f0a0038, so the
     * numbering skips values between groups.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0032;

    /**
     * The action_ names run consecutively from 0x7f0a0038 to 0x7f0a0048, and actions follows at
     * 0x7f0a0049 because the underscore sorts before s.
     */
    public static final int action_bar = 0x7f0a0038;
    public static final int action_bar_activity_content = 0x7f0a0039;
    public static final int action_bar_container = 0x7f0a003a;
    public static final int action_bar_root = 0x7f0a003b;
    public static final int action_bar_spinner = 0x7f0a003c;
    public static final int action_bar_subtitle = 0x7f0a003d;
    public static final int action_bar_title = 0x7f0a003e;
    public static final int action_container = 0x7f0a003f;
    public static final int action_context_bar = 0x7f0a0040;
    public static final int action_divider = 0x7f0a0041;
    public static final int action_image = 0x7f0a0042;
    public static final int action_menu_divider = 0x7f0a0043;
    public static final int action_menu_presenter = 0x7f0a0044;
    public static final int action_mode_bar = 0x7f0a0045;
    public static final int action_mode_bar_stub = 0x7f0a0046;
    public static final int action_mode_close_button = 0x7f0a0047;
    public static final int action_text = 0x7f0a0048;
    public static final int actions = 0x7f0a0049;
    public static final int activity_chooser_view_content = 0x7f0a004c;
    public static final int add = 0x7f0a005c;
    public static final int alertTitle = 0x7f0a0066;
    public static final int async = 0x7f0a0089;
    public static final int blocking = 0x7f0a00b6;
    public static final int buttonPanel = 0x7f0a00f7;
    /**
     * checkbox and checked are adjacent values; chronometer then skips 0x7f0a0122.
     */
    public static final int checkbox = 0x7f0a0120;
    public static final int checked = 0x7f0a0121;
    public static final int chronometer = 0x7f0a0123;
    public static final int content = 0x7f0a015e;
    public static final int contentPanel = 0x7f0a0162;
    public static final int custom = 0x7f0a0189;
    public static final int customPanel = 0x7f0a018b;
    public static final int decor_content_parent = 0x7f0a01a6;
    public static final int default_activity_button = 0x7f0a01ac;
    public static final int dialog_button = 0x7f0a01c0;
    /**
     * Taken from R.id.dot rather than a literal, so its value depends on that field and is outside
     * the ordering the literals keep.
     */
    public static final int dot = R.id.dot;
    public static final int edit_query = 0x7f0a01e6;
    public static final int expand_activities_button = 0x7f0a0239;
    public static final int expanded_menu = 0x7f0a023a;
    public static final int forever = 0x7f0a0269;
    public static final int group_divider = 0x7f0a028e;
    public static final int home = 0x7f0a02c8;
    public static final int icon = 0x7f0a02ce;
    public static final int icon_group = 0x7f0a02d3;
    public static final int image = 0x7f0a02dd;
    public static final int info = 0x7f0a0326;
    public static final int italic = 0x7f0a033a;
    public static final int item_touch_helper_previous_elevation = 0x7f0a033b;
    /**
     * line1 and line3 are consecutive values, and no line2 entry is declared in this class.
     */
    public static final int line1 = 0x7f0a038b;
    public static final int line3 = 0x7f0a038c;
    /**
     * listMode comes before list_item because uppercase M has a lower character code than the
     * underscore.
     */
    public static final int listMode = 0x7f0a0390;
    public static final int list_item = 0x7f0a0391;
    public static final int message = 0x7f0a03fc;
    public static final int multiply = 0x7f0a0438;
    public static final int none = 0x7f0a0465;
    public static final int normal = 0x7f0a0466;
    public static final int notification_background = 0x7f0a047d;
    public static final int notification_main_column = 0x7f0a047e;
    public static final int notification_main_column_container = 0x7f0a047f;
    public static final int off = 0x7f0a0492;
    public static final int on = 0x7f0a0496;
    public static final int parentPanel = 0x7f0a04c4;
    public static final int progress_circular = 0x7f0a0511;
    public static final int progress_horizontal = 0x7f0a0512;
    public static final int radio = 0x7f0a0538;
    public static final int right_icon = 0x7f0a05b8;
    public static final int right_side = 0x7f0a05b9;
    public static final int screen = 0x7f0a05eb;
    /**
     * The three scroll names take three consecutive values, with Down before Up by letter order.
     */
    public static final int scrollIndicatorDown = 0x7f0a05ed;
    public static final int scrollIndicatorUp = 0x7f0a05ee;
    public static final int scrollView = 0x7f0a05ef;
    /**
     * The ten search_ ids fill 0x7f0a05f6 through 0x7f0a05ff with no gaps.
     */
    public static final int search_badge = 0x7f0a05f6;
    public static final int search_bar = 0x7f0a05f7;
    public static final int search_button = 0x7f0a05f8;
    public static final int search_close_btn = 0x7f0a05f9;
    public static final int search_edit_frame = 0x7f0a05fa;
    public static final int search_go_btn = 0x7f0a05fb;
    public static final int search_mag_icon = 0x7f0a05fc;
    public static final int search_plate = 0x7f0a05fd;
    public static final int search_src_text = 0x7f0a05fe;
    public static final int search_voice_btn = 0x7f0a05ff;
    public static final int select_dialog_listview = 0x7f0a0611;
    public static final int shortcut = 0x7f0a0626;
    public static final int spacer = 0x7f0a0641;
    public static final int split_action_bar = 0x7f0a0646;
    /**
     * Like dot, this reads its R.id field and follows that field's value.
     */
    public static final int spring_dot = R.id.spring_dot;
    /**
     * The three src_ ids are consecutive, in the letter order atop, in, over.
     */
    public static final int src_atop = 0x7f0a064e;
    public static final int src_in = 0x7f0a064f;
    public static final int src_over = 0x7f0a0650;
    public static final int submenuarrow = 0x7f0a0665;
    public static final int submit_area = 0x7f0a0668;
    public static final int tabMode = 0x7f0a067f;
    /**
     * The tag_ ids run 0x7f0a0682 to 0x7f0a0685, then jump to 0x7f0a0689 and 0x7f0a068b, so the
     * values in between are not declared here.
     */
    public static final int tag_accessibility_actions = 0x7f0a0682;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0683;
    public static final int tag_accessibility_heading = 0x7f0a0684;
    public static final int tag_accessibility_pane_title = 0x7f0a0685;
    public static final int tag_screen_reader_focusable = 0x7f0a0689;
    public static final int tag_transition_group = 0x7f0a068b;
    public static final int tag_unhandled_key_event_manager = 0x7f0a068c;
    public static final int tag_unhandled_key_listeners = 0x7f0a068d;
    public static final int text = 0x7f0a0691;
    public static final int text2 = 0x7f0a0692;
    /**
     * text and text2 are adjacent, and 0x7f0a0693 is skipped before the two textSpacer names.
     */
    public static final int textSpacerNoButtons = 0x7f0a0694;
    public static final int textSpacerNoTitle = 0x7f0a0695;
    public static final int time = 0x7f0a06b3;
    public static final int title = 0x7f0a06ba;
    /**
     * titleDividerNoCustom sits between title and title_template because D sorts before the
     * underscore.
     */
    public static final int titleDividerNoCustom = 0x7f0a06bb;
    public static final int title_template = 0x7f0a06bf;
    public static final int topPanel = 0x7f0a06d7;
    public static final int unchecked = 0x7f0a07c2;
    public static final int uniform = 0x7f0a07c4;
    public static final int up = 0x7f0a07c9;
    /**
     * Also copied from R.id; like dot and spring_dot, it falls outside the ascending order of the
     * literals.
     */
    public static final int worm_dot = R.id.worm_dot;
    /**
     * wrap_content is the last and largest literal, 0x7f0a0838.
     */
    public static final int wrap_content = 0x7f0a0838;
}
