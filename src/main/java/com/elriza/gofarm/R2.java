package com.elriza.gofarm;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field is a public static final int with a constant initializer, which makes it a
 * compile-time constant. That is what lets these names appear in annotation arguments and switch
 * case labels. It also means javac copies the number into each class that reads it, so after a
 * value here changes, every class that uses it has to be recompiled or it keeps the old number.
 */
public final class R2 {

  /**
   * Integer resource IDs with type byte 0x09 and entries 0x0000 to 0x0009, one step apart in ASCII
   * name order. A field here is the handle to pass to Resources.getInteger, not the integer value
   * itself.
   */
  public static final class integer {

    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131296256;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2131296257;

    @IntegerRes
    public static final int animation_default_duration = 2131296258;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131296259;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131296260;

    /**
     * This is the ID of an alpha setting, not an alpha. Handing the constant straight to an alpha
     * setter would use 2131296261 as the value, so resolve it through Resources first.
     */
    @IntegerRes
    public static final int cancel_button_image_alpha = 2131296261;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131296262;

    @IntegerRes
    public static final int hide_password_duration = 2131296263;

    @IntegerRes
    public static final int show_password_duration = 2131296264;

    /**
     * An ID, not a maximum count. Comparing a count against this constant compares it against
     * 2131296265, so read the configured number through Resources.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131296265;
  }

  /**
   * View and item IDs with type byte 0x08 and entries 0x0000 to 0x001A, 27 names in all. The order
   * is ASCII, so all-capital names such as BOTTOM come before mixed-case ones such as
   * BaseQuickAdapter_databinding_support, and every capitalized name comes before above.
   */
  public static final class id {

    @IdRes
    public static final int BLOCK = 2131230720;

    @IdRes
    public static final int BOTH = 2131230721;

    @IdRes
    public static final int BOTTOM = 2131230722;

    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 2131230723;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 2131230724;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 2131230725;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 2131230726;

    @IdRes
    public static final int FixedBehind = 2131230727;

    @IdRes
    public static final int FixedFront = 2131230728;

    @IdRes
    public static final int LEFT = 2131230729;

    @IdRes
    public static final int MatchLayout = 2131230730;

    @IdRes
    public static final int NONE = 2131230731;

    @IdRes
    public static final int NORMAL = 2131230732;

    @IdRes
    public static final int RIGHT = 2131230733;

    @IdRes
    public static final int SELECT = 2131230734;

    @IdRes
    public static final int Scale = 2131230735;

    @IdRes
    public static final int TOP = 2131230736;

    @IdRes
    public static final int TRIANGLE = 2131230737;

    @IdRes
    public static final int Translate = 2131230738;

    @IdRes
    public static final int above = 2131230739;

    @IdRes
    public static final int action0 = 2131230740;

    @IdRes
    public static final int action_bar = 2131230741;

    @IdRes
    public static final int action_bar_activity_content = 2131230742;

    @IdRes
    public static final int action_bar_container = 2131230743;

    @IdRes
    public static final int action_bar_root = 2131230744;

    @IdRes
    public static final int action_bar_spinner = 2131230745;

    @IdRes
    public static final int action_bar_subtitle = 2131230746;
  }

  /**
   * String resource IDs with type byte 0x0D and entries 0x0000 to 0x00F1, 242 names in ASCII
   * order, one step apart. Each field is a handle for getString or setText(int) and never holds
   * the text itself.
   */
  public static final class string {

    /**
     * Names starting with abc_ open the string block, so abc_action_bar_home_description holds
     * entry 0, which is 2131558400 or 0x7F0D0000. Uppercase or underscore-led names would sort
     * ahead of it in ASCII order.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131558400;

    @StringRes
    public static final int abc_action_bar_home_description_format = 2131558401;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 2131558402;

    @StringRes
    public static final int abc_action_bar_up_description = 2131558403;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2131558404;

    @StringRes
    public static final int abc_action_mode_done = 2131558405;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131558406;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131558407;

    @StringRes
    public static final int abc_capital_off = 2131558408;

    @StringRes
    public static final int abc_capital_on = 2131558409;

    @StringRes
    public static final int abc_font_family_body_1_material = 2131558410;

    @StringRes
    public static final int abc_font_family_body_2_material = 2131558411;

    @StringRes
    public static final int abc_font_family_button_material = 2131558412;

    @StringRes
    public static final int abc_font_family_caption_material = 2131558413;

    @StringRes
    public static final int abc_font_family_display_1_material = 2131558414;

    @StringRes
    public static final int abc_font_family_display_2_material = 2131558415;

    @StringRes
    public static final int abc_font_family_display_3_material = 2131558416;

    @StringRes
    public static final int abc_font_family_display_4_material = 2131558417;

    @StringRes
    public static final int abc_font_family_headline_material = 2131558418;

    @StringRes
    public static final int abc_font_family_menu_material = 2131558419;

    @StringRes
    public static final int abc_font_family_subhead_material = 2131558420;

    @StringRes
    public static final int abc_font_family_title_material = 2131558421;

    @StringRes
    public static final int abc_search_hint = 2131558422;

    @StringRes
    public static final int abc_searchview_description_clear = 2131558423;

    @StringRes
    public static final int abc_searchview_description_query = 2131558424;

    @StringRes
    public static final int abc_searchview_description_search = 2131558425;

    @StringRes
    public static final int abc_searchview_description_submit = 2131558426;

    @StringRes
    public static final int abc_searchview_description_voice = 2131558427;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131558428;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131558429;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131558430;

    @StringRes
    public static final int action_settings = 2131558431;

    @StringRes
    public static final int app_name = 2131558432;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131558433;

    @StringRes
    public static final int bottom_sheet_behavior = 2131558434;

    @StringRes
    public static final int character_counter_pattern = 2131558435;

    @StringRes
    public static final int com_facebook_dialogloginactivity_ok_button = 2131558436;

    @StringRes
    public static final int com_facebook_image_download_unknown_error = 2131558437;

    @StringRes
    public static final int com_facebook_internet_permission_error_message = 2131558438;

    @StringRes
    public static final int com_facebook_internet_permission_error_title = 2131558439;

    @StringRes
    public static final int com_facebook_like_button_liked = 2131558440;

    @StringRes
    public static final int com_facebook_like_button_not_liked = 2131558441;

    @StringRes
    public static final int com_facebook_loading = 2131558442;

    @StringRes
    public static final int com_facebook_loginview_cancel_action = 2131558443;

    @StringRes
    public static final int com_facebook_loginview_log_in_button = 2131558444;

    @StringRes
    public static final int com_facebook_loginview_log_in_button_long = 2131558445;

    @StringRes
    public static final int com_facebook_loginview_log_out_action = 2131558446;

    @StringRes
    public static final int com_facebook_loginview_log_out_button = 2131558447;

    @StringRes
    public static final int com_facebook_loginview_logged_in_as = 2131558448;

    @StringRes
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131558449;

    @StringRes
    public static final int com_facebook_requesterror_password_changed = 2131558450;

    @StringRes
    public static final int com_facebook_requesterror_permissions = 2131558451;

    @StringRes
    public static final int com_facebook_requesterror_reconnect = 2131558452;

    @StringRes
    public static final int com_facebook_send_button_text = 2131558453;

    @StringRes
    public static final int com_facebook_share_button_text = 2131558454;

    @StringRes
    public static final int com_facebook_tooltip_default = 2131558455;

    @StringRes
    public static final int country_other_requirements = 2131558456;

    @StringRes
    public static final int cp_hint_search_box = 2131558457;

    @StringRes
    public static final int cp_hot_city = 2131558458;

    @StringRes
    public static final int cp_located_city = 2131558459;

    @StringRes
    public static final int cp_located_failed = 2131558460;

    @StringRes
    public static final int cp_locating = 2131558461;

    @StringRes
    public static final int cp_nothing_found = 2131558462;

    @StringRes
    public static final int cp_select_city = 2131558463;

    /**
     * This int is the ID of the string resource that holds the app ID, not the app ID. For
     * example, 2131558464 must be resolved through Resources to get the text before it is used
     * anywhere an ID string is expected.
     */
    @StringRes
    public static final int facebook_app_id = 2131558464;

    @StringRes
    public static final int flickr_content = 2131558465;

    @StringRes
    public static final int flickr_no_client = 2131558466;

    @StringRes
    public static final int flickr_no_content = 2131558467;

    @StringRes
    public static final int flickr_showword = 2131558468;

    @StringRes
    public static final int foursquare_content = 2131558469;

    @StringRes
    public static final int foursquare_no_client = 2131558470;

    @StringRes
    public static final int foursquare_showword = 2131558471;

    @StringRes
    public static final int frequent_passengers = 2131558472;

    @StringRes
    public static final int gravity_center = 2131558473;

    @StringRes
    public static final int gravity_left = 2131558474;

    @StringRes
    public static final int gravity_right = 2131558475;

    @StringRes
    public static final int hello_blank_fragment = 2131558476;

    @StringRes
    public static final int hello_world = 2131558477;

    @StringRes
    public static final int input_name = 2131558478;

    @StringRes
    public static final int input_phone = 2131558479;

    @StringRes
    public static final int kakao_content = 2131558480;

    @StringRes
    public static final int kakao_no_client = 2131558481;

    @StringRes
    public static final int kakao_no_content = 2131558482;

    @StringRes
    public static final int kakao_showword = 2131558483;

    @StringRes
    public static final int line_content = 2131558484;

    @StringRes
    public static final int line_no_client = 2131558485;

    @StringRes
    public static final int line_no_content = 2131558486;

    @StringRes
    public static final int line_showword = 2131558487;

    @StringRes
    public static final int linkedin_content = 2131558488;

    @StringRes
    public static final int linkedin_no_client = 2131558489;

    @StringRes
    public static final int linkedin_showword = 2131558490;

    @StringRes
    public static final int load_end = 2131558491;

    @StringRes
    public static final int load_failed = 2131558492;

    @StringRes
    public static final int loading = 2131558493;

    @StringRes
    public static final int messenger_send_button_text = 2131558494;

    @StringRes
    public static final int mis_action_button_string = 2131558495;

    @StringRes
    public static final int mis_action_done = 2131558496;

    @StringRes
    public static final int mis_error_image_not_exist = 2131558497;

    @StringRes
    public static final int mis_error_no_permission = 2131558498;

    @StringRes
    public static final int mis_folder_all = 2131558499;

    @StringRes
    public static final int mis_msg_amount_limit = 2131558500;

    @StringRes
    public static final int mis_msg_no_camera = 2131558501;

    @StringRes
    public static final int mis_permission_dialog_cancel = 2131558502;

    @StringRes
    public static final int mis_permission_dialog_ok = 2131558503;

    @StringRes
    public static final int mis_permission_dialog_title = 2131558504;

    @StringRes
    public static final int mis_permission_rationale = 2131558505;

    @StringRes
    public static final int mis_permission_rationale_write_storage = 2131558506;

    @StringRes
    public static final int mis_photo_unit = 2131558507;

    @StringRes
    public static final int mis_preview = 2131558508;

    @StringRes
    public static final int mis_tip_take_photo = 2131558509;

    @StringRes
    public static final int name = 2131558510;

    @StringRes
    public static final int no_url = 2131558511;

    @StringRes
    public static final int password_toggle_content_description = 2131558512;

    @StringRes
    public static final int path_password_eye = 2131558513;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131558514;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131558515;

    @StringRes
    public static final int path_password_strike_through = 2131558516;

    @StringRes
    public static final int phone = 2131558517;

    @StringRes
    public static final int pickerview_cancel = 2131558518;

    @StringRes
    public static final int pickerview_day = 2131558519;

    @StringRes
    public static final int pickerview_hours = 2131558520;

    @StringRes
    public static final int pickerview_minutes = 2131558521;

    @StringRes
    public static final int pickerview_month = 2131558522;

    @StringRes
    public static final int pickerview_seconds = 2131558523;

    @StringRes
    public static final int pickerview_submit = 2131558524;

    @StringRes
    public static final int pickerview_year = 2131558525;

    @StringRes
    public static final int pocket_content = 2131558526;

    @StringRes
    public static final int pocket_no_client = 2131558527;

    @StringRes
    public static final int pocket_showword = 2131558528;

    @StringRes
    public static final int remarks = 2131558529;

    @StringRes
    public static final int replay = 2131558530;

    @StringRes
    public static final int sans_serif = 2131558531;

    @StringRes
    public static final int search_menu_title = 2131558532;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2131558533;

    @StringRes
    public static final int ticket_quantity = 2131558534;

    @StringRes
    public static final int tips_not_net = 2131558535;

    @StringRes
    public static final int tips_not_wifi = 2131558536;

    @StringRes
    public static final int tips_not_wifi_cancel = 2131558537;

    @StringRes
    public static final int tips_not_wifi_confirm = 2131558538;

    @StringRes
    public static final int trip_date = 2131558539;

    @StringRes
    public static final int tumblr_content = 2131558540;

    @StringRes
    public static final int tumblr_no_client = 2131558541;

    @StringRes
    public static final int tumblr_no_content = 2131558542;

    @StringRes
    public static final int tumblr_showword = 2131558543;

    @StringRes
    public static final int umeng_auth_title = 2131558544;

    @StringRes
    public static final int umeng_check_alipay = 2131558545;

    @StringRes
    public static final int umeng_check_fb = 2131558546;

    @StringRes
    public static final int umeng_check_qq = 2131558547;

    @StringRes
    public static final int umeng_check_sign = 2131558548;

    @StringRes
    public static final int umeng_check_sina = 2131558549;

    @StringRes
    public static final int umeng_check_title = 2131558550;

    @StringRes
    public static final int umeng_check_vk = 2131558551;

    @StringRes
    public static final int umeng_check_wx = 2131558552;

    @StringRes
    public static final int umeng_choose_style = 2131558553;

    @StringRes
    public static final int umeng_delauth_title = 2131558554;

    @StringRes
    public static final int umeng_example_home_btn_plus = 2131558555;

    @StringRes
    public static final int umeng_getinfo_title = 2131558556;

    @StringRes
    public static final int umeng_home_title = 2131558557;

    @StringRes
    public static final int umeng_home_update = 2131558558;

    @StringRes
    public static final int umeng_menu_title = 2131558559;

    @StringRes
    public static final int umeng_share_title = 2131558560;

    @StringRes
    public static final int umeng_sharebutton_copy = 2131558561;

    @StringRes
    public static final int umeng_sharebutton_copyurl = 2131558562;

    @StringRes
    public static final int umeng_socialize_cancel_btn_str = 2131558563;

    @StringRes
    public static final int umeng_socialize_content_hint = 2131558564;

    @StringRes
    public static final int umeng_socialize_female = 2131558565;

    @StringRes
    public static final int umeng_socialize_laiwang_default_content = 2131558566;

    @StringRes
    public static final int umeng_socialize_mail = 2131558567;

    @StringRes
    public static final int umeng_socialize_male = 2131558568;

    @StringRes
    public static final int umeng_socialize_send_btn_str = 2131558569;

    @StringRes
    public static final int umeng_socialize_share = 2131558570;

    @StringRes
    public static final int umeng_socialize_sharetodouban = 2131558571;

    @StringRes
    public static final int umeng_socialize_sharetolinkin = 2131558572;

    @StringRes
    public static final int umeng_socialize_sharetorenren = 2131558573;

    @StringRes
    public static final int umeng_socialize_sharetosina = 2131558574;

    @StringRes
    public static final int umeng_socialize_sharetotencent = 2131558575;

    @StringRes
    public static final int umeng_socialize_sharetotwitter = 2131558576;

    @StringRes
    public static final int umeng_socialize_sina = 2131558577;

    @StringRes
    public static final int umeng_socialize_sms = 2131558578;

    @StringRes
    public static final int umeng_socialize_text_add_custom_platform = 2131558579;

    /**
     * Like the other umeng_socialize_text_*_key entries below, this names a string resource. The
     * number is a resource ID and holds neither a key nor its text.
     */
    @StringRes
    public static final int umeng_socialize_text_alipay_key = 2131558580;

    @StringRes
    public static final int umeng_socialize_text_dingding_key = 2131558581;

    @StringRes
    public static final int umeng_socialize_text_douban_key = 2131558582;

    @StringRes
    public static final int umeng_socialize_text_dropbox_key = 2131558583;

    @StringRes
    public static final int umeng_socialize_text_evernote_key = 2131558584;

    @StringRes
    public static final int umeng_socialize_text_facebook_key = 2131558585;

    @StringRes
    public static final int umeng_socialize_text_facebookmessager_key = 2131558586;

    @StringRes
    public static final int umeng_socialize_text_flickr_key = 2131558587;

    @StringRes
    public static final int umeng_socialize_text_foursquare_key = 2131558588;

    @StringRes
    public static final int umeng_socialize_text_googleplus_key = 2131558589;

    @StringRes
    public static final int umeng_socialize_text_instagram_key = 2131558590;

    @StringRes
    public static final int umeng_socialize_text_kakao_key = 2131558591;

    /**
     * This is a separate entry from umeng_socialize_text_laiwangdynamic_key, which is 2131558594
     * against 2131558592 here. The two names differ only by an underscore, so swapping one for the
     * other reads a different string.
     */
    @StringRes
    public static final int umeng_socialize_text_laiwang_dynamic_key = 2131558592;

    @StringRes
    public static final int umeng_socialize_text_laiwang_key = 2131558593;

    /**
     * This is the underscore-free twin of umeng_socialize_text_laiwang_dynamic_key, with its own
     * value. Code that uses one of the two names does not pick up the other.
     */
    @StringRes
    public static final int umeng_socialize_text_laiwangdynamic_key = 2131558594;

    @StringRes
    public static final int umeng_socialize_text_line_key = 2131558595;

    @StringRes
    public static final int umeng_socialize_text_linkedin_key = 2131558596;

    @StringRes
    public static final int umeng_socialize_text_more_key = 2131558597;

    @StringRes
    public static final int umeng_socialize_text_pinterest_key = 2131558598;

    @StringRes
    public static final int umeng_socialize_text_pocket_key = 2131558599;

    @StringRes
    public static final int umeng_socialize_text_qq_key = 2131558600;

    @StringRes
    public static final int umeng_socialize_text_qq_zone_key = 2131558601;

    @StringRes
    public static final int umeng_socialize_text_renren_key = 2131558602;

    @StringRes
    public static final int umeng_socialize_text_sina_key = 2131558603;

    @StringRes
    public static final int umeng_socialize_text_tencent_key = 2131558604;

    @StringRes
    public static final int umeng_socialize_text_tumblr_key = 2131558605;

    @StringRes
    public static final int umeng_socialize_text_twitter_key = 2131558606;

    @StringRes
    public static final int umeng_socialize_text_vkontakte_key = 2131558607;

    @StringRes
    public static final int umeng_socialize_text_waitting_share = 2131558608;

    @StringRes
    public static final int umeng_socialize_text_weixin_circle_key = 2131558609;

    @StringRes
    public static final int umeng_socialize_text_weixin_fav_key = 2131558610;

    @StringRes
    public static final int umeng_socialize_text_weixin_key = 2131558611;

    @StringRes
    public static final int umeng_socialize_text_wenxin_fav = 2131558612;

    @StringRes
    public static final int umeng_socialize_text_whatsapp_key = 2131558613;

    @StringRes
    public static final int umeng_socialize_text_ydnote_key = 2131558614;

    @StringRes
    public static final int umeng_socialize_text_yixin_key = 2131558615;

    @StringRes
    public static final int umeng_socialize_text_yixincircle_key = 2131558616;

    @StringRes
    public static final int umeng_update_content = 2131558617;

    @StringRes
    public static final int update_linkedin_app_cancel = 2131558618;

    @StringRes
    public static final int update_linkedin_app_download = 2131558619;

    @StringRes
    public static final int update_linkedin_app_message = 2131558620;

    @StringRes
    public static final int update_linkedin_app_title = 2131558621;

    @StringRes
    public static final int vk_enter_captcha_text = 2131558622;

    @StringRes
    public static final int vk_name = 2131558623;

    @StringRes
    public static final int vk_new_message_text = 2131558624;

    @StringRes
    public static final int vk_new_post_settings = 2131558625;

    @StringRes
    public static final int vk_retry = 2131558626;

    @StringRes
    public static final int vk_send = 2131558627;

    @StringRes
    public static final int vk_share = 2131558628;

    @StringRes
    public static final int whatsapp_content = 2131558629;

    @StringRes
    public static final int whatsapp_no_client = 2131558630;

    @StringRes
    public static final int whatsapp_no_content = 2131558631;

    @StringRes
    public static final int whatsapp_showword = 2131558632;

    @StringRes
    public static final int xloading_dialog_message = 2131558633;

    @StringRes
    public static final int xloading_empty_text = 2131558634;

    @StringRes
    public static final int xloading_error_text = 2131558635;

    @StringRes
    public static final int xloading_no_network_text = 2131558636;

    @StringRes
    public static final int xloading_retry_text = 2131558637;

    @StringRes
    public static final int ynote_content = 2131558638;

    @StringRes
    public static final int ynote_no_client = 2131558639;

    @StringRes
    public static final int ynote_no_content = 2131558640;

    /**
     * ynote_showword is the last entry at 0x00F1, which is 2131558641. That is 241 above the first
     * string ID, matching the 242 names in this class.
     */
    @StringRes
    public static final int ynote_showword = 2131558641;
  }
}
