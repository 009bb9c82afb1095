/*
 * Int view identifier constants, one per name, listed in name order with values that rise in that
 * same order. Because each value is larger than the one above it, no two names share an id. Being
 * static final ints, the values are inlined into reading code at its compile time, so a change
 * takes effect only after that code is rebuilt.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * action0 holds the lowest value in the class. The values are not contiguous: action_bar_title
     * is followed by action_context_bar, two higher. No id may be computed from a neighbour by
     * arithmetic.
     */
    public static final int action0 = 2131361843;
    public static final int action_bar = 2131361848;
    public static final int action_bar_activity_content = 2131361849;
    public static final int action_bar_container = 2131361850;
    public static final int action_bar_root = 2131361851;
    public static final int action_bar_spinner = 2131361852;
    public static final int action_bar_subtitle = 2131361853;
    public static final int action_bar_title = 2131361854;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361857;
    public static final int action_menu_divider = 2131361859;
    public static final int action_menu_presenter = 2131361860;
    public static final int action_mode_bar = 2131361861;
    public static final int action_mode_bar_stub = 2131361862;
    public static final int action_mode_close_button = 2131361863;
    public static final int activity_chooser_view_content = 2131361868;
    /**
     * Names are grouped only by spelling. Related names such as alertTitle, buttonPanel,
     * contentPanel and topPanel sit far apart, so find an id by its name and not by its position.
     */
    public static final int alertTitle = 2131361894;
    public static final int always = 2131361910;
    public static final int appBar = 2131361918;
    public static final int back = 2131361943;
    public static final int beginning = 2131361956;
    public static final int bottom = 2131362000;
    public static final int buttonPanel = 2131362039;
    public static final int cancel_action = 2131362043;
    public static final int center = 2131362058;
    public static final int centerLayout = 2131362061;
    public static final int center_horizontal = 2131362063;
    public static final int center_vertical = 2131362064;
    public static final int checkbox = 2131362080;
    public static final int chronometer = 2131362083;
    public static final int clip_horizontal = 2131362110;
    public static final int clip_vertical = 2131362111;
    public static final int close = 2131362113;
    public static final int collapseActionView = 2131362126;
    public static final int contentPanel = 2131362146;
    public static final int coordinatorLayout = 2131362163;
    public static final int custom = 2131362185;
    public static final int customPanel = 2131362187;
    public static final int decor_content_parent = 2131362214;
    public static final int default_activity_button = 2131362220;
    /**
     * The five design_ names take consecutive values from 2131362234 to 2131362238, with none
     * skipped.
     */
    public static final int design_bottom_sheet = 2131362234;
    public static final int design_menu_item_action_area = 2131362235;
    public static final int design_menu_item_action_area_stub = 2131362236;
    public static final int design_menu_item_text = 2131362237;
    public static final int design_navigation_view = 2131362238;
    public static final int disableHome = 2131362243;
    public static final int divider = 2131362250;
    public static final int edit_query = 2131362278;
    public static final int end = 2131362299;
    public static final int end_padder = 2131362303;
    public static final int enterAlways = 2131362304;
    public static final int enterAlwaysCollapsed = 2131362305;
    public static final int exitUntilCollapsed = 2131362311;
    public static final int expand_activities_button = 2131362361;
    public static final int expanded_menu = 2131362362;
    public static final int fill = 2131362369;
    public static final int fill_horizontal = 2131362370;
    public static final int fill_vertical = 2131362371;
    public static final int fixed = 2131362390;
    public static final int forward = 2131362411;
    public static final int gradient = 2131362437;
    public static final int home = 2131362504;
    public static final int homeAsUp = 2131362505;
    public static final int icon = 2131362510;
    public static final int ifRoom = 2131362522;
    public static final int image = 2131362525;
    public static final int info = 2131362598;
    public static final int item_touch_helper_previous_elevation = 2131362619;
    public static final int left = 2131362691;
    public static final int line1 = 2131362699;
    public static final int line3 = 2131362700;
    public static final int listMode = 2131362704;
    public static final int list_item = 2131362705;
    public static final int media_actions = 2131362788;
    /**
     * The menu names come in pairs for copy link, find, open with, refresh and share via. Each
     * Tv-suffixed name is exactly one higher than its plain partner, and menuBackground and
     * menuLayout sit unpaired among them.
     */
    public static final int menuBackground = 2131362795;
    public static final int menuCopyLink = 2131362796;
    public static final int menuCopyLinkTv = 2131362797;
    public static final int menuFind = 2131362798;
    public static final int menuFindTv = 2131362799;
    public static final int menuLayout = 2131362800;
    public static final int menuOpenWith = 2131362801;
    public static final int menuOpenWithTv = 2131362802;
    public static final int menuRefresh = 2131362803;
    public static final int menuRefreshTv = 2131362804;
    public static final int menuShareVia = 2131362805;
    public static final int menuShareViaTv = 2131362806;
    public static final int middle = 2131362825;
    public static final int mini = 2131362826;
    public static final int more = 2131362842;
    public static final int multiply = 2131362872;
    public static final int navigation_header_container = 2131362887;
    public static final int never = 2131362900;
    public static final int none = 2131362917;
    public static final int normal = 2131362918;
    public static final int parallax = 2131363007;
    public static final int parentPanel = 2131363012;
    public static final int pin = 2131363058;
    public static final int progressBar = 2131363087;
    public static final int progress_circular = 2131363089;
    public static final int progress_horizontal = 2131363090;
    public static final int radio = 2131363128;
    public static final int right = 2131363251;
    /**
     * screen through scrollable take six consecutive values, 2131363307 to 2131363312.
     */
    public static final int screen = 2131363307;
    public static final int scroll = 2131363308;
    public static final int scrollIndicatorDown = 2131363309;
    public static final int scrollIndicatorUp = 2131363310;
    public static final int scrollView = 2131363311;
    public static final int scrollable = 2131363312;
    /**
     * The ten search_ names run from 2131363318 to 2131363327 with no gaps, one value per name.
     */
    public static final int search_badge = 2131363318;
    public static final int search_bar = 2131363319;
    public static final int search_button = 2131363320;
    public static final int search_close_btn = 2131363321;
    public static final int search_edit_frame = 2131363322;
    public static final int search_go_btn = 2131363323;
    public static final int search_mag_icon = 2131363324;
    public static final int search_plate = 2131363325;
    public static final int search_src_text = 2131363326;
    public static final int search_voice_btn = 2131363327;
    public static final int select_dialog_listview = 2131363345;
    public static final int shadowLayout = 2131363362;
    public static final int shortcut = 2131363366;
    public static final int showCustom = 2131363367;
    public static final int showHome = 2131363368;
    public static final int showTitle = 2131363369;
    public static final int snackbar_action = 2131363382;
    public static final int snackbar_text = 2131363383;
    public static final int snap = 2131363384;
    public static final int spacer = 2131363393;
    public static final int split_action_bar = 2131363398;
    /**
     * src_atop, src_in and src_over hold three consecutive values, 2131363406 to 2131363408.
     */
    public static final int src_atop = 2131363406;
    public static final int src_in = 2131363407;
    public static final int src_over = 2131363408;
    public static final int start = 2131363410;
    public static final int status_bar_latest_event_content = 2131363423;
    public static final int submit_area = 2131363432;
    public static final int swipeRefreshLayout = 2131363450;
    public static final int tabMode = 2131363455;
    public static final int text = 2131363473;
    public static final int text2 = 2131363474;
    public static final int textSpacerNoButtons = 2131363476;
    public static final int time = 2131363507;
    public static final int title = 2131363514;
    public static final int title_template = 2131363519;
    public static final int toolbar = 2131363534;
    public static final int toolbarLayout = 2131363535;
    public static final int top = 2131363539;
    public static final int topPanel = 2131363543;
    public static final int touch_outside = 2131363583;
    /**
     * Between touch_outside and up the values jump by 202, the largest gap in the class.
     */
    public static final int up = 2131363785;
    public static final int url = 2131363792;
    public static final int useLogo = 2131363793;
    public static final int view_offset_helper = 2131363858;
    public static final int webLayout = 2131363878;
    public static final int withText = 2131363890;
    /**
     * wrap_content holds the highest value in the class, 2131363896.
     */
    public static final int wrap_content = 2131363896;
}
