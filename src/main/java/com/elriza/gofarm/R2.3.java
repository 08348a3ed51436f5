package com.elriza.gofarm;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs for the drawable and id types as compile-time constants. Because every field
 * is static final with a literal initializer, each value is a constant expression. It can
 * therefore appear where Java demands one, such as annotation arguments and switch case labels.
 * Each number must equal the ID the built resource table assigns to the resource of the same name.
 * If the two drift apart, a lookup silently reaches a different resource or none at all.
 */
public final class R2 {
  /**
   * Drawable IDs share package byte 0x7f and type byte 0x07, and only the low 16 bits vary.
   * Example: 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006. Entries here run
   * without gaps from 0x0006 to 0x0023, which is 30 IDs in name order. A new drawable that sorts
   * between two names takes the next entry, and every later entry shifts up by one. The whole
   * block must then be regenerated together, not patched one line at a time.
   */
  public static final class drawable {
    /**
     * The annotation lets lint flag an int from another resource type passed where a drawable is
     * expected. It has no effect at run time, and the value stays a plain int.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f070008;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f070009;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f07000c;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f07000e;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f070014;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    @DrawableRes
    public static final int abc_control_background_material = 0x7f070016;
    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f070017;
    @DrawableRes
    public static final int abc_edit_text_material = 0x7f070018;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f070019;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f07001b;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
  }

  /**
   * View IDs use type byte 0x08, so they can never equal a drawable ID above, which uses 0x07. The
   * two nested classes may keep the same field name without their values clashing. Entries run
   * without gaps from 0x02bd (701) to 0x03d6 (982), which is 282 IDs in name order. The entry part
   * is 16 bits wide, so a type holds at most 65536 entries before the type byte would be overrun.
   */
  public static final class id {
    /**
     * The annotation lets lint flag a drawable or other non-id int passed to a view lookup.
     * Lookups by one of these IDs return the first matching view in the searched hierarchy. When
     * two layouts reuse a name, the result therefore depends on which hierarchy is searched.
     */
    @IdRes
    public static final int text_input_password_toggle = 0x7f0802bd;
    @IdRes
    public static final int textinput_counter = 0x7f0802be;
    @IdRes
    public static final int textinput_error = 0x7f0802bf;
    @IdRes
    public static final int theme = 0x7f0802c0;
    @IdRes
    public static final int thumb = 0x7f0802c1;
    @IdRes
    public static final int time = 0x7f0802c2;
    @IdRes
    public static final int timepicker = 0x7f0802c3;
    @IdRes
    public static final int title = 0x7f0802c4;
    @IdRes
    public static final int titleDividerNoCustom = 0x7f0802c5;
    @IdRes
    public static final int titleView = 0x7f0802c6;
    @IdRes
    public static final int title_bar = 0x7f0802c7;
    @IdRes
    public static final int title_template = 0x7f0802c8;
    @IdRes
    public static final int tl_travel = 0x7f0802c9;
    @IdRes
    public static final int toast_root = 0x7f0802ca;
    @IdRes
    public static final int toolbar = 0x7f0802cb;
    @IdRes
    public static final int top = 0x7f0802cc;
    @IdRes
    public static final int topPanel = 0x7f0802cd;
    @IdRes
    public static final int top_layout = 0x7f0802ce;
    @IdRes
    public static final int total = 0x7f0802cf;
    @IdRes
    public static final int touch_outside = 0x7f0802d0;
    @IdRes
    public static final int transition_current_scene = 0x7f0802d1;
    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f0802d2;
    /**
     * The tv, tv1 to tv7 and tvX fields are separate IDs, one per distinct name. Names that differ
     * only in spelling or case, such as tvTitle versus tv_title or tv_address versus tv_adress,
     * each get their own number. Renaming one to match another merges them into a single ID, so
     * every layout and lookup using either name must agree afterwards.
     */
    @IdRes
    public static final int tv = 0x7f0802d3;
    @IdRes
    public static final int tv1 = 0x7f0802d4;
    @IdRes
    public static final int tv2 = 0x7f0802d5;
    @IdRes
    public static final int tv3 = 0x7f0802d6;
    @IdRes
    public static final int tv4 = 0x7f0802d7;
    @IdRes
    public static final int tv5 = 0x7f0802d8;
    @IdRes
    public static final int tv6 = 0x7f0802d9;
    @IdRes
    public static final int tv7 = 0x7f0802da;
    @IdRes
    public static final int tvDay = 0x7f0802db;
    @IdRes
    public static final int tvDesc = 0x7f0802dc;
    @IdRes
    public static final int tvLoadMore = 0x7f0802dd;
    @IdRes
    public static final int tvRefresh = 0x7f0802de;
    @IdRes
    public static final int tvTime = 0x7f0802df;
    @IdRes
    public static final int tvTitle = 0x7f0802e0;
    @IdRes
    public static final int tvWeekDay = 0x7f0802e1;
    /**
     * Underscore names sort after camel-case names that share the same prefix. That is why
     * tvWeekDay (0x02e1) sits directly before tv_active (0x02e2). The order here follows the
     * resource table's sorting, not readability, so entries must not be reordered by hand.
     */
    @IdRes
    public static final int tv_active = 0x7f0802e2;
    @IdRes
    public static final int tv_addcar = 0x7f0802e3;
    @IdRes
    public static final int tv_address = 0x7f0802e4;
    @IdRes
    public static final int tv_adress = 0x7f0802e5;
    @IdRes
    public static final int tv_again = 0x7f0802e6;
    @IdRes
    public static final int tv_again1 = 0x7f0802e7;
    @IdRes
    public static final int tv_alipay = 0x7f0802e8;
    @IdRes
    public static final int tv_amount = 0x7f0802e9;
    @IdRes
    public static final int tv_autograph = 0x7f0802ea;
    @IdRes
    public static final int tv_back = 0x7f0802eb;
    @IdRes
    public static final int tv_back_home = 0x7f0802ec;
    @IdRes
    public static final int tv_back_type = 0x7f0802ed;
    @IdRes
    public static final int tv_biaoqian = 0x7f0802ee;
    @IdRes
    public static final int tv_bind = 0x7f0802ef;
    @IdRes
    public static final int tv_book = 0x7f0802f0;
    @IdRes
    public static final int tv_brightness = 0x7f0802f1;
    @IdRes
    public static final int tv_buy = 0x7f0802f2;
    @IdRes
    public static final int tv_buy_number = 0x7f0802f3;
    @IdRes
    public static final int tv_cache = 0x7f0802f4;
    @IdRes
    public static final int tv_cancel = 0x7f0802f5;
    @IdRes
    public static final int tv_car = 0x7f0802f6;
    @IdRes
    public static final int tv_chandi = 0x7f0802f7;
    @IdRes
    public static final int tv_city = 0x7f0802f8;
    @IdRes
    public static final int tv_class = 0x7f0802f9;
    @IdRes
    public static final int tv_clear = 0x7f0802fa;
    @IdRes
    public static final int tv_close = 0x7f0802fb;
    @IdRes
    public static final int tv_code = 0x7f0802fc;
    @IdRes
    public static final int tv_collect = 0x7f0802fd;
    @IdRes
    public static final int tv_comment = 0x7f0802fe;
    @IdRes
    public static final int tv_comment_num = 0x7f0802ff;
    @IdRes
    public static final int tv_comment_nums = 0x7f080300;
    @IdRes
    public static final int tv_comment_submit = 0x7f080301;
    @IdRes
    public static final int tv_complaint = 0x7f080302;
    @IdRes
    public static final int tv_consignee = 0x7f080303;
    @IdRes
    public static final int tv_count = 0x7f080304;
    @IdRes
    public static final int tv_count_down = 0x7f080305;
    @IdRes
    public static final int tv_coupon = 0x7f080306;
    @IdRes
    public static final int tv_coupon_price = 0x7f080307;
    @IdRes
    public static final int tv_coupon_title = 0x7f080308;
    @IdRes
    public static final int tv_ct_name = 0x7f080309;
    @IdRes
    public static final int tv_ct_number = 0x7f08030a;
    @IdRes
    public static final int tv_current = 0x7f08030b;
    @IdRes
    public static final int tv_date = 0x7f08030c;
    @IdRes
    public static final int tv_dates = 0x7f08030d;
    @IdRes
    public static final int tv_deductible = 0x7f08030e;
    @IdRes
    public static final int tv_defaut = 0x7f08030f;
    @IdRes
    public static final int tv_delete = 0x7f080310;
    @IdRes
    public static final int tv_delete1 = 0x7f080311;
    @IdRes
    public static final int tv_detail = 0x7f080312;
    @IdRes
    public static final int tv_details = 0x7f080313;
    @IdRes
    public static final int tv_discount = 0x7f080314;
    @IdRes
    public static final int tv_discount_title = 0x7f080315;
    @IdRes
    public static final int tv_distance = 0x7f080316;
    @IdRes
    public static final int tv_duration = 0x7f080317;
    @IdRes
    public static final int tv_dynamic = 0x7f080318;
    @IdRes
    public static final int tv_edit = 0x7f080319;
    @IdRes
    public static final int tv_email = 0x7f08031a;
    @IdRes
    public static final int tv_end = 0x7f08031b;
    @IdRes
    public static final int tv_evaluate = 0x7f08031c;
    @IdRes
    public static final int tv_exit = 0x7f08031d;
    @IdRes
    public static final int tv_express = 0x7f08031e;
    @IdRes
    public static final int tv_express_code = 0x7f08031f;
    @IdRes
    public static final int tv_express_name = 0x7f080320;
    @IdRes
    public static final int tv_express_phone = 0x7f080321;
    @IdRes
    public static final int tv_fahuodi = 0x7f080322;
    @IdRes
    public static final int tv_fans = 0x7f080323;
    @IdRes
    public static final int tv_find = 0x7f080324;
    @IdRes
    public static final int tv_finish = 0x7f080325;
    @IdRes
    public static final int tv_follow = 0x7f080326;
    @IdRes
    public static final int tv_foot = 0x7f080327;
    @IdRes
    public static final int tv_forget = 0x7f080328;
    @IdRes
    public static final int tv_four = 0x7f080329;
    @IdRes
    public static final int tv_freight = 0x7f08032a;
    @IdRes
    public static final int tv_freight_title = 0x7f08032b;
    @IdRes
    public static final int tv_friend = 0x7f08032c;
    @IdRes
    public static final int tv_gold = 0x7f08032d;
    @IdRes
    public static final int tv_gold_price = 0x7f08032e;
    @IdRes
    public static final int tv_guige = 0x7f08032f;
    @IdRes
    public static final int tv_hot_city_name = 0x7f080330;
    @IdRes
    public static final int tv_img = 0x7f080331;
    @IdRes
    public static final int tv_item_city_listview_letter = 0x7f080332;
    @IdRes
    public static final int tv_item_city_listview_name = 0x7f080333;
    @IdRes
    public static final int tv_item_detail = 0x7f080334;
    @IdRes
    public static final int tv_item_money = 0x7f080335;
    @IdRes
    public static final int tv_item_number = 0x7f080336;
    @IdRes
    public static final int tv_item_price = 0x7f080337;
    @IdRes
    public static final int tv_item_result_listview_name = 0x7f080338;
    @IdRes
    public static final int tv_item_title = 0x7f080339;
    @IdRes
    public static final int tv_kan = 0x7f08033a;
    @IdRes
    public static final int tv_kefu = 0x7f08033b;
    @IdRes
    public static final int tv_left = 0x7f08033c;
    @IdRes
    public static final int tv_letter_overlay = 0x7f08033d;
    @IdRes
    public static final int tv_located_city = 0x7f08033e;
    @IdRes
    public static final int tv_location = 0x7f08033f;
    @IdRes
    public static final int tv_login = 0x7f080340;
    @IdRes
    public static final int tv_member = 0x7f080341;
    @IdRes
    public static final int tv_member1 = 0x7f080342;
    @IdRes
    public static final int tv_member2 = 0x7f080343;
    @IdRes
    public static final int tv_merchant = 0x7f080344;
    @IdRes
    public static final int tv_merchant_name = 0x7f080345;
    @IdRes
    public static final int tv_message = 0x7f080346;
    @IdRes
    public static final int tv_money = 0x7f080347;
    @IdRes
    public static final int tv_month = 0x7f080348;
    @IdRes
    public static final int tv_name = 0x7f080349;
    @IdRes
    public static final int tv_nav_title = 0x7f08034a;
    @IdRes
    public static final int tv_net = 0x7f08034b;
    @IdRes
    public static final int tv_new = 0x7f08034c;
    @IdRes
    public static final int tv_note = 0x7f08034d;
    @IdRes
    public static final int tv_number = 0x7f08034e;
    @IdRes
    public static final int tv_number1 = 0x7f08034f;
    @IdRes
    public static final int tv_number2 = 0x7f080350;
    @IdRes
    public static final int tv_number3 = 0x7f080351;
    @IdRes
    public static final int tv_ok = 0x7f080352;
    @IdRes
    public static final int tv_old = 0x7f080353;
    @IdRes
    public static final int tv_old_price = 0x7f080354;
    @IdRes
    public static final int tv_one = 0x7f080355;
    @IdRes
    public static final int tv_orderNum = 0x7f080356;
    @IdRes
    public static final int tv_order_code = 0x7f080357;
    @IdRes
    public static final int tv_paid = 0x7f080358;
    @IdRes
    public static final int tv_pay = 0x7f080359;
    @IdRes
    public static final int tv_payAmount = 0x7f08035a;
    @IdRes
    public static final int tv_payTime = 0x7f08035b;
    @IdRes
    public static final int tv_pay_money = 0x7f08035c;
    @IdRes
    public static final int tv_paymoney = 0x7f08035d;
    @IdRes
    public static final int tv_paytype = 0x7f08035e;
    @IdRes
    public static final int tv_phone = 0x7f08035f;
    @IdRes
    public static final int tv_pk_name = 0x7f080360;
    @IdRes
    public static final int tv_pk_number = 0x7f080361;
    @IdRes
    public static final int tv_pk_price = 0x7f080362;
    @IdRes
    public static final int tv_preservation = 0x7f080363;
    @IdRes
    public static final int tv_price = 0x7f080364;
    @IdRes
    public static final int tv_price_high = 0x7f080365;
    @IdRes
    public static final int tv_price_low = 0x7f080366;
    @IdRes
    public static final int tv_price_old = 0x7f080367;
    @IdRes
    public static final int tv_price_qi = 0x7f080368;
    @IdRes
    public static final int tv_price_range = 0x7f080369;
    @IdRes
    public static final int tv_prices = 0x7f08036a;
    @IdRes
    public static final int tv_prize = 0x7f08036b;
    @IdRes
    public static final int tv_product = 0x7f08036c;
    @IdRes
    public static final int tv_product_number = 0x7f08036d;
    @IdRes
    public static final int tv_progress = 0x7f08036e;
    @IdRes
    public static final int tv_prompt = 0x7f08036f;
    @IdRes
    public static final int tv_qi = 0x7f080370;
    @IdRes
    public static final int tv_qq = 0x7f080371;
    @IdRes
    public static final int tv_random = 0x7f080372;
    @IdRes
    public static final int tv_refund = 0x7f080373;
    @IdRes
    public static final int tv_register = 0x7f080374;
    @IdRes
    public static final int tv_release = 0x7f080375;
    @IdRes
    public static final int tv_reward = 0x7f080376;
    @IdRes
    public static final int tv_right = 0x7f080377;
    @IdRes
    public static final int tv_see = 0x7f080378;
    @IdRes
    public static final int tv_sex = 0x7f080379;
    @IdRes
    public static final int tv_share = 0x7f08037a;
    @IdRes
    public static final int tv_sign = 0x7f08037b;
    @IdRes
    public static final int tv_sp_comment = 0x7f08037c;
    @IdRes
    public static final int tv_sp_detail = 0x7f08037d;
    @IdRes
    public static final int tv_sp_name = 0x7f08037e;
    @IdRes
    public static final int tv_sp_time = 0x7f08037f;
    @IdRes
    public static final int tv_sp_zan = 0x7f080380;
    @IdRes
    public static final int tv_speak = 0x7f080381;
    @IdRes
    public static final int tv_special = 0x7f080382;
    @IdRes
    public static final int tv_start = 0x7f080383;
    @IdRes
    public static final int tv_statu = 0x7f080384;
    @IdRes
    public static final int tv_sub_title = 0x7f080385;
    @IdRes
    public static final int tv_submit = 0x7f080386;
    @IdRes
    public static final int tv_tab_title = 0x7f080387;
    @IdRes
    public static final int tv_text = 0x7f080388;
    @IdRes
    public static final int tv_text_number = 0x7f080389;
    @IdRes
    public static final int tv_thank = 0x7f08038a;
    @IdRes
    public static final int tv_theme = 0x7f08038b;
    @IdRes
    public static final int tv_three = 0x7f08038c;
    @IdRes
    public static final int tv_time = 0x7f08038d;
    @IdRes
    public static final int tv_title = 0x7f08038e;
    @IdRes
    public static final int tv_title1 = 0x7f08038f;
    @IdRes
    public static final int tv_title2 = 0x7f080390;
    @IdRes
    public static final int tv_title3 = 0x7f080391;
    @IdRes
    public static final int tv_top_detail = 0x7f080392;
    @IdRes
    public static final int tv_top_subtitle = 0x7f080393;
    @IdRes
    public static final int tv_top_time = 0x7f080394;
    @IdRes
    public static final int tv_top_title = 0x7f080395;
    @IdRes
    public static final int tv_total = 0x7f080396;
    @IdRes
    public static final int tv_two = 0x7f080397;
    @IdRes
    public static final int tv_type = 0x7f080398;
    @IdRes
    public static final int tv_version = 0x7f080399;
    @IdRes
    public static final int tv_video = 0x7f08039a;
    @IdRes
    public static final int tv_vocation = 0x7f08039b;
    @IdRes
    public static final int tv_volume = 0x7f08039c;
    @IdRes
    public static final int tv_week = 0x7f08039d;
    @IdRes
    public static final int tv_wuliu_time = 0x7f08039e;
    @IdRes
    public static final int tv_wx = 0x7f08039f;
    @IdRes
    public static final int tv_wxpay = 0x7f0803a0;
    @IdRes
    public static final int tv_xieyi = 0x7f0803a1;
    @IdRes
    public static final int tv_xingzhuo = 0x7f0803a2;
    @IdRes
    public static final int tv_yunfei = 0x7f0803a3;
    @IdRes
    public static final int tv_zan = 0x7f0803a4;
    @IdRes
    public static final int umeng_back = 0x7f0803a5;
    @IdRes
    public static final int umeng_del = 0x7f0803a6;
    @IdRes
    public static final int umeng_image_edge = 0x7f0803a7;
    @IdRes
    public static final int umeng_share_btn = 0x7f0803a8;
    @IdRes
    public static final int umeng_share_icon = 0x7f0803a9;
    @IdRes
    public static final int umeng_socialize_follow = 0x7f0803aa;
    @IdRes
    public static final int umeng_socialize_follow_check = 0x7f0803ab;
    @IdRes
    public static final int umeng_socialize_share_bottom_area = 0x7f0803ac;
    @IdRes
    public static final int umeng_socialize_share_edittext = 0x7f0803ad;
    @IdRes
    public static final int umeng_socialize_share_titlebar = 0x7f0803ae;
    @IdRes
    public static final int umeng_socialize_share_word_num = 0x7f0803af;
    @IdRes
    public static final int umeng_socialize_titlebar = 0x7f0803b0;
    @IdRes
    public static final int umeng_title = 0x7f0803b1;
    @IdRes
    public static final int umeng_web_title = 0x7f0803b2;
    /**
     * Short generic names such as up, top, visible, width and wrap_content are ordinary view IDs
     * in this table. They receive an entry like any other name and carry no layout meaning of
     * their own. Each maps to exactly one value shared by every layout that declares it.
     */
    @IdRes
    public static final int up = 0x7f0803b3;
    @IdRes
    public static final int upush_notification1 = 0x7f0803b4;
    @IdRes
    public static final int upush_notification2 = 0x7f0803b5;
    @IdRes
    public static final int useLogo = 0x7f0803b6;
    @IdRes
    public static final int userMesseage = 0x7f0803b7;
    @IdRes
    public static final int verticalTextview = 0x7f0803b8;
    @IdRes
    public static final int video = 0x7f0803b9;
    @IdRes
    public static final int video_bg = 0x7f0803ba;
    @IdRes
    public static final int video_current_time = 0x7f0803bb;
    @IdRes
    public static final int video_item = 0x7f0803bc;
    @IdRes
    public static final int video_quality_wrapper_area = 0x7f0803bd;
    @IdRes
    public static final int video_time = 0x7f0803be;
    @IdRes
    public static final int view_nphInfo_divide = 0x7f0803bf;
    @IdRes
    public static final int view_offset_helper = 0x7f0803c0;
    @IdRes
    public static final int viewfinder_view = 0x7f0803c1;
    @IdRes
    public static final int viewpager = 0x7f0803c2;
    @IdRes
    public static final int visible = 0x7f0803c3;
    @IdRes
    public static final int volume_image_tip = 0x7f0803c4;
    @IdRes
    public static final int volume_progressbar = 0x7f0803c5;
    @IdRes
    public static final int webView = 0x7f0803c6;
    @IdRes
    public static final int webView_nph_info = 0x7f0803c7;
    @IdRes
    public static final int weekView = 0x7f0803c8;
    @IdRes
    public static final int width = 0x7f0803c9;
    @IdRes
    public static final int withText = 0x7f0803ca;
    @IdRes
    public static final int wrap_content = 0x7f0803cb;
    @IdRes
    public static final int xframe_loading_message = 0x7f0803cc;
    @IdRes
    public static final int xframe_loading_progressbar = 0x7f0803cd;
    @IdRes
    public static final int xframe_loading_view = 0x7f0803ce;
    @IdRes
    public static final int xie = 0x7f0803cf;
    @IdRes
    public static final int xloading_retry = 0x7f0803d0;
    @IdRes
    public static final int xloading_view = 0x7f0803d1;
    @IdRes
    public static final int xstatusbar_fake_status_bar_view = 0x7f0803d2;
    @IdRes
    public static final int xstatusbar_translucent_view = 0x7f0803d3;
    @IdRes
    public static final int xtoast_icon = 0x7f0803d4;
    @IdRes
    public static final int xtoast_text = 0x7f0803d5;
    /**
     * This is the last entry of the id type. Its value 0x7f0803d6 minus the first entry 0x7f0802bd
     * gives 0x119 (281), plus one, for 282 IDs.
     */
    @IdRes
    public static final int year = 0x7f0803d6;
  }
}
