/*
 * Holds named int constants for drawables, one per field, which other code reads by name, such as
 * DrawableRes.abc_ic_ab_back_material. Every value shares the upper half 0x7f06. The lower half
 * rises with each line while the names run in alphabetical order, so the table is sorted both by
 * name and by value. Each field is static final and set from a constant expression, so javac
 * copies the number into every class that uses it. Changing a value here therefore reaches callers
 * only once they are recompiled too.
 */
package app.resources;

/**
 * drawable资源
 */
public final class DrawableRes {
    /**
     * The values are written in hexadecimal. This first one, 0x7f060001, is 2131099649 in decimal,
     * which is the form it takes when printed or logged as a plain int. Each value must stay
     * distinct within the class: a switch that used two equal constants as case labels would not
     * compile, and any equality test could not tell them apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060001;
    public static final int abc_action_bar_item_background_material = 0x7f060002;
    public static final int abc_btn_borderless_material = 0x7f060003;
    public static final int abc_btn_check_material = 0x7f060004;
    public static final int abc_btn_check_material_anim = 0x7f060005;
    /**
     * The numeric suffixes in names such as _000 and _015 are only part of the identifier and have
     * no link to the constant's value, which here is 0x7f060006.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;
    public static final int abc_btn_colored_material = 0x7f060008;
    public static final int abc_btn_default_mtrl_shape = 0x7f060009;
    public static final int abc_btn_radio_material = 0x7f06000a;
    public static final int abc_btn_radio_material_anim = 0x7f06000b;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;
    public static final int abc_cab_background_internal_bg = 0x7f060010;
    public static final int abc_cab_background_top_material = 0x7f060011;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f060012;
    public static final int abc_control_background_material = 0x7f060013;
    public static final int abc_dialog_material_background = 0x7f060014;
    public static final int abc_edit_text_material = 0x7f060015;
    public static final int abc_ic_ab_back_material = 0x7f060016;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;
    public static final int abc_ic_clear_material = 0x7f060018;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;
    public static final int abc_ic_go_search_api_material = 0x7f06001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;
    public static final int abc_ic_menu_overflow_material = 0x7f06001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060020;
    public static final int abc_ic_search_api_material = 0x7f060021;
    public static final int abc_ic_star_black_16dp = 0x7f060022;
    public static final int abc_ic_star_black_36dp = 0x7f060023;
    public static final int abc_ic_star_black_48dp = 0x7f060024;
    public static final int abc_ic_star_half_black_16dp = 0x7f060025;
    public static final int abc_ic_star_half_black_36dp = 0x7f060026;
    public static final int abc_ic_star_half_black_48dp = 0x7f060027;
    public static final int abc_ic_voice_search_api_material = 0x7f060028;
    public static final int abc_item_background_holo_dark = 0x7f060029;
    public static final int abc_item_background_holo_light = 0x7f06002a;
    public static final int abc_list_divider_material = 0x7f06002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f06002c;
    public static final int abc_list_focused_holo = 0x7f06002d;
    public static final int abc_list_longpressed_holo = 0x7f06002e;
    public static final int abc_list_pressed_holo_dark = 0x7f06002f;
    public static final int abc_list_pressed_holo_light = 0x7f060030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060034;
    public static final int abc_list_selector_holo_dark = 0x7f060035;
    public static final int abc_list_selector_holo_light = 0x7f060036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;
    public static final int abc_popup_background_mtrl_mult = 0x7f060038;
    public static final int abc_ratingbar_indicator_material = 0x7f060039;
    public static final int abc_ratingbar_material = 0x7f06003a;
    public static final int abc_ratingbar_small_material = 0x7f06003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;
    public static final int abc_seekbar_thumb_material = 0x7f060041;
    public static final int abc_seekbar_tick_mark_material = 0x7f060042;
    public static final int abc_seekbar_track_material = 0x7f060043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f060044;
    public static final int abc_spinner_textfield_background_material = 0x7f060045;
    public static final int abc_switch_thumb_material = 0x7f060046;
    public static final int abc_switch_track_mtrl_alpha = 0x7f060047;
    public static final int abc_tab_indicator_material = 0x7f060048;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;
    public static final int abc_text_cursor_material = 0x7f06004a;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f06004b;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004c;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004e;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004f;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f060050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f060051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f060052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060054;
    public static final int abc_textfield_search_material = 0x7f060055;
    public static final int abc_vector_test = 0x7f060056;
    /**
     * The count jumps here from 0x7f060056 to 0x7f060059, so no field in this class holds
     * 0x7f060057 or 0x7f060058. An entry's value therefore cannot be worked out from its position
     * in the list and has to be read from its own constant.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f060059;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f06005a;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f06005b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f06005c;
    public static final int btn_radio_off_mtrl = 0x7f06005d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06005e;
    public static final int btn_radio_on_mtrl = 0x7f06005f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f060060;
    /**
     * Another jump, from 0x7f060060 to 0x7f060071, leaves sixteen lower values with no field here.
     * The notification group starts after it and runs without breaks up to 0x7f06007c.
     */
    public static final int notification_action_background = 0x7f060071;
    public static final int notification_bg = 0x7f060072;
    public static final int notification_bg_low = 0x7f060073;
    public static final int notification_bg_low_normal = 0x7f060074;
    public static final int notification_bg_low_pressed = 0x7f060075;
    public static final int notification_bg_normal = 0x7f060076;
    public static final int notification_bg_normal_pressed = 0x7f060077;
    public static final int notification_icon_background = 0x7f060078;
    public static final int notification_template_icon_bg = 0x7f060079;
    public static final int notification_template_icon_low_bg = 0x7f06007a;
    public static final int notification_tile_bg = 0x7f06007b;
    public static final int notify_panel_notification_icon_bg = 0x7f06007c;
    /**
     * The last jump, from 0x7f06007c to 0x7f060087, skips ten values before the two tooltip
     * entries.
     */
    public static final int tooltip_frame_dark = 0x7f060087;
    /**
     * This is the highest value in the class, 0x7f060088, or 2131099784 in decimal. A new entry
     * sorted after it by name would keep the ascending order only with a larger value.
     */
    public static final int tooltip_frame_light = 0x7f060088;
}
