/*
 * Fixed int constants, one per named string entry; no two fields share a value, and nothing here
 * is computed.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class StringResources {
    /**
     * This field is set in the static block rather than inline, so unlike the others it is not a
     * compile-time constant. Other classes read it at run time instead of copying the value in
     * when compiled, and a switch case label cannot use it.
     */
    public static final int usoul_string_close;
    /**
     * Its value is one above usoul_string_close's, so these two top the numeric range even though
     * they come first in the file.
     */
    public static final int usoul_string_email_not_install = 2131886915;

    /**
     * The abc_ entries rise in steps of one from the first to the last.
     */
    public static final int abc_action_bar_home_description = 2131886083;
    public static final int abc_action_bar_up_description = 2131886084;
    public static final int abc_action_menu_overflow_description = 2131886085;
    public static final int abc_action_mode_done = 2131886086;
    public static final int abc_activity_chooser_view_see_all = 2131886087;
    public static final int abc_activitychooserview_choose_application = 2131886088;
    public static final int abc_capital_off = 2131886089;
    public static final int abc_capital_on = 2131886090;
    public static final int abc_menu_alt_shortcut_label = 2131886091;
    public static final int abc_menu_ctrl_shortcut_label = 2131886092;
    public static final int abc_menu_delete_shortcut_label = 2131886093;
    public static final int abc_menu_enter_shortcut_label = 2131886094;
    public static final int abc_menu_function_shortcut_label = 2131886095;
    public static final int abc_menu_meta_shortcut_label = 2131886096;
    public static final int abc_menu_shift_shortcut_label = 2131886097;
    public static final int abc_menu_space_shortcut_label = 2131886098;
    public static final int abc_menu_sym_shortcut_label = 2131886099;
    public static final int abc_prepend_shortcut_label = 2131886100;
    public static final int abc_search_hint = 2131886101;
    public static final int abc_searchview_description_clear = 2131886102;
    public static final int abc_searchview_description_query = 2131886103;
    public static final int abc_searchview_description_search = 2131886104;
    public static final int abc_searchview_description_submit = 2131886105;
    public static final int abc_searchview_description_voice = 2131886106;
    public static final int abc_shareactionprovider_share_with = 2131886107;
    public static final int abc_shareactionprovider_share_with_application = 2131886108;
    public static final int abc_toolbar_collapse_description = 2131886109;
    /**
     * From here the values keep rising in file order, but with gaps between groups.
     */
    public static final int appbar_scrolling_view_behavior = 2131886189;
    public static final int bottom_sheet_behavior = 2131886207;
    public static final int character_counter_content_description = 2131886229;
    public static final int character_counter_overflowed_content_description = 2131886230;
    public static final int character_counter_pattern = 2131886231;
    public static final int chip_text = 2131886242;
    public static final int clear_text_end_icon_content_description = 2131886246;
    /**
     * The common_ entries, down to the sign-in labels, run in unbroken steps of one.
     */
    public static final int common_google_play_services_enable_button = 2131886251;
    public static final int common_google_play_services_enable_text = 2131886252;
    public static final int common_google_play_services_enable_title = 2131886253;
    public static final int common_google_play_services_install_button = 2131886254;
    public static final int common_google_play_services_install_text = 2131886255;
    public static final int common_google_play_services_install_title = 2131886256;
    public static final int common_google_play_services_notification_channel_name = 2131886257;
    public static final int common_google_play_services_notification_ticker = 2131886258;
    public static final int common_google_play_services_unknown_issue = 2131886259;
    public static final int common_google_play_services_unsupported_text = 2131886260;
    public static final int common_google_play_services_update_button = 2131886261;
    public static final int common_google_play_services_update_text = 2131886262;
    public static final int common_google_play_services_update_title = 2131886263;
    public static final int common_google_play_services_updating_text = 2131886264;
    public static final int common_google_play_services_wear_update_text = 2131886265;
    public static final int common_open_on_phone = 2131886266;
    public static final int common_signin_button_text = 2131886267;
    public static final int common_signin_button_text_long = 2131886268;
    public static final int error_icon_content_description = 2131886329;
    public static final int exposed_dropdown_menu_content_description = 2131886331;
    public static final int fab_transformation_scrim_behavior = 2131886332;
    public static final int fab_transformation_sheet_behavior = 2131886333;
    public static final int fcm_fallback_notification_channel_label = 2131886342;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886377;
    public static final int icon_content_description = 2131886388;
    public static final int install_google_play = 2131886391;
    /**
     * The md_ labels form another unbroken run of eight consecutive values.
     */
    public static final int md_back_label = 2131886503;
    public static final int md_cancel_label = 2131886504;
    public static final int md_choose_label = 2131886505;
    public static final int md_custom_label = 2131886506;
    public static final int md_done_label = 2131886507;
    public static final int md_error_label = 2131886508;
    public static final int md_presets_label = 2131886509;
    public static final int md_storage_perm_error = 2131886510;
    /**
     * Within the mtrl_ block one value is skipped, between the chip close icon and the badge
     * suffix; everything after that runs consecutively.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886523;
    public static final int mtrl_chip_close_icon_content_description = 2131886524;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886526;
    public static final int mtrl_picker_a11y_next_month = 2131886527;
    public static final int mtrl_picker_a11y_prev_month = 2131886528;
    public static final int mtrl_picker_announce_current_selection = 2131886529;
    public static final int mtrl_picker_cancel = 2131886530;
    public static final int mtrl_picker_confirm = 2131886531;
    public static final int mtrl_picker_date_header_selected = 2131886532;
    public static final int mtrl_picker_date_header_title = 2131886533;
    public static final int mtrl_picker_date_header_unselected = 2131886534;
    public static final int mtrl_picker_day_of_week_column_header = 2131886535;
    public static final int mtrl_picker_invalid_format = 2131886536;
    public static final int mtrl_picker_invalid_format_example = 2131886537;
    public static final int mtrl_picker_invalid_format_use = 2131886538;
    public static final int mtrl_picker_invalid_range = 2131886539;
    public static final int mtrl_picker_navigate_to_year_description = 2131886540;
    public static final int mtrl_picker_out_of_range = 2131886541;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886542;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886543;
    public static final int mtrl_picker_range_header_selected = 2131886544;
    public static final int mtrl_picker_range_header_title = 2131886545;
    public static final int mtrl_picker_range_header_unselected = 2131886546;
    public static final int mtrl_picker_save = 2131886547;
    public static final int mtrl_picker_text_input_date_hint = 2131886548;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886549;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886550;
    public static final int mtrl_picker_text_input_day_abbr = 2131886551;
    public static final int mtrl_picker_text_input_month_abbr = 2131886552;
    public static final int mtrl_picker_text_input_year_abbr = 2131886553;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886554;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886555;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886556;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886557;
    public static final int new_folder = 2131886566;
    /**
     * The password toggle and the four path_ entries form one consecutive run.
     */
    public static final int password_toggle_content_description = 2131886611;
    public static final int path_password_eye = 2131886612;
    public static final int path_password_eye_mask_strike_through = 2131886613;
    public static final int path_password_eye_mask_visible = 2131886614;
    public static final int path_password_strike_through = 2131886615;
    public static final int search_menu_title = 2131886662;
    public static final int status_bar_notification_info_overflow = 2131886707;
    /**
     * These three usoul entries lead in steps of one into usoul_string_close and then
     * usoul_string_email_not_install.
     */
    public static final int usoul_policy_agree = 2131886911;
    public static final int usoul_policy_click = 2131886912;
    public static final int usoul_start = 2131886913;

    static {
        usoul_string_close = 2131886914;
    }
}
