/*
 * Integer resource IDs for animation durations, delays, counts and similar config values, with one
 * public static final field per resource name. Most fields are initialized with literals; two are
 * assigned in the static initializer instead.
 */
package unnamed;

public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = 2131427328;
  
  public static final int abc_config_activityShortDur = 2131427329;
  
  public static final int app_bar_elevation_anim_duration = 2131427333;
  
  /**
   * Declared without an initializer and assigned in the static block. Unlike the
   * literal-initialized fields, it is therefore not a compile-time constant, so code that
   * references it reads the field at run time instead of having the value inlined.
   */
  public static final int belvedere_fam_animation_delay_subsequent_item;
  
  public static final int belvedere_fam_animation_duration = 2131427335;
  
  public static final int belvedere_fam_animation_rotation_angle = 2131427336;
  
  /**
   * Also a blank final set in the static block, so it is likewise read at run time rather than
   * inlined.
   */
  public static final int belvedere_image_stream_column_count;
  
  public static final int bottom_sheet_slide_duration = 2131427338;
  
  public static final int cancel_button_image_alpha = 2131427339;
  
  public static final int config_tooltipAnimTime = 2131427341;
  
  public static final int design_snackbar_text_max_lines = 2131427343;
  
  public static final int design_tab_indicator_anim_duration_ms = 2131427344;
  
  public static final int hide_password_duration = 2131427348;
  
  public static final int mtrl_badge_max_character_count = 2131427393;
  
  public static final int mtrl_btn_anim_delay_ms = 2131427394;
  
  public static final int mtrl_btn_anim_duration_ms = 2131427395;
  
  public static final int mtrl_calendar_header_orientation = 2131427396;
  
  public static final int mtrl_calendar_selection_text_lines = 2131427397;
  
  public static final int mtrl_calendar_year_selector_span = 2131427398;
  
  public static final int mtrl_card_anim_delay_ms = 2131427399;
  
  public static final int mtrl_card_anim_duration_ms = 2131427400;
  
  public static final int mtrl_chip_anim_duration = 2131427401;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427410;
  
  public static final int show_password_duration = 2131427414;
  
  public static final int status_bar_notification_info_maxnum = 2131427415;
  
  static {
    // Each blank final must be assigned exactly once here, before class initialization completes.
    belvedere_fam_animation_delay_subsequent_item = 2131427334;
    belvedere_image_stream_column_count = 2131427337;
  }
}
