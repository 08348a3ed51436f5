package com.elriza.gofarm;

import android.support.annotation.IdRes;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. It can therefore appear in switch case labels and annotation arguments. The compiler
 * copies the number itself into each class that reads it, so a class built against an older copy
 * of this file keeps the old numbers until it is rebuilt. Any change here needs a rebuild of every
 * class that uses these ids. The class is final, so it cannot be extended.
 */
public final class R2 {
    public static final class id {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type
         * byte, then a 16-bit entry index. 0x7f is the package byte of the app's own resources,
         * unlike 0x01 for the platform's. This first entry, 0x7f08016e, splits into package 0x7f,
         * type 0x08 and entry 0x016e, which is 366. Every field here shares the 0x7f08 prefix, so
         * only the low 16 bits tell two ids apart.
         */
        @IdRes public static final int ll_fenlei = 0x7f08016e;
        @IdRes public static final int ll_fenlei1 = 0x7f08016f;
        @IdRes public static final int ll_fenlei2 = 0x7f080170;
        @IdRes public static final int ll_fenlei3 = 0x7f080171;
        @IdRes public static final int ll_fenlei4 = 0x7f080172;
        @IdRes public static final int ll_fenlei5 = 0x7f080173;
        @IdRes public static final int ll_fenlei6 = 0x7f080174;
        @IdRes public static final int ll_fenlei7 = 0x7f080175;
        @IdRes public static final int ll_fenlei8 = 0x7f080176;
        @IdRes public static final int ll_follow = 0x7f080177;
        @IdRes public static final int ll_friend = 0x7f080178;
        @IdRes public static final int ll_getcode = 0x7f080179;
        @IdRes public static final int ll_gold = 0x7f08017a;
        @IdRes public static final int ll_hotmore = 0x7f08017b;
        @IdRes public static final int ll_location = 0x7f08017c;
        @IdRes public static final int ll_manager = 0x7f08017d;
        @IdRes public static final int ll_name = 0x7f08017e;
        @IdRes public static final int ll_note = 0x7f08017f;
        @IdRes public static final int ll_nph_info_num = 0x7f080180;
        @IdRes public static final int ll_number = 0x7f080181;
        @IdRes public static final int ll_number_zan = 0x7f080182;
        @IdRes public static final int ll_order_detail = 0x7f080183;
        @IdRes public static final int ll_passenger = 0x7f080184;
        @IdRes public static final int ll_product = 0x7f080185;
        @IdRes public static final int ll_prompt = 0x7f080186;
        @IdRes public static final int ll_recommend = 0x7f080187;
        @IdRes public static final int ll_relevant = 0x7f080188;
        @IdRes public static final int ll_scan = 0x7f080189;
        @IdRes public static final int ll_score_view = 0x7f08018a;
        @IdRes public static final int ll_search = 0x7f08018b;
        @IdRes public static final int ll_searchresult = 0x7f08018c;
        @IdRes public static final int ll_speak = 0x7f08018d;
        @IdRes public static final int ll_special = 0x7f08018e;
        @IdRes public static final int ll_tap = 0x7f08018f;
        @IdRes public static final int ll_theme = 0x7f080190;
        @IdRes public static final int ll_top = 0x7f080191;
        @IdRes public static final int ll_two = 0x7f080192;
        @IdRes public static final int ll_yunfei = 0x7f080193;
        @IdRes public static final int load_more_load_end_view = 0x7f080194;
        @IdRes public static final int load_more_load_fail_view = 0x7f080195;
        @IdRes public static final int load_more_loading_view = 0x7f080196;
        @IdRes public static final int loading = 0x7f080197;
        @IdRes public static final int loading_progress = 0x7f080198;
        @IdRes public static final int loading_text = 0x7f080199;
        @IdRes public static final int loading_view = 0x7f08019a;
        @IdRes public static final int maidan = 0x7f08019b;
        @IdRes public static final int map_info_title = 0x7f08019c;
        @IdRes public static final int march = 0x7f08019d;
        @IdRes public static final int margin = 0x7f08019e;
        @IdRes public static final int marginBottom = 0x7f08019f;
        @IdRes public static final int marginLeft = 0x7f0801a0;
        @IdRes public static final int marginRight = 0x7f0801a1;
        @IdRes public static final int marginTop = 0x7f0801a2;
        @IdRes public static final int mask = 0x7f0801a3;
        @IdRes public static final int masked = 0x7f0801a4;
        @IdRes public static final int matrix = 0x7f0801a5;
        @IdRes public static final int maxHeight = 0x7f0801a6;
        @IdRes public static final int maxWidth = 0x7f0801a7;
        @IdRes public static final int may = 0x7f0801a8;
        @IdRes public static final int media_actions = 0x7f0801a9;
        @IdRes public static final int merchant = 0x7f0801aa;
        @IdRes public static final int merchant_detail = 0x7f0801ab;
        @IdRes public static final int merchant_img = 0x7f0801ac;
        @IdRes public static final int merchant_name = 0x7f0801ad;
        @IdRes public static final int message = 0x7f0801ae;
        @IdRes public static final int message_dot = 0x7f0801af;
        @IdRes public static final int middle = 0x7f0801b0;
        @IdRes public static final int min = 0x7f0801b1;
        @IdRes public static final int minHeight = 0x7f0801b2;
        @IdRes public static final int minWidth = 0x7f0801b3;
        @IdRes public static final int mini = 0x7f0801b4;
        @IdRes public static final int money = 0x7f0801b5;
        @IdRes public static final int month = 0x7f0801b6;
        @IdRes public static final int monthView = 0x7f0801b7;
        @IdRes public static final int multiply = 0x7f0801b8;
        @IdRes public static final int myProgressBar = 0x7f0801b9;
        @IdRes public static final int name = 0x7f0801ba;
        @IdRes public static final int navigation_header_container = 0x7f0801bb;
        @IdRes public static final int never = 0x7f0801bc;
        @IdRes public static final int no_address = 0x7f0801bd;
        @IdRes public static final int no_score_view = 0x7f0801be;
        @IdRes public static final int none = 0x7f0801bf;
        @IdRes public static final int normal = 0x7f0801c0;
        @IdRes public static final int notification_background = 0x7f0801c1;
        @IdRes public static final int notification_large_icon1 = 0x7f0801c2;
        @IdRes public static final int notification_large_icon2 = 0x7f0801c3;
        @IdRes public static final int notification_main_column = 0x7f0801c4;
        @IdRes public static final int notification_main_column_container = 0x7f0801c5;
        @IdRes public static final int notification_text = 0x7f0801c6;
        @IdRes public static final int notification_title = 0x7f0801c7;
        @IdRes public static final int november = 0x7f0801c8;
        @IdRes public static final int nph_comment = 0x7f0801c9;
        @IdRes public static final int nph_comment_iv = 0x7f0801ca;
        @IdRes public static final int nph_comment_tv = 0x7f0801cb;
        @IdRes public static final int nph_divider = 0x7f0801cc;
        @IdRes public static final int nph_get = 0x7f0801cd;
        @IdRes public static final int nph_get_img = 0x7f0801ce;
        @IdRes public static final int nph_get_tv = 0x7f0801cf;
        @IdRes public static final int nph_info_addShopCart = 0x7f0801d0;
        @IdRes public static final int nph_info_progressBar = 0x7f0801d1;
        @IdRes public static final int nph_info_shopcart = 0x7f0801d2;
        @IdRes public static final int nph_ok = 0x7f0801d3;
        @IdRes public static final int nph_ok_img = 0x7f0801d4;
        @IdRes public static final int nph_ok_tv = 0x7f0801d5;
        @IdRes public static final int nph_refresh = 0x7f0801d6;
        @IdRes public static final int nph_serve = 0x7f0801d7;
        @IdRes public static final int nph_serve_iv = 0x7f0801d8;
        @IdRes public static final int nph_serve_tv = 0x7f0801d9;
        @IdRes public static final int nph_shopCat_num = 0x7f0801da;
        @IdRes public static final int nph_shopcart = 0x7f0801db;
        @IdRes public static final int nph_wait = 0x7f0801dc;
        @IdRes public static final int nph_wait_img = 0x7f0801dd;
        @IdRes public static final int nph_wait_tv = 0x7f0801de;
        @IdRes public static final int numIndicator = 0x7f0801df;
        @IdRes public static final int numIndicatorInside = 0x7f0801e0;
        @IdRes public static final int october = 0x7f0801e1;
        @IdRes public static final int options1 = 0x7f0801e2;
        @IdRes public static final int options2 = 0x7f0801e3;
        @IdRes public static final int options3 = 0x7f0801e4;
        @IdRes public static final int optionspicker = 0x7f0801e5;
        @IdRes public static final int orderNum = 0x7f0801e6;
        @IdRes public static final int order_total_price = 0x7f0801e7;
        @IdRes public static final int outmost_container = 0x7f0801e8;
        @IdRes public static final int padding = 0x7f0801e9;
        @IdRes public static final int paddingBottom = 0x7f0801ea;
        @IdRes public static final int paddingLeft = 0x7f0801eb;
        @IdRes public static final int paddingRight = 0x7f0801ec;
        @IdRes public static final int paddingTop = 0x7f0801ed;
        @IdRes public static final int page0 = 0x7f0801ee;
        @IdRes public static final int page1 = 0x7f0801ef;
        @IdRes public static final int page2 = 0x7f0801f0;
        @IdRes public static final int pager = 0x7f0801f1;
        @IdRes public static final int parallax = 0x7f0801f2;
        @IdRes public static final int parent = 0x7f0801f3;
        @IdRes public static final int parentPanel = 0x7f0801f4;
        @IdRes public static final int path = 0x7f0801f5;
        @IdRes public static final int payType = 0x7f0801f6;
        @IdRes public static final int people = 0x7f0801f7;
        @IdRes public static final int pin = 0x7f0801f8;
        @IdRes public static final int preview_view = 0x7f0801f9;
        @IdRes public static final int price = 0x7f0801fa;
        @IdRes public static final int pro_list = 0x7f0801fb;
        @IdRes public static final int pro_score_price = 0x7f0801fc;
        @IdRes public static final int pro_total_price = 0x7f0801fd;
        @IdRes public static final int product = 0x7f0801fe;
        @IdRes public static final int productPurchaseQuantity = 0x7f0801ff;
        @IdRes public static final int progress_bar_parent = 0x7f080200;
        @IdRes public static final int progress_circular = 0x7f080201;
        @IdRes public static final int progress_horizontal = 0x7f080202;
        @IdRes public static final int progressbar = 0x7f080203;
        @IdRes public static final int quit = 0x7f080204;
        @IdRes public static final int radio = 0x7f080205;
        @IdRes public static final int radioGroup = 0x7f080206;
        @IdRes public static final int ratingBar = 0x7f080207;
        @IdRes public static final int rating_num = 0x7f080208;
        /**
         * ratingbar1 to ratingbar5 happen to be consecutive, 0x7f080209 to 0x7f08020d. That only
         * holds while no other name sorts between them, so a loop that derives them by adding 1
         * would break if one were added.
         */
        @IdRes public static final int ratingbar1 = 0x7f080209;
        @IdRes public static final int ratingbar2 = 0x7f08020a;
        @IdRes public static final int ratingbar3 = 0x7f08020b;
        @IdRes public static final int ratingbar4 = 0x7f08020c;
        @IdRes public static final int ratingbar5 = 0x7f08020d;
        /**
         * rb1 to rb4 and rb_1 to rb_5 further down are separate sets of ids with different values;
         * for example rb1 is 0x7f08020e while rb_1 is 0x7f080212. They cannot be swapped for one
         * another in lookups.
         */
        @IdRes public static final int rb1 = 0x7f08020e;
        @IdRes public static final int rb2 = 0x7f08020f;
        @IdRes public static final int rb3 = 0x7f080210;
        @IdRes public static final int rb4 = 0x7f080211;
        /**
         * rb_1 to rb_5 take five consecutive values, 0x7f080212 to 0x7f080216. Code must not
         * compute one from another by adding an offset, since a new name sorting between them
         * would break the run.
         */
        @IdRes public static final int rb_1 = 0x7f080212;
        @IdRes public static final int rb_2 = 0x7f080213;
        @IdRes public static final int rb_3 = 0x7f080214;
        @IdRes public static final int rb_4 = 0x7f080215;
        @IdRes public static final int rb_5 = 0x7f080216;
        @IdRes public static final int rb_man = 0x7f080217;
        @IdRes public static final int rb_women = 0x7f080218;
        @IdRes public static final int recycleView = 0x7f080219;
        @IdRes public static final int recycleView1 = 0x7f08021a;
        @IdRes public static final int recycleView2 = 0x7f08021b;
        @IdRes public static final int recycleView3 = 0x7f08021c;
        @IdRes public static final int refreshLayout = 0x7f08021d;
        @IdRes public static final int remainingPoint = 0x7f08021e;
        @IdRes public static final int restart_preview = 0x7f08021f;
        @IdRes public static final int retry_text = 0x7f080220;
        @IdRes public static final int return_scan_result = 0x7f080221;
        @IdRes public static final int right = 0x7f080222;
        @IdRes public static final int right_icon = 0x7f080223;
        @IdRes public static final int right_side = 0x7f080224;
        @IdRes public static final int rl_about = 0x7f080225;
        @IdRes public static final int rl_account1 = 0x7f080226;
        @IdRes public static final int rl_account2 = 0x7f080227;
        @IdRes public static final int rl_active = 0x7f080228;
        @IdRes public static final int rl_address = 0x7f080229;
        /**
         * rl_address just above and rl_adress here are two separate ids, 0x7f080229 and
         * 0x7f08022a. A lookup with one never finds a view tagged with the other, so a layout and
         * the code that reads it must use the same spelling.
         */
        @IdRes public static final int rl_adress = 0x7f08022a;
        @IdRes public static final int rl_alipay = 0x7f08022b;
        @IdRes public static final int rl_all = 0x7f08022c;
        @IdRes public static final int rl_bottom = 0x7f08022d;
        @IdRes public static final int rl_clear = 0x7f08022e;
        @IdRes public static final int rl_comment = 0x7f08022f;
        @IdRes public static final int rl_company = 0x7f080230;
        @IdRes public static final int rl_consumption = 0x7f080231;
        @IdRes public static final int rl_coupon = 0x7f080232;
        @IdRes public static final int rl_detail = 0x7f080233;
        @IdRes public static final int rl_eat_play = 0x7f080234;
        @IdRes public static final int rl_feedback = 0x7f080235;
        @IdRes public static final int rl_finish = 0x7f080236;
        @IdRes public static final int rl_foot = 0x7f080237;
        @IdRes public static final int rl_freight = 0x7f080238;
        @IdRes public static final int rl_head = 0x7f080239;
        @IdRes public static final int rl_img = 0x7f08023a;
        @IdRes public static final int rl_invitation = 0x7f08023b;
        @IdRes public static final int rl_invoice = 0x7f08023c;
        @IdRes public static final int rl_live = 0x7f08023d;
        @IdRes public static final int rl_member = 0x7f08023e;
        @IdRes public static final int rl_merchant = 0x7f08023f;
        @IdRes public static final int rl_myinfo = 0x7f080240;
        @IdRes public static final int rl_nph_Info_shopcart = 0x7f080241;
        @IdRes public static final int rl_nph_shopcart = 0x7f080242;
        @IdRes public static final int rl_one = 0x7f080243;
        @IdRes public static final int rl_order = 0x7f080244;
        @IdRes public static final int rl_passenger = 0x7f080245;
        @IdRes public static final int rl_password = 0x7f080246;
        @IdRes public static final int rl_pay = 0x7f080247;
        @IdRes public static final int rl_pay_close = 0x7f080248;
        @IdRes public static final int rl_pay_finish = 0x7f080249;
        @IdRes public static final int rl_pay_refund = 0x7f08024a;
        @IdRes public static final int rl_phone = 0x7f08024b;
        @IdRes public static final int rl_prize = 0x7f08024c;
        @IdRes public static final int rl_product = 0x7f08024d;
        @IdRes public static final int rl_refund = 0x7f08024e;
        @IdRes public static final int rl_serve = 0x7f08024f;
        @IdRes public static final int rl_sign = 0x7f080250;
        @IdRes public static final int rl_statu = 0x7f080251;
        @IdRes public static final int rl_submit = 0x7f080252;
        @IdRes public static final int rl_system = 0x7f080253;
        @IdRes public static final int rl_system_set = 0x7f080254;
        @IdRes public static final int rl_task = 0x7f080255;
        @IdRes public static final int rl_title = 0x7f080256;
        @IdRes public static final int rl_top = 0x7f080257;
        @IdRes public static final int rl_type = 0x7f080258;
        @IdRes public static final int rl_user = 0x7f080259;
        @IdRes public static final int rl_version = 0x7f08025a;
        @IdRes public static final int rl_wuliu = 0x7f08025b;
        @IdRes public static final int rl_wxpay = 0x7f08025c;
        @IdRes public static final int root = 0x7f08025d;
        @IdRes public static final int rtv_msg_tip = 0x7f08025e;
        @IdRes public static final int rv_class = 0x7f08025f;
        @IdRes public static final int rv_comment = 0x7f080260;
        @IdRes public static final int rv_date = 0x7f080261;
        @IdRes public static final int rv_hot = 0x7f080262;
        @IdRes public static final int rv_label = 0x7f080263;
        @IdRes public static final int rv_merchant = 0x7f080264;
        @IdRes public static final int rv_package = 0x7f080265;
        @IdRes public static final int rv_product = 0x7f080266;
        @IdRes public static final int rv_recommend = 0x7f080267;
        @IdRes public static final int rv_relevant = 0x7f080268;
        @IdRes public static final int rv_sp_img = 0x7f080269;
        @IdRes public static final int rv_topbar = 0x7f08026a;
        @IdRes public static final int scale = 0x7f08026b;
        @IdRes public static final int school_friend_dialog = 0x7f08026c;
        @IdRes public static final int school_friend_member = 0x7f08026d;
        @IdRes public static final int school_friend_member_search_input = 0x7f08026e;
        @IdRes public static final int school_friend_sidrbar = 0x7f08026f;
        @IdRes public static final int screen = 0x7f080270;
        @IdRes public static final int scroll = 0x7f080271;
        @IdRes public static final int scrollIndicatorDown = 0x7f080272;
        @IdRes public static final int scrollIndicatorUp = 0x7f080273;
        @IdRes public static final int scrollView = 0x7f080274;
        @IdRes public static final int scrollable = 0x7f080275;
        @IdRes public static final int search_badge = 0x7f080276;
        @IdRes public static final int search_bar = 0x7f080277;
        @IdRes public static final int search_book_contents_failed = 0x7f080278;
        @IdRes public static final int search_book_contents_succeeded = 0x7f080279;
        @IdRes public static final int search_button = 0x7f08027a;
        @IdRes public static final int search_close_btn = 0x7f08027b;
        @IdRes public static final int search_edit_frame = 0x7f08027c;
        @IdRes public static final int search_go_btn = 0x7f08027d;
        @IdRes public static final int search_mag_icon = 0x7f08027e;
        @IdRes public static final int search_plate = 0x7f08027f;
        @IdRes public static final int search_src_text = 0x7f080280;
        @IdRes public static final int search_voice_btn = 0x7f080281;
        @IdRes public static final int second = 0x7f080282;
        @IdRes public static final int select_dialog_listview = 0x7f080283;
        @IdRes public static final int september = 0x7f080284;
        @IdRes public static final int serve = 0x7f080285;
        @IdRes public static final int set = 0x7f080286;
        @IdRes public static final int shortcut = 0x7f080287;
        @IdRes public static final int showCustom = 0x7f080288;
        @IdRes public static final int showHome = 0x7f080289;
        @IdRes public static final int showTitle = 0x7f08028a;
        @IdRes public static final int side_letter_bar = 0x7f08028b;
        @IdRes public static final int sign = 0x7f08028c;
        @IdRes public static final int signs = 0x7f08028d;
        @IdRes public static final int size = 0x7f08028e;
        @IdRes public static final int sku_addcar = 0x7f08028f;
        @IdRes public static final int sku_buy = 0x7f080290;
        @IdRes public static final int sku_close = 0x7f080291;
        @IdRes public static final int sku_detail = 0x7f080292;
        @IdRes public static final int sku_img = 0x7f080293;
        @IdRes public static final int sku_marketPrice = 0x7f080294;
        @IdRes public static final int sku_name = 0x7f080295;
        @IdRes public static final int sku_price = 0x7f080296;
        @IdRes public static final int sku_style = 0x7f080297;
        @IdRes public static final int slidedetails = 0x7f080298;
        @IdRes public static final int slidedetails_behind = 0x7f080299;
        @IdRes public static final int smallLabel = 0x7f08029a;
        @IdRes public static final int snackbar_action = 0x7f08029b;
        @IdRes public static final int snackbar_text = 0x7f08029c;
        @IdRes public static final int snap = 0x7f08029d;
        @IdRes public static final int socialize_image_view = 0x7f08029e;
        @IdRes public static final int socialize_text_view = 0x7f08029f;
        @IdRes public static final int sp_top = 0x7f0802a0;
        @IdRes public static final int spacer = 0x7f0802a1;
        @IdRes public static final int split_action_bar = 0x7f0802a2;
        @IdRes public static final int src_atop = 0x7f0802a3;
        @IdRes public static final int src_in = 0x7f0802a4;
        @IdRes public static final int src_over = 0x7f0802a5;
        @IdRes public static final int start = 0x7f0802a6;
        @IdRes public static final int start_layout = 0x7f0802a7;
        @IdRes public static final int status_bar_latest_event_content = 0x7f0802a8;
        @IdRes public static final int submenuarrow = 0x7f0802a9;
        @IdRes public static final int submit = 0x7f0802aa;
        @IdRes public static final int submitOrder = 0x7f0802ab;
        @IdRes public static final int submit_area = 0x7f0802ac;
        @IdRes public static final int surface_container = 0x7f0802ad;
        @IdRes public static final int swipeToLoadLayout = 0x7f0802ae;
        @IdRes public static final int swipe_load_more_footer = 0x7f0802af;
        @IdRes public static final int swipe_refresh_header = 0x7f0802b0;
        @IdRes public static final int swipe_target = 0x7f0802b1;
        @IdRes public static final int tabLayout = 0x7f0802b2;
        @IdRes public static final int tabLayoutTop = 0x7f0802b3;
        @IdRes public static final int tabMode = 0x7f0802b4;
        @IdRes public static final int text = 0x7f0802b5;
        /**
         * text1 and text2 are ids in the app's own 0x7f package and are not the platform's
         * android.R.id.text1 and text2, which sit in package 0x01. A lookup with one of these will
         * not find a view that carries the platform id of the same name, and the platform id will
         * not find a view tagged with one of these.
         */
        @IdRes public static final int text1 = 0x7f0802b6;
        @IdRes public static final int text2 = 0x7f0802b7;
        @IdRes public static final int textSize = 0x7f0802b8;
        @IdRes public static final int textSpacerNoButtons = 0x7f0802b9;
        @IdRes public static final int textSpacerNoTitle = 0x7f0802ba;
        @IdRes public static final int textView = 0x7f0802bb;
        /**
         * This last entry is 0x7f0802bc, entry index 0x02bc, which is 700. Counting from 366 at
         * the top, 700 minus 366 plus 1 gives 335 ids in this class, one per field.
         */
        @IdRes public static final int textView10 = 0x7f0802bc;
    }
}
