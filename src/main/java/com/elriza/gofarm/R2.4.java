package com.elriza.gofarm;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each nested class groups one kind of Android resource and holds its IDs as static final int
 * constants. Because they are compile-time constants, they may appear in annotation arguments and
 * switch case labels. Java copies their values into the classes that use them, so a changed value
 * here only takes effect after those classes are rebuilt.
 */
public final class R2 {
  /**
   * Each ID is read as 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit entry index. Every
   * ID in this class shares type byte 0x04, and the entries run 0 to 4. These are resource IDs,
   * not boolean values; the flag itself has to be read through Resources.getBoolean.
   */
  public static final class bool {
    @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f040000;
    @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f040001;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
  }
  /**
   * All IDs here share type byte 0x05. Each one names a color resource, not an ARGB value, so it
   * must be resolved with Resources.getColor or ContextCompat.getColor before it is drawn. Passing
   * one straight to a setter that takes a color value gives a wrong color without any error.
   */
  public static final class color {
    /**
     * Names appear in character-code order, which puts the upper-case XFrame_ entries ahead of
     * abc_. IDs go up by exactly one in that order, starting at entry 0. With IDs counted this
     * way, a name added in the middle would move every later value.
     */
    @ColorRes public static final int XFrame_darker_gray = 0x7f050000;
    @ColorRes public static final int XFrame_loading_dialog_message = 0x7f050001;
    @ColorRes public static final int XFrame_text_gray = 0x7f050002;
    @ColorRes public static final int XFrame_white = 0x7f050003;
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f050004;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f050005;
    @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f050006;
    @ColorRes public static final int abc_btn_colored_text_material = 0x7f050007;
    @ColorRes public static final int abc_color_highlight_material = 0x7f050008;
    @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f050009;
    @ColorRes public static final int abc_hint_foreground_material_light = 0x7f05000a;
    @ColorRes public static final int abc_input_method_navigation_guard = 0x7f05000b;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f05000c;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f05000d;
    @ColorRes public static final int abc_primary_text_material_dark = 0x7f05000e;
    @ColorRes public static final int abc_primary_text_material_light = 0x7f05000f;
    @ColorRes public static final int abc_search_url_text = 0x7f050010;
    @ColorRes public static final int abc_search_url_text_normal = 0x7f050011;
    @ColorRes public static final int abc_search_url_text_pressed = 0x7f050012;
    @ColorRes public static final int abc_search_url_text_selected = 0x7f050013;
    @ColorRes public static final int abc_secondary_text_material_dark = 0x7f050014;
    @ColorRes public static final int abc_secondary_text_material_light = 0x7f050015;
    @ColorRes public static final int abc_tint_btn_checkable = 0x7f050016;
    @ColorRes public static final int abc_tint_default = 0x7f050017;
    @ColorRes public static final int abc_tint_edittext = 0x7f050018;
    @ColorRes public static final int abc_tint_seek_thumb = 0x7f050019;
    @ColorRes public static final int abc_tint_spinner = 0x7f05001a;
    @ColorRes public static final int abc_tint_switch_thumb = 0x7f05001b;
    @ColorRes public static final int abc_tint_switch_track = 0x7f05001c;
    @ColorRes public static final int accent_material_dark = 0x7f05001d;
    @ColorRes public static final int accent_material_light = 0x7f05001e;
    /**
     * Worked example: 0x7f05001f splits into package 0x7f, type 0x05 and entry 0x001f, which is
     * 31. It is the 32nd color, since counting starts at 0.
     */
    @ColorRes public static final int app_bg = 0x7f05001f;
    @ColorRes public static final int background_floating_material_dark = 0x7f050020;
    @ColorRes public static final int background_floating_material_light = 0x7f050021;
    @ColorRes public static final int background_material_dark = 0x7f050022;
    @ColorRes public static final int background_material_light = 0x7f050023;
    @ColorRes public static final int bg_color = 0x7f050024;
    @ColorRes public static final int bg_white = 0x7f050025;
    @ColorRes public static final int black = 0x7f050026;
    @ColorRes public static final int blue = 0x7f050027;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f050028;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f050029;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f05002a;
    @ColorRes public static final int bright_foreground_inverse_material_light = 0x7f05002b;
    @ColorRes public static final int bright_foreground_material_dark = 0x7f05002c;
    @ColorRes public static final int bright_foreground_material_light = 0x7f05002d;
    @ColorRes public static final int button_material_dark = 0x7f05002e;
    @ColorRes public static final int button_material_light = 0x7f05002f;
    /**
     * Calendar and day_ entries are keyed only by name. Code that picks one of them by comparing
     * IDs or doing arithmetic on them would depend on this ordering, not on the colors themselves.
     */
    @ColorRes public static final int calendar_background_color = 0x7f050030;
    @ColorRes public static final int calendar_background_decoration_color = 0x7f050031;
    @ColorRes public static final int calendar_background_week_color = 0x7f050032;
    @ColorRes public static final int calendar_date_bg = 0x7f050033;
    @ColorRes public static final int calendar_text_color_disable = 0x7f050034;
    @ColorRes public static final int calendar_text_decoration_color = 0x7f050035;
    @ColorRes public static final int cc = 0x7f050036;
    @ColorRes public static final int check_bg = 0x7f050037;
    @ColorRes public static final int check_text_maidan = 0x7f050038;
    @ColorRes public static final int class_textcolor = 0x7f050039;
    @ColorRes public static final int colorAccent = 0x7f05003a;
    @ColorRes public static final int colorPrimary = 0x7f05003b;
    @ColorRes public static final int colorPrimaryDark = 0x7f05003c;
    @ColorRes public static final int common_bg_color = 0x7f05003d;
    @ColorRes public static final int common_text_color = 0x7f05003e;
    @ColorRes public static final int contents_text = 0x7f05003f;
    @ColorRes public static final int cp_alpha_gray = 0x7f050040;
    @ColorRes public static final int cp_colorAccent = 0x7f050041;
    @ColorRes public static final int cp_colorPrimary = 0x7f050042;
    @ColorRes public static final int cp_colorPrimaryDark = 0x7f050043;
    @ColorRes public static final int cp_common_bg = 0x7f050044;
    @ColorRes public static final int cp_content_bg = 0x7f050045;
    @ColorRes public static final int cp_divider = 0x7f050046;
    @ColorRes public static final int cp_gray = 0x7f050047;
    @ColorRes public static final int cp_gray_deep = 0x7f050048;

    @ColorRes
    public static final int cp_shadow = 0x7f050049;
    @ColorRes public static final int cp_theme_gray = 0x7f05004a;
    @ColorRes public static final int current_day_background = 0x7f05004b;
    @ColorRes public static final int day_background_bound_color = 0x7f05004c;
    @ColorRes public static final int day_background_invalid_color = 0x7f05004d;
    @ColorRes public static final int day_background_normal_color = 0x7f05004e;
    @ColorRes public static final int day_background_range_color = 0x7f05004f;
    @ColorRes public static final int day_text_invalid_color = 0x7f050050;
    @ColorRes public static final int day_text_normal_color = 0x7f050051;
    @ColorRes public static final int day_text_select_color = 0x7f050052;
    @ColorRes public static final int day_text_stress_color = 0x7f050053;
    @ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f050054;
    @ColorRes
    public static final int design_error = 0x7f050055;
    @ColorRes public static final int design_fab_shadow_end_color = 0x7f050056;
    @ColorRes public static final int design_fab_shadow_mid_color = 0x7f050057;
    @ColorRes public static final int design_fab_shadow_start_color = 0x7f050058;
    @ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f050059;
    @ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f05005a;
    @ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f05005b;
    @ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f05005c;
    @ColorRes public static final int design_snackbar_background_color = 0x7f05005d;
    @ColorRes public static final int design_textinput_error_color_dark = 0x7f05005e;
    @ColorRes public static final int design_textinput_error_color_light = 0x7f05005f;
    @ColorRes public static final int design_tint_password_toggle = 0x7f050060;
    @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f050061;
    @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f050062;
    @ColorRes public static final int dim_foreground_material_dark = 0x7f050063;
    @ColorRes public static final int dim_foreground_material_light = 0x7f050064;
    @ColorRes public static final int drop_down_selected = 0x7f050065;
    @ColorRes
    public static final int drop_down_unselected = 0x7f050066;
    @ColorRes public static final int encode_view = 0x7f050067;
    @ColorRes public static final int foreground_material_dark = 0x7f050068;
    @ColorRes public static final int foreground_material_light = 0x7f050069;
    @ColorRes public static final int fsgm = 0x7f05006a;
    @ColorRes public static final int fsgm_big_deivide = 0x7f05006b;
    @ColorRes public static final int fsgm_blue = 0x7f05006c;
    @ColorRes public static final int fsgm_colorWhite = 0x7f05006d;
    @ColorRes public static final int grgray = 0x7f05006e;
    @ColorRes public static final int header = 0x7f05006f;
    @ColorRes public static final int help_button_view = 0x7f050070;
    @ColorRes public static final int help_view = 0x7f050071;
    @ColorRes public static final int highlighted_text_material_dark = 0x7f050072;
    @ColorRes public static final int highlighted_text_material_light = 0x7f050073;
    @ColorRes public static final int line = 0x7f050074;
    @ColorRes public static final int load_bg = 0x7f050075;
    @ColorRes public static final int mask_color = 0x7f050076;
    @ColorRes public static final int material_blue_grey_800 = 0x7f050077;
    @ColorRes public static final int material_blue_grey_900 = 0x7f050078;
    @ColorRes public static final int material_blue_grey_950 = 0x7f050079;
    @ColorRes public static final int material_deep_teal_200 = 0x7f05007a;
    @ColorRes public static final int material_deep_teal_500 = 0x7f05007b;
    @ColorRes public static final int material_grey_100 = 0x7f05007c;
    @ColorRes public static final int material_grey_300 = 0x7f05007d;
    @ColorRes public static final int material_grey_50 = 0x7f05007e;
    @ColorRes public static final int material_grey_600 = 0x7f05007f;
    @ColorRes public static final int material_grey_800 = 0x7f050080;
    @ColorRes public static final int material_grey_850 = 0x7f050081;
    @ColorRes public static final int material_grey_900 = 0x7f050082;
    /**
     * Name prefixes such as mis_, pickerview_, sbc_, umeng_ and vk_ only group entries by name.
     * The IDs stay in one continuous run under type 0x05 and take no separate range.
     */
    @ColorRes public static final int mis_actionbar_color = 0x7f050083;
    @ColorRes public static final int mis_default_text_color = 0x7f050084;
    @ColorRes public static final int mis_folder_text_color = 0x7f050085;
    @ColorRes public static final int month_background_color = 0x7f050086;
    @ColorRes public static final int month_day_label_text = 0x7f050087;
    @ColorRes public static final int month_divide_line_color = 0x7f050088;
    @ColorRes public static final int normal_day = 0x7f050089;
    @ColorRes public static final int normal_month = 0x7f05008a;
    @ColorRes public static final int notification_action_color_filter = 0x7f05008b;
    @ColorRes public static final int notification_icon_bg_color = 0x7f05008c;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f05008d;
    @ColorRes public static final int pickerview_bgColor_default = 0x7f05008e;
    @ColorRes public static final int pickerview_bgColor_overlay = 0x7f05008f;
    @ColorRes public static final int pickerview_bg_topbar = 0x7f050090;
    @ColorRes
    public static final int pickerview_timebtn_nor = 0x7f050091;
    @ColorRes public static final int pickerview_timebtn_pre = 0x7f050092;
    @ColorRes public static final int pickerview_topbar_title = 0x7f050093;
    @ColorRes public static final int pickerview_wheelview_textcolor_center = 0x7f050094;
    @ColorRes public static final int pickerview_wheelview_textcolor_divider = 0x7f050095;
    @ColorRes public static final int pickerview_wheelview_textcolor_out = 0x7f050096;
    @ColorRes public static final int possible_result_points = 0x7f050097;
    @ColorRes public static final int primary_dark_material_dark = 0x7f050098;
    @ColorRes public static final int primary_dark_material_light = 0x7f050099;
    @ColorRes public static final int primary_material_dark = 0x7f05009a;
    @ColorRes public static final int primary_material_light = 0x7f05009b;
    @ColorRes public static final int primary_text_default_material_dark = 0x7f05009c;
    @ColorRes public static final int primary_text_default_material_light = 0x7f05009d;
    @ColorRes public static final int primary_text_disabled_material_dark = 0x7f05009e;
    @ColorRes public static final int primary_text_disabled_material_light = 0x7f05009f;
    /**
     * Worked example: 0x7f0500a0 has entry index 0xa0, which is 160. Every name that sorts before
     * "red" has an index below 160.
     */
    @ColorRes public static final int red = 0x7f0500a0;
    @ColorRes public static final int result_image_border = 0x7f0500a1;
    @ColorRes public static final int result_minor_text = 0x7f0500a2;
    @ColorRes public static final int result_points = 0x7f0500a3;
    @ColorRes public static final int result_text = 0x7f0500a4;
    @ColorRes public static final int result_view = 0x7f0500a5;
    @ColorRes public static final int ripple_material_dark = 0x7f0500a6;
    @ColorRes public static final int ripple_material_light = 0x7f0500a7;
    @ColorRes public static final int sbc_header_text = 0x7f0500a8;
    @ColorRes public static final int sbc_header_view = 0x7f0500a9;
    @ColorRes public static final int sbc_layout_view = 0x7f0500aa;
    @ColorRes public static final int sbc_list_item = 0x7f0500ab;
    @ColorRes public static final int sbc_page_number_text = 0x7f0500ac;
    @ColorRes public static final int sbc_snippet_text = 0x7f0500ad;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f0500ae;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f0500af;
    @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f0500b0;
    @ColorRes public static final int secondary_text_disabled_material_light = 0x7f0500b1;
    @ColorRes public static final int selected_day_background = 0x7f0500b2;
    @ColorRes public static final int selected_day_text = 0x7f0500b3;
    @ColorRes
    public static final int share_text = 0x7f0500b4;
    @ColorRes public static final int share_view = 0x7f0500b5;
    @ColorRes public static final int start_end_text_color = 0x7f0500b6;
    @ColorRes public static final int status_text = 0x7f0500b7;
    @ColorRes public static final int status_view = 0x7f0500b8;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0500b9;
    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0500ba;
    @ColorRes public static final int switch_thumb_material_dark = 0x7f0500bb;
    @ColorRes public static final int switch_thumb_material_light = 0x7f0500bc;
    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0500bd;
    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0500be;

    @ColorRes
    public static final int tab_text_selector = 0x7f0500bf;
    @ColorRes public static final int tab_textcolor = 0x7f0500c0;
    @ColorRes public static final int text_color_normal = 0x7f0500c1;
    @ColorRes public static final int theme_bg = 0x7f0500c2;
    @ColorRes public static final int theme_color = 0x7f0500c3;
    @ColorRes public static final int theme_color_bg = 0x7f0500c4;
    @ColorRes public static final int theme_color_yellow = 0x7f0500c5;
    @ColorRes public static final int theme_green_color = 0x7f0500c6;
    /**
     * transparent and transparent50 are two separate IDs next to each other. The numbers tell
     * nothing about how see-through either color is; only the resolved value does.
     */
    @ColorRes public static final int transparent = 0x7f0500c7;
    @ColorRes public static final int transparent50 = 0x7f0500c8;
    @ColorRes public static final int tv_color = 0x7f0500c9;
    @ColorRes public static final int tv_gray = 0x7f0500ca;
    @ColorRes public static final int tv_hint_gray = 0x7f0500cb;
    @ColorRes public static final int tv_title = 0x7f0500cc;
    @ColorRes public static final int umeng_background = 0x7f0500cd;
    @ColorRes public static final int umeng_black = 0x7f0500ce;
    @ColorRes public static final int umeng_blue = 0x7f0500cf;
    @ColorRes public static final int umeng_divide = 0x7f0500d0;
    @ColorRes
    public static final int umeng_socialize_color_group = 0x7f0500d1;
    @ColorRes
    public static final int umeng_socialize_comments_bg = 0x7f0500d2;
    @ColorRes public static final int umeng_socialize_divider = 0x7f0500d3;
    @ColorRes public static final int umeng_socialize_edit_bg = 0x7f0500d4;
    @ColorRes
    public static final int umeng_socialize_grid_divider_line = 0x7f0500d5;
    @ColorRes public static final int umeng_socialize_list_item_bgcolor = 0x7f0500d6;
    @ColorRes public static final int umeng_socialize_list_item_textcolor = 0x7f0500d7;
    @ColorRes public static final int umeng_socialize_shareactivity = 0x7f0500d8;
    @ColorRes
    public static final int umeng_socialize_shareactivitydefault = 0x7f0500d9;
    @ColorRes public static final int umeng_socialize_text_friends_list = 0x7f0500da;
    @ColorRes public static final int umeng_socialize_text_share_content = 0x7f0500db;
    @ColorRes public static final int umeng_socialize_text_time = 0x7f0500dc;
    @ColorRes public static final int umeng_socialize_text_title = 0x7f0500dd;
    @ColorRes public static final int umeng_socialize_text_ucenter = 0x7f0500de;
    @ColorRes public static final int umeng_socialize_ucenter_bg = 0x7f0500df;
    @ColorRes
    public static final int umeng_socialize_web_bg = 0x7f0500e0;
    @ColorRes public static final int umeng_text_color = 0x7f0500e1;
    @ColorRes public static final int umeng_white = 0x7f0500e2;
    @ColorRes public static final int un_press_color = 0x7f0500e3;
    @ColorRes public static final int viewfinder_frame = 0x7f0500e4;
    @ColorRes public static final int viewfinder_laser = 0x7f0500e5;
    @ColorRes public static final int viewfinder_mask = 0x7f0500e6;
    @ColorRes public static final int vk_black = 0x7f0500e7;
    @ColorRes public static final int vk_black_pressed = 0x7f0500e8;
    @ColorRes public static final int vk_clear = 0x7f0500e9;
    @ColorRes public static final int vk_color = 0x7f0500ea;
    @ColorRes public static final int vk_grey_color = 0x7f0500eb;
    @ColorRes public static final int vk_light_color = 0x7f0500ec;
    @ColorRes public static final int vk_share_blue_color = 0x7f0500ed;

    @ColorRes
    public static final int vk_share_gray_line = 0x7f0500ee;
    @ColorRes public static final int vk_share_link_color = 0x7f0500ef;
    @ColorRes public static final int vk_share_link_title_color = 0x7f0500f0;
    @ColorRes public static final int vk_share_top_blue_color = 0x7f0500f1;
    @ColorRes public static final int vk_white = 0x7f0500f2;
    @ColorRes public static final int weekends_day = 0x7f0500f3;
    /**
     * This is the last color, with entry 0xf4, which is 244, so the class holds 245 color IDs,
     * from 0x00 to 0xf4.
     */
    @ColorRes public static final int white = 0x7f0500f4;
  }
  /**
   * Attribute IDs share type byte 0x03. In Java the order of declarations carries no meaning, so
   * this class can follow color even though its type byte is lower. Attribute IDs name theme or
   * style attributes, not values. They are resolved against a theme with Theme.resolveAttribute or
   * obtainStyledAttributes, and the result depends on which theme is in effect.
   */
  public static final class attr {
    /**
     * The upper-case name sorts ahead of every lower-case one, so it gets entry 0. Attribute names
     * are case-sensitive, and AnimationDuration would be a different attribute from
     * animationDuration.
     */
    @AttrRes public static final int AnimationDuration = 0x7f030000;
    @AttrRes public static final int actionBarDivider = 0x7f030001;
    @AttrRes public static final int actionBarItemBackground = 0x7f030002;
    @AttrRes public static final int actionBarPopupTheme = 0x7f030003;
    @AttrRes public static final int actionBarSize = 0x7f030004;
    @AttrRes public static final int actionBarSplitStyle = 0x7f030005;
    @AttrRes public static final int actionBarStyle = 0x7f030006;
    @AttrRes public static final int actionBarTabBarStyle = 0x7f030007;
    @AttrRes public static final int actionBarTabStyle = 0x7f030008;
    @AttrRes public static final int actionBarTabTextStyle = 0x7f030009;
    @AttrRes public static final int actionBarTheme = 0x7f03000a;
    @AttrRes public static final int actionBarWidgetTheme = 0x7f03000b;
    @AttrRes public static final int actionButtonStyle = 0x7f03000c;
    @AttrRes public static final int actionDropDownStyle = 0x7f03000d;
    @AttrRes public static final int actionLayout = 0x7f03000e;
    @AttrRes public static final int actionMenuTextAppearance = 0x7f03000f;
    @AttrRes public static final int actionMenuTextColor = 0x7f030010;
    @AttrRes public static final int actionModeBackground = 0x7f030011;
    @AttrRes public static final int actionModeCloseButtonStyle = 0x7f030012;
    @AttrRes public static final int actionModeCloseDrawable = 0x7f030013;
    @AttrRes public static final int actionModeCopyDrawable = 0x7f030014;
    @AttrRes public static final int actionModeCutDrawable = 0x7f030015;
    @AttrRes public static final int actionModeFindDrawable = 0x7f030016;
    @AttrRes public static final int actionModePasteDrawable = 0x7f030017;
    @AttrRes public static final int actionModePopupWindowStyle = 0x7f030018;
    @AttrRes public static final int actionModeSelectAllDrawable = 0x7f030019;
    @AttrRes public static final int actionModeShareDrawable = 0x7f03001a;
    /**
     * The last attribute has entry 0x1b, which is 27, so this class holds 28 IDs, from 0x00 to
     * 0x1b.
     */
    @AttrRes public static final int actionModeSplitBackground = 0x7f03001b;
  }
}
