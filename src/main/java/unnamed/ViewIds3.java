/*
 * Declares a flat set of named int constants and nothing else. Every value but one is a
 * compile-time constant, so the compiler copies it into each class that reads it, and a changed
 * value reaches callers only after they are recompiled. The one exception,
 * glide_custom_view_target_tag, is assigned in the static initializer and is read from this class
 * at run time. Names are listed in ASCII order and the values rise strictly with them, so no two
 * constants share a value.
 */
package unnamed;

public final class ViewIds3 {
	/**
	 * This is the first and smallest value, and each later constant is larger than the one before
	 * it.
	 */
	public static final int accessibility_action_clickable_span = 2131361810;
	public static final int accessibility_custom_action_0 = 2131361811;
	public static final int accessibility_custom_action_1 = 2131361812;
	/**
	 * ASCII name order puts _10 after _1 and before _2, and the values follow that order rather
	 * than the numeric suffix: _1 is 2131361812 and _10 is 2131361813.
	 */
	public static final int accessibility_custom_action_10 = 2131361813;
	public static final int accessibility_custom_action_11 = 2131361814;
	public static final int accessibility_custom_action_12 = 2131361815;
	public static final int accessibility_custom_action_13 = 2131361816;
	public static final int accessibility_custom_action_14 = 2131361817;
	public static final int accessibility_custom_action_15 = 2131361818;
	public static final int accessibility_custom_action_16 = 2131361819;
	public static final int accessibility_custom_action_17 = 2131361820;
	public static final int accessibility_custom_action_18 = 2131361821;
	public static final int accessibility_custom_action_19 = 2131361822;
	/**
	 * _2 comes after _19 both by name and by value, 2131361823 against 2131361822.
	 */
	public static final int accessibility_custom_action_2 = 2131361823;
	public static final int accessibility_custom_action_20 = 2131361824;
	public static final int accessibility_custom_action_21 = 2131361825;
	public static final int accessibility_custom_action_22 = 2131361826;
	public static final int accessibility_custom_action_23 = 2131361827;
	public static final int accessibility_custom_action_24 = 2131361828;
	public static final int accessibility_custom_action_25 = 2131361829;
	public static final int accessibility_custom_action_26 = 2131361830;
	public static final int accessibility_custom_action_27 = 2131361831;
	public static final int accessibility_custom_action_28 = 2131361832;
	public static final int accessibility_custom_action_29 = 2131361833;
	public static final int accessibility_custom_action_3 = 2131361834;
	public static final int accessibility_custom_action_30 = 2131361835;
	public static final int accessibility_custom_action_31 = 2131361836;
	public static final int accessibility_custom_action_4 = 2131361837;
	public static final int accessibility_custom_action_5 = 2131361838;
	public static final int accessibility_custom_action_6 = 2131361839;
	public static final int accessibility_custom_action_7 = 2131361840;
	public static final int accessibility_custom_action_8 = 2131361841;
	/**
	 * Closes a run of 33 consecutive values, 2131361810 through 2131361842, which starts at
	 * accessibility_action_clickable_span.
	 */
	public static final int accessibility_custom_action_9 = 2131361842;
	/**
	 * Values jump here from 2131361842 to 2131361848, so neighbouring names need not have
	 * neighbouring values.
	 */
	public static final int action_bar = 2131361848;
	public static final int action_bar_activity_content = 2131361849;
	public static final int action_bar_container = 2131361850;
	public static final int action_bar_root = 2131361851;
	public static final int action_bar_spinner = 2131361852;
	public static final int action_bar_subtitle = 2131361853;
	public static final int action_bar_title = 2131361854;
	public static final int action_container = 2131361855;
	public static final int action_context_bar = 2131361856;
	public static final int action_divider = 2131361857;
	public static final int action_image = 2131361858;
	public static final int action_menu_divider = 2131361859;
	public static final int action_menu_presenter = 2131361860;
	public static final int action_mode_bar = 2131361861;
	public static final int action_mode_bar_stub = 2131361862;
	public static final int action_mode_close_button = 2131361863;
	public static final int action_text = 2131361864;
	/**
	 * action_text sorts before actions because '_' (95) comes before 's' (115) in ASCII.
	 */
	public static final int actions = 2131361865;
	public static final int activity_chooser_view_content = 2131361868;
	public static final int add = 2131361884;
	public static final int alertTitle = 2131361894;
	public static final int async = 2131361929;
	public static final int blocking = 2131361974;
	public static final int bottom = 2131362000;
	public static final int buttonPanel = 2131362039;
	public static final int checkbox = 2131362080;
	public static final int chronometer = 2131362083;
	public static final int content = 2131362142;
	public static final int contentPanel = 2131362146;
	public static final int custom = 2131362185;
	public static final int customPanel = 2131362187;
	public static final int decor_content_parent = 2131362214;
	public static final int default_activity_button = 2131362220;
	public static final int dialog_button = 2131362240;
	public static final int edit_query = 2131362278;
	public static final int end = 2131362299;
	public static final int expand_activities_button = 2131362361;
	public static final int expanded_menu = 2131362362;
	public static final int forever = 2131362409;
	public static final int fragment_container_view_tag = 2131362415;
	/**
	 * This field has no initializer, so it is not a compile-time constant. It cannot serve as a
	 * switch case label, and it is read from this class at run time. Its value, set at the end of
	 * the class, still falls between its neighbours, 2131362415 and 2131362446.
	 */
	public static final int glide_custom_view_target_tag;
	public static final int group_divider = 2131362446;
	public static final int home = 2131362504;
	public static final int icon = 2131362510;
	public static final int icon_group = 2131362515;
	public static final int image = 2131362525;
	public static final int info = 2131362598;
	public static final int italic = 2131362618;
	public static final int left = 2131362691;
	public static final int line1 = 2131362699;
	public static final int line3 = 2131362700;
	/**
	 * listMode comes before list_item because uppercase 'M' sorts before '_' in ASCII; the same
	 * rule places titleDividerNoCustom before title_template.
	 */
	public static final int listMode = 2131362704;
	public static final int list_item = 2131362705;
	public static final int message = 2131362812;
	public static final int multiply = 2131362872;
	public static final int none = 2131362917;
	public static final int normal = 2131362918;
	public static final int notification_background = 2131362941;
	public static final int notification_main_column = 2131362942;
	public static final int notification_main_column_container = 2131362943;
	public static final int parentPanel = 2131363012;
	public static final int progress_circular = 2131363089;
	public static final int progress_horizontal = 2131363090;
	public static final int radio = 2131363128;
	public static final int right = 2131363251;
	public static final int right_icon = 2131363256;
	public static final int right_side = 2131363257;
	public static final int screen = 2131363307;
	public static final int scrollIndicatorDown = 2131363309;
	public static final int scrollIndicatorUp = 2131363310;
	public static final int scrollView = 2131363311;
	/**
	 * search_badge through search_voice_btn form a run of ten consecutive values, 2131363318 to
	 * 2131363327.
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
	public static final int shortcut = 2131363366;
	public static final int spacer = 2131363393;
	public static final int special_effects_controller_view_tag = 2131363394;
	public static final int split_action_bar = 2131363398;
	public static final int src_atop = 2131363406;
	public static final int src_in = 2131363407;
	public static final int src_over = 2131363408;
	public static final int start = 2131363410;
	public static final int submenuarrow = 2131363429;
	public static final int submit_area = 2131363432;
	public static final int tabMode = 2131363455;
	/**
	 * The tag_ constants are not contiguous: 2131363461 is followed by 2131363465 and then
	 * 2131363467.
	 */
	public static final int tag_accessibility_actions = 2131363458;
	public static final int tag_accessibility_clickable_spans = 2131363459;
	public static final int tag_accessibility_heading = 2131363460;
	public static final int tag_accessibility_pane_title = 2131363461;
	public static final int tag_screen_reader_focusable = 2131363465;
	public static final int tag_transition_group = 2131363467;
	public static final int tag_unhandled_key_event_manager = 2131363468;
	public static final int tag_unhandled_key_listeners = 2131363469;
	public static final int text = 2131363473;
	/**
	 * text2 sorts before textSpacerNoButtons because the digit '2' comes before 'S'.
	 */
	public static final int text2 = 2131363474;
	public static final int textSpacerNoButtons = 2131363476;
	public static final int textSpacerNoTitle = 2131363477;
	public static final int time = 2131363507;
	public static final int title = 2131363514;
	public static final int titleDividerNoCustom = 2131363515;
	public static final int title_template = 2131363519;
	public static final int top = 2131363539;
	public static final int topPanel = 2131363543;
	public static final int uniform = 2131363780;
	public static final int up = 2131363785;
	public static final int view_tree_lifecycle_owner = 2131363865;
	public static final int view_tree_saved_state_registry_owner = 2131363867;
	public static final int view_tree_view_model_store_owner = 2131363868;
	public static final int visible_removing_fragment_view_tag = 2131363871;
	/**
	 * This is the last name in ASCII order and holds the largest value in the class.
	 */
	public static final int wrap_content = 2131363896;
	static {
		// Runs once when the class is initialized. The assignment is required because the final
		// field has no initializer, and the compiler rejects the class if it is left out or
		// repeated.
		glide_custom_view_target_tag=2131362432;
	}
}
