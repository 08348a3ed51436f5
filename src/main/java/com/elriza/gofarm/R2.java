/*
 * Holds the app's Android resource identifiers as int constants, one nested class per resource
 * kind: integer, id, string, drawable, bool, color and attr. Each field is a static final int set
 * from a literal, so javac copies its number into every class that reads it and accepts it in
 * annotation arguments and switch labels. Callers pass these numbers to platform lookups such as
 * Resources.getString or View.findViewById, which resolve them against the packaged resource
 * table, so each number has to equal the one that table assigns. Within a nested class, values
 * climb with the ASCII order of the names, capitals first.
 */
package com.elriza.gofarm;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;


/**
 * Code reaches only the static nested classes, as in R2.id.tv_title. No constructor is declared,
 * so Java supplies a public no-argument one, but an instance holds nothing useful. Because every
 * value here is a compile-time constant, classes compiled against an older copy keep the old
 * numbers until they are rebuilt. Nested classes and fields live in separate name scopes, which is
 * why the class R2.color and the field R2.attr.color can both exist and are told apart by the
 * qualifying path.
 */
public final class R2 {

  public static final class integer {

    /**
     * Base of this class's run: 2131296256 is 0x7f090000 written in decimal. The entries below
     * step up by one in name order, so abc_config_activityShortDur is 2131296257 (0x7f090001) and
     * status_bar_notification_info_maxnum is 2131296265 (0x7f090009).
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131296256;

    @IntegerRes
    public static final int abc_config_activityShortDur = 2131296257;

    @IntegerRes
    public static final int animation_default_duration = 2131296258;

    /**
     * app_bar_elevation_anim_duration (2131296259) comes after animation_default_duration because
     * the names are compared character by character and, at the second character, 'p' (0x70)
     * follows 'n' (0x6E); its value is one higher, matching that order.
     */
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131296259;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131296260;

    @IntegerRes
    public static final int cancel_button_image_alpha = 2131296261;

    /**
     * This holds an identifier, not a line count. Handing 2131296262 straight to a setter that
     * expects a count, such as TextView.setMaxLines, would ask for over two billion lines; the
     * count has to be fetched with getInteger first.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131296262;

    @IntegerRes
    public static final int hide_password_duration = 2131296263;

    @IntegerRes
    public static final int show_password_duration = 2131296264;

    /**
     * Last integer entry, at offset 9 from the base. Because the numbers follow name order, a new
     * integer resource whose name falls between existing ones can move the numbers of the names
     * after it when the resource table is regenerated, so these literals must stay in step with
     * that table.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131296265;
  }

  /**
   * Identifiers for views and other id-typed resources, used with View.findViewById, View.setId
   * and View.setTag(int, Object). findViewById returns null when no view in the searched hierarchy
   * carries the id, so a number that disagrees with the layout fails quietly and later surfaces as
   * a NullPointerException. setTag rejects keys without an application package byte; these begin
   * with 0x7f and pass. The first block is written in decimal and the rest in hex, but 2131230720
   * equals 0x7f080000, so both share the 0x7f08 prefix.
   */
  public static final class id {

    /**
     * Capitals sort before lower-case letters in ASCII, so the capitalised names take the lowest
     * numbers: BLOCK is 0x7f080000, BOTH 0x7f080001 and BOTTOM 0x7f080002.
     * BaseQuickAdapter_databinding_support lands after BOTTOM because at the second character 'O'
     * (0x4F) is below 'a' (0x61).
     */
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

    /**
     * FixedBehind and FixedFront agree up to "Fixed", then 'B' (0x42) is below 'F' (0x46), which
     * gives them 2131230727 and 2131230728 in that order.
     */
    @IdRes
    public static final int FixedBehind = 2131230727;

    @IdRes
    public static final int FixedFront = 2131230728;

    @IdRes
    public static final int LEFT = 2131230729;

    /**
     * MatchLayout (2131230730) sits between LEFT and NONE because 'L' < 'M' < 'N'; within the
     * capitalised block, names are ordered by code point just as in the lower-case one.
     */
    @IdRes
    public static final int MatchLayout = 2131230730;

    /**
     * NONE (2131230731) and the lower-case none (0x7f0801bf) are different constants with
     * different numbers, since Java identifiers are case-sensitive. The same holds for NORMAL and
     * normal, RIGHT and right, TOP and top, and Scale and scale. Picking the wrong case still
     * compiles but targets a different id, and findViewById then returns null or another view.
     */
    @IdRes
    public static final int NONE = 2131230731;

    @IdRes
    public static final int NORMAL = 2131230732;

    @IdRes
    public static final int RIGHT = 2131230733;

    @IdRes
    public static final int SELECT = 2131230734;

    /**
     * Scale is 2131230735 (0x7f08000f); the lower-case scale further down is 0x7f08026b, so the
     * two cannot stand in for each other.
     */
    @IdRes
    public static final int Scale = 2131230735;

    @IdRes
    public static final int TOP = 2131230736;

    @IdRes
    public static final int TRIANGLE = 2131230737;

    /**
     * Translate is the last capitalised id at 2131230738; above follows at 2131230739 because
     * lower-case 'a' (0x61) comes after every capital letter.
     */
    @IdRes
    public static final int Translate = 2131230738;

    @IdRes
    public static final int above = 2131230739;

    /**
     * action0 (2131230740) precedes action_bar (2131230741) because the digit '0' (0x30) sorts
     * below the underscore (0x5F) at the seventh character.
     */
    @IdRes
    public static final int action0 = 2131230740;

    @IdRes
    public static final int action_bar = 2131230741;

    /**
     * action_bar_activity_content, action_bar_container and action_bar_root share the action_bar_
     * prefix and are then ordered by the next letter, 'a', 'c' and 'r', taking 2131230742 to
     * 2131230744.
     */
    @IdRes
    public static final int action_bar_activity_content = 2131230742;

    @IdRes
    public static final int action_bar_container = 2131230743;

    @IdRes
    public static final int action_bar_root = 2131230744;

    @IdRes
    public static final int action_bar_spinner = 2131230745;

    /**
     * 2131230746 is 0x7f08001a; the hex literals that follow carry the same 0x7f08 prefix, so
     * converting this one lets the two notations be compared directly.
     */
    @IdRes
    public static final int action_bar_subtitle = 2131230746;

    /**
     * The nine ll_fenlei ids run from 0x7f08016e to 0x7f080176. The bare name comes first because
     * a string that is a prefix of another sorts before it, then the suffixes 1 to 8 follow in
     * digit order.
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
    /**
     * ll_nph_info_num (0x7f080180) precedes ll_number (0x7f080181) because after "ll_n" the letter
     * 'p' (0x70) is below 'u' (0x75); ll_number_zan then follows ll_number as its extension at
     * 0x7f080182.
     */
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
    /**
     * The three load_more_ view ids sit at 0x7f080194 to 0x7f080196. load_more_loading_view comes
     * last because, after "load_more_load", the underscore (0x5F) in the other two is below the
     * 'i' (0x69) of "loading".
     */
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
    /**
     * margin and marginBottom to marginTop are view ids that share names with layout properties;
     * they hold no dimension, and reading one as a pixel size would give a number above two
     * billion.
     */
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
    /**
     * message (0x7f0801ae) and message_dot (0x7f0801af) are adjacent because the longer name
     * extends the shorter one and nothing else sorts between them.
     */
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
    /**
     * R2.id.name (0x7f0801ba) identifies a view; R2.string.name (2131558510) is the one that
     * resolves to text through getString.
     */
    @IdRes public static final int name = 0x7f0801ba;
    @IdRes public static final int navigation_header_container = 0x7f0801bb;
    @IdRes public static final int never = 0x7f0801bc;
    @IdRes public static final int no_address = 0x7f0801bd;
    @IdRes public static final int no_score_view = 0x7f0801be;
    @IdRes public static final int none = 0x7f0801bf;
    @IdRes public static final int normal = 0x7f0801c0;
    @IdRes public static final int notification_background = 0x7f0801c1;
    /**
     * notification_large_icon1 and notification_large_icon2 differ only in the final digit and
     * take 0x7f0801c2 and 0x7f0801c3.
     */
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
    /**
     * nph_shopCat_num (0x7f0801da) and nph_shopcart (0x7f0801db) split at the ninth character,
     * where capital 'C' (0x43) sorts below lower-case 'c' (0x63); they are two distinct ids
     * despite the similar spelling.
     */
    @IdRes public static final int nph_shopCat_num = 0x7f0801da;
    @IdRes public static final int nph_shopcart = 0x7f0801db;
    @IdRes public static final int nph_wait = 0x7f0801dc;
    @IdRes public static final int nph_wait_img = 0x7f0801dd;
    @IdRes public static final int nph_wait_tv = 0x7f0801de;
    /**
     * numIndicator (0x7f0801df) precedes numIndicatorInside (0x7f0801e0) because it is a prefix of
     * it.
     */
    @IdRes public static final int numIndicator = 0x7f0801df;
    @IdRes public static final int numIndicatorInside = 0x7f0801e0;
    @IdRes public static final int october = 0x7f0801e1;
    /**
     * options1 to options3 take 0x7f0801e2 to 0x7f0801e4 and optionspicker follows at 0x7f0801e5,
     * since digits sort below letters.
     */
    @IdRes public static final int options1 = 0x7f0801e2;
    @IdRes public static final int options2 = 0x7f0801e3;
    @IdRes public static final int options3 = 0x7f0801e4;
    @IdRes public static final int optionspicker = 0x7f0801e5;
    /**
     * orderNum (0x7f0801e6) precedes order_total_price (0x7f0801e7) because capital 'N' (0x4E) is
     * below the underscore (0x5F) at the sixth character.
     */
    @IdRes public static final int orderNum = 0x7f0801e6;
    @IdRes public static final int order_total_price = 0x7f0801e7;
    @IdRes public static final int outmost_container = 0x7f0801e8;
    /**
     * padding and paddingBottom to paddingTop are view ids, not sizes; the attribute ids
     * paddingEnd and paddingStart in R2.attr are unrelated numbers under the 0x7f03 prefix.
     */
    @IdRes public static final int padding = 0x7f0801e9;
    @IdRes public static final int paddingBottom = 0x7f0801ea;
    @IdRes public static final int paddingLeft = 0x7f0801eb;
    @IdRes public static final int paddingRight = 0x7f0801ec;
    @IdRes public static final int paddingTop = 0x7f0801ed;
    /**
     * page0 to page2 run from 0x7f0801ee to 0x7f0801f0 and pager follows at 0x7f0801f1, because
     * the digits '0' to '2' sort below 'r'.
     */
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
    /**
     * productPurchaseQuantity (0x7f0801ff) is followed by progress_bar_parent at 0x7f080200: the
     * low part carries from 0x1ff to 0x200 while the 0x7f08 prefix stays untouched.
     */
    @IdRes public static final int productPurchaseQuantity = 0x7f0801ff;
    @IdRes public static final int progress_bar_parent = 0x7f080200;
    @IdRes public static final int progress_circular = 0x7f080201;
    @IdRes public static final int progress_horizontal = 0x7f080202;
    @IdRes public static final int progressbar = 0x7f080203;
    @IdRes public static final int quit = 0x7f080204;
    @IdRes public static final int radio = 0x7f080205;
    @IdRes public static final int radioGroup = 0x7f080206;
    /**
     * ratingBar (0x7f080207), rating_num (0x7f080208) and ratingbar1 (0x7f080209) show the
     * ordering of capital 'B' (0x42), underscore (0x5F) and lower-case 'b' (0x62) at the same
     * position; ratingbar1 to ratingbar5 then run up to 0x7f08020d.
     */
    @IdRes public static final int ratingBar = 0x7f080207;
    @IdRes public static final int rating_num = 0x7f080208;
    @IdRes public static final int ratingbar1 = 0x7f080209;
    @IdRes public static final int ratingbar2 = 0x7f08020a;
    @IdRes public static final int ratingbar3 = 0x7f08020b;
    @IdRes public static final int ratingbar4 = 0x7f08020c;
    @IdRes public static final int ratingbar5 = 0x7f08020d;
    /**
     * rb1 to rb4 (0x7f08020e to 0x7f080211) come before rb_1 to rb_5 (0x7f080212 to 0x7f080216)
     * since digits sort below '_'; rb_man and rb_women follow at 0x7f080217 and 0x7f080218 because
     * letters sort above digits.
     */
    @IdRes public static final int rb1 = 0x7f08020e;
    @IdRes public static final int rb2 = 0x7f08020f;
    @IdRes public static final int rb3 = 0x7f080210;
    @IdRes public static final int rb4 = 0x7f080211;
    @IdRes public static final int rb_1 = 0x7f080212;
    @IdRes public static final int rb_2 = 0x7f080213;
    @IdRes public static final int rb_3 = 0x7f080214;
    @IdRes public static final int rb_4 = 0x7f080215;
    @IdRes public static final int rb_5 = 0x7f080216;
    @IdRes public static final int rb_man = 0x7f080217;
    @IdRes public static final int rb_women = 0x7f080218;
    /**
     * recycleView and recycleView1 to recycleView3 take 0x7f080219 to 0x7f08021c; the bare name
     * leads because it is the shared prefix.
     */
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
    /**
     * The rl_ ids run from rl_about at 0x7f080225 to rl_wxpay at 0x7f08025c, ordered by the text
     * after the prefix.
     */
    @IdRes public static final int rl_about = 0x7f080225;
    @IdRes public static final int rl_account1 = 0x7f080226;
    @IdRes public static final int rl_account2 = 0x7f080227;
    @IdRes public static final int rl_active = 0x7f080228;
    /**
     * rl_address (0x7f080229) and rl_adress (0x7f08022a) are two separate ids. A layout that
     * declares one cannot be found with the other; findViewById with the other number returns
     * null.
     */
    @IdRes public static final int rl_address = 0x7f080229;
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
    /**
     * rl_nph_Info_shopcart (0x7f080241) sorts before rl_nph_shopcart (0x7f080242) because at the
     * eighth character capital 'I' (0x49) is below lower-case 's' (0x73).
     */
    @IdRes public static final int rl_nph_Info_shopcart = 0x7f080241;
    @IdRes public static final int rl_nph_shopcart = 0x7f080242;
    @IdRes public static final int rl_one = 0x7f080243;
    @IdRes public static final int rl_order = 0x7f080244;
    @IdRes public static final int rl_passenger = 0x7f080245;
    @IdRes public static final int rl_password = 0x7f080246;
    @IdRes public static final int rl_pay = 0x7f080247;
    /**
     * rl_pay_close, rl_pay_finish and rl_pay_refund take 0x7f080248 to 0x7f08024a, directly after
     * rl_pay at 0x7f080247, which is their common prefix.
     */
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
    /**
     * root (0x7f08025d), rtv_msg_tip (0x7f08025e) and rv_class (0x7f08025f) are ordered by the
     * second character: 'o' (0x6F), then 't' (0x74), then 'v' (0x76).
     */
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
    /**
     * scroll (0x7f080271) is followed by scrollIndicatorDown, scrollIndicatorUp, scrollView and
     * scrollable up to 0x7f080275, because after "scroll" capital 'I' and 'V' sort below
     * lower-case 'a'.
     */
    @IdRes public static final int scrollIndicatorDown = 0x7f080272;
    @IdRes public static final int scrollIndicatorUp = 0x7f080273;
    @IdRes public static final int scrollView = 0x7f080274;
    @IdRes public static final int scrollable = 0x7f080275;
    /**
     * The search_ ids fill 0x7f080276 to 0x7f080281, from search_badge to search_voice_btn, in the
     * order of the text after the prefix.
     */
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
    /**
     * showCustom, showHome and showTitle are view ids at 0x7f080288 to 0x7f08028a;
     * R2.attr.showTitle (0x7f030155) is an attribute with the same name and a different number.
     */
    @IdRes public static final int showCustom = 0x7f080288;
    @IdRes public static final int showHome = 0x7f080289;
    @IdRes public static final int showTitle = 0x7f08028a;
    @IdRes public static final int side_letter_bar = 0x7f08028b;
    @IdRes public static final int sign = 0x7f08028c;
    @IdRes public static final int signs = 0x7f08028d;
    @IdRes public static final int size = 0x7f08028e;
    /**
     * The nine sku_ ids occupy 0x7f08028f to 0x7f080297, running from sku_addcar to sku_style in
     * the order of their suffixes.
     */
    @IdRes public static final int sku_addcar = 0x7f08028f;
    @IdRes public static final int sku_buy = 0x7f080290;
    @IdRes public static final int sku_close = 0x7f080291;
    @IdRes public static final int sku_detail = 0x7f080292;
    @IdRes public static final int sku_img = 0x7f080293;
    @IdRes public static final int sku_marketPrice = 0x7f080294;
    @IdRes public static final int sku_name = 0x7f080295;
    @IdRes public static final int sku_price = 0x7f080296;
    @IdRes public static final int sku_style = 0x7f080297;
    /**
     * slidedetails (0x7f080298) and slidedetails_behind (0x7f080299) are adjacent because the
     * second extends the first.
     */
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
    /**
     * src_atop, src_in and src_over take 0x7f0802a3 to 0x7f0802a5; here they are view ids, and
     * their numbers carry no blending meaning.
     */
    @IdRes public static final int src_atop = 0x7f0802a3;
    @IdRes public static final int src_in = 0x7f0802a4;
    @IdRes public static final int src_over = 0x7f0802a5;
    @IdRes public static final int start = 0x7f0802a6;
    @IdRes public static final int start_layout = 0x7f0802a7;
    @IdRes public static final int status_bar_latest_event_content = 0x7f0802a8;
    @IdRes public static final int submenuarrow = 0x7f0802a9;
    /**
     * submit (0x7f0802aa), submitOrder (0x7f0802ab) and submit_area (0x7f0802ac) show that capital
     * 'O' (0x4F) sorts below '_' (0x5F) once the shared prefix ends.
     */
    @IdRes public static final int submit = 0x7f0802aa;
    @IdRes public static final int submitOrder = 0x7f0802ab;
    @IdRes public static final int submit_area = 0x7f0802ac;
    @IdRes public static final int surface_container = 0x7f0802ad;
    /**
     * swipeToLoadLayout (0x7f0802ae) precedes swipe_load_more_footer (0x7f0802af) because capital
     * 'T' (0x54) is below '_' (0x5F); swipe_refresh_header and swipe_target then follow at
     * 0x7f0802b0 and 0x7f0802b1.
     */
    @IdRes public static final int swipeToLoadLayout = 0x7f0802ae;
    @IdRes public static final int swipe_load_more_footer = 0x7f0802af;
    @IdRes public static final int swipe_refresh_header = 0x7f0802b0;
    @IdRes public static final int swipe_target = 0x7f0802b1;
    /**
     * tabLayout, tabLayoutTop and tabMode are view ids at 0x7f0802b2 to 0x7f0802b4;
     * R2.attr.tabMode (0x7f0301a8) is an attribute with its own number, so the two are not
     * interchangeable.
     */
    @IdRes public static final int tabLayout = 0x7f0802b2;
    @IdRes public static final int tabLayoutTop = 0x7f0802b3;
    @IdRes public static final int tabMode = 0x7f0802b4;
    /**
     * text, text1 and text2 (0x7f0802b5 to 0x7f0802b7) come first, then textSize, the two
     * textSpacer ids and textView, ordered by capital 'S' before 'V'; textView10 follows textView
     * at 0x7f0802bc as its extension.
     */
    @IdRes public static final int text = 0x7f0802b5;
    @IdRes public static final int text1 = 0x7f0802b6;
    @IdRes public static final int text2 = 0x7f0802b7;
    @IdRes public static final int textSize = 0x7f0802b8;
    @IdRes public static final int textSpacerNoButtons = 0x7f0802b9;
    @IdRes public static final int textSpacerNoTitle = 0x7f0802ba;
    @IdRes public static final int textView = 0x7f0802bb;
    @IdRes public static final int textView10 = 0x7f0802bc;

    /**
     * text_input_password_toggle (0x7f0802bd) sorts after textView10 because at the fifth
     * character 'V' (0x56) is below '_' (0x5F), and before textinput_counter (0x7f0802be) because
     * '_' is below 'i' (0x69).
     */
    @IdRes
    public static final int text_input_password_toggle = 0x7f0802bd;
    @IdRes
    public static final int textinput_counter = 0x7f0802be;
    @IdRes
    public static final int textinput_error = 0x7f0802bf;
    /**
     * R2.id.theme (0x7f0802c0) is a view id; R2.attr.theme (0x7f0301c1) is the attribute, and code
     * resolving a theme attribute has to use that one.
     */
    @IdRes
    public static final int theme = 0x7f0802c0;
    @IdRes
    public static final int thumb = 0x7f0802c1;
    @IdRes
    public static final int time = 0x7f0802c2;
    @IdRes
    public static final int timepicker = 0x7f0802c3;
    /**
     * title (0x7f0802c4) leads titleDividerNoCustom, titleView, title_bar and title_template,
     * which run to 0x7f0802c8 because capital 'D' and 'V' sort below '_'.
     */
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
    /**
     * top (0x7f0802cc) is distinct from TOP (2131230736, which is 0x7f080010); topPanel and
     * top_layout follow at 0x7f0802cd and 0x7f0802ce because 'P' is below '_'.
     */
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
     * The tv family is ordered by the character after "tv": tv itself at 0x7f0802d3, then tv1 to
     * tv7 for the digits, then tvDay to tvWeekDay for the capitals, then tv_active onward from
     * 0x7f0802e2 for the underscore.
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
    @IdRes
    public static final int tv_active = 0x7f0802e2;
    @IdRes
    public static final int tv_addcar = 0x7f0802e3;
    /**
     * tv_address (0x7f0802e4) and tv_adress (0x7f0802e5), like the rl_ pair, are separate ids with
     * separate numbers; code must use the one declared by the layout it searches.
     */
    @IdRes
    public static final int tv_address = 0x7f0802e4;
    @IdRes
    public static final int tv_adress = 0x7f0802e5;
    /**
     * tv_again (0x7f0802e6) and tv_again1 (0x7f0802e7) are adjacent, the digit suffix making the
     * second sort just after its prefix.
     */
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
    /**
     * tv_comment_num (0x7f0802ff) and tv_comment_nums (0x7f080300) differ by one trailing letter;
     * the value steps by one across the carry from 0x2ff to 0x300.
     */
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
    /**
     * tv_express and its three extensions tv_express_code, tv_express_name and tv_express_phone
     * take 0x7f08031e to 0x7f080321.
     */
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
    /**
     * The tv_item_ ids run from tv_item_city_listview_letter at 0x7f080332 to tv_item_title at
     * 0x7f080339, ordered by the word after the prefix.
     */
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
    /**
     * tv_member, tv_member1 and tv_member2 take 0x7f080341 to 0x7f080343, the bare name first as
     * the common prefix.
     */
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
    /**
     * tv_number through tv_number3 occupy 0x7f08034e to 0x7f080351 in digit order after the bare
     * name.
     */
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
    /**
     * tv_orderNum (0x7f080356) precedes tv_order_code (0x7f080357) because capital 'N' (0x4E) is
     * below '_' (0x5F).
     */
    @IdRes
    public static final int tv_orderNum = 0x7f080356;
    @IdRes
    public static final int tv_order_code = 0x7f080357;
    @IdRes
    public static final int tv_paid = 0x7f080358;
    /**
     * tv_pay (0x7f080359) is followed by tv_payAmount, tv_payTime, tv_pay_money and tv_paymoney up
     * to 0x7f08035d: capitals 'A' and 'T' first, then '_', then lower-case 'm', one step each.
     */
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
    /**
     * tv_price and its extensions tv_price_high to tv_price_range take 0x7f080364 to 0x7f080369,
     * and tv_prices follows at 0x7f08036a since '_' is below 's'.
     */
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
    /**
     * tv_title and tv_title1 to tv_title3 take 0x7f08038e to 0x7f080391, and the four tv_top_ ids
     * follow at 0x7f080392 to 0x7f080395.
     */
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
    /**
     * tv_wx (0x7f08039f) and tv_wxpay (0x7f0803a0) are adjacent because the longer name extends
     * the shorter one.
     */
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
    /**
     * tv_zan (0x7f0803a4) is the last tv_ id; umeng_back follows directly at 0x7f0803a5.
     */
    @IdRes
    public static final int tv_zan = 0x7f0803a4;
    /**
     * The umeng_ ids run from 0x7f0803a5 to umeng_web_title at 0x7f0803b2; up follows at
     * 0x7f0803b3 because 'm' (0x6D) is below 'p' (0x70) at the second character.
     */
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
    @IdRes
    public static final int up = 0x7f0803b3;
    /**
     * upush_notification1 and upush_notification2 take 0x7f0803b4 and 0x7f0803b5; upush sorts
     * after up because up is its prefix.
     */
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
    /**
     * webView (0x7f0803c6) and webView_nph_info (0x7f0803c7) are adjacent, the second extending
     * the first.
     */
    @IdRes
    public static final int webView = 0x7f0803c6;
    @IdRes
    public static final int webView_nph_info = 0x7f0803c7;
    /**
     * weekView, width, withText and wrap_content take 0x7f0803c8 to 0x7f0803cb: 'e' before 'i'
     * before 'r' at the second character, and width before withText because 'd' is below 't'.
     */
    @IdRes
    public static final int weekView = 0x7f0803c8;
    @IdRes
    public static final int width = 0x7f0803c9;
    @IdRes
    public static final int withText = 0x7f0803ca;
    @IdRes
    public static final int wrap_content = 0x7f0803cb;
    /**
     * The three xframe_loading_ ids take 0x7f0803cc to 0x7f0803ce, ordered message, progressbar,
     * view.
     */
    @IdRes
    public static final int xframe_loading_message = 0x7f0803cc;
    @IdRes
    public static final int xframe_loading_progressbar = 0x7f0803cd;
    @IdRes
    public static final int xframe_loading_view = 0x7f0803ce;
    @IdRes
    public static final int xie = 0x7f0803cf;
    /**
     * xloading_retry (0x7f0803d0) and xloading_view (0x7f0803d1) come after xie (0x7f0803cf)
     * because 'i' (0x69) is below 'l' (0x6C).
     */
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
     * Last and largest id: 0x7f0803d6, offset 0x3d6 (982) under the 0x7f08 prefix, still far below
     * Integer.MAX_VALUE (0x7fffffff), so it stays positive.
     */
    @IdRes
    public static final int year = 0x7f0803d6;
  }

  /**
   * Identifiers of string resources, passed to Context.getString, Resources.getString or
   * TextView.setText(int). setText(int) treats its argument as a string id, so a plain count
   * passed to it is looked up as a resource, and a number with no matching entry throws
   * Resources.NotFoundException. The literals are decimal; 2131558400 equals 0x7f0d0000, placing
   * this class under the 0x7f0d prefix. The returned text can differ by locale and other
   * configuration qualifiers while the identifier stays the same.
   */
  public static final class string {

    /**
     * Base of the string run; later entries add their offset, so abc_toolbar_collapse_description
     * at 2131558430 is the base plus 30, or 0x7f0d001e.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131558400;

    /**
     * Where the stored text contains format specifiers, getString(int, Object...) substitutes the
     * arguments; getString(int) returns the specifiers unreplaced.
     */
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

    /**
     * action_settings (2131558431) follows abc_toolbar_collapse_description because at the second
     * character 'c' (0x63) comes after 'b' (0x62).
     */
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

    /**
     * The com_facebook_ string ids run from 2131558436 to 2131558455, ordered by the text after
     * the prefix.
     */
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

    /**
     * country_other_requirements (2131558456) follows the com_facebook_ run because at the third
     * character 'u' (0x75) is above 'm' (0x6D); the cp_ strings then take 2131558457 to
     * 2131558463.
     */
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

    /**
     * load_end (2131558491) and load_failed (2131558492) precede loading (2131558493) because
     * after "load" the underscore (0x5F) is below 'i' (0x69).
     */
    @StringRes
    public static final int load_end = 2131558491;

    @StringRes
    public static final int load_failed = 2131558492;

    /**
     * R2.string.loading, 2131558493 or 0x7f0d005d, is the text resource; its namesake
     * R2.id.loading names a view.
     */
    @StringRes
    public static final int loading = 2131558493;

    @StringRes
    public static final int messenger_send_button_text = 2131558494;

    /**
     * The mis_ strings run from mis_action_button_string at 2131558495 to mis_tip_take_photo at
     * 2131558509.
     */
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

    /**
     * R2.string.name (2131558510) resolves to text through getString; R2.id.name is a view id and
     * resolves to none.
     */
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

    /**
     * The eight pickerview_ strings take 2131558518 to 2131558525; pickerview_minutes comes before
     * pickerview_month because 'i' (0x69) is below 'o' (0x6F).
     */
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

    /**
     * status_bar_notification_info_overflow (2131558533) is a string id, unrelated in value to
     * R2.integer.status_bar_notification_info_maxnum (2131296265) despite the shared prefix.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131558533;

    @StringRes
    public static final int ticket_quantity = 2131558534;

    /**
     * tips_not_net, tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm take 2131558535
     * to 2131558538, the shorter prefix always first.
     */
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

    /**
     * The umeng_ strings run from umeng_auth_title at 2131558544 to umeng_update_content at
     * 2131558617, in name order.
     */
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
     * umeng_socialize_text_laiwang_dynamic_key (2131558592) precedes
     * umeng_socialize_text_laiwang_key (2131558593) because 'd' is below 'k', and
     * umeng_socialize_text_laiwangdynamic_key (2131558594) follows both because the underscore
     * after "laiwang" is below 'd'.
     */
    @StringRes
    public static final int umeng_socialize_text_laiwang_dynamic_key = 2131558592;

    @StringRes
    public static final int umeng_socialize_text_laiwang_key = 2131558593;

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

    /**
     * The four update_linkedin_app_ strings take 2131558618 to 2131558621, directly after the last
     * umeng_ entry, since 'p' follows 'm' at the second character.
     */
    @StringRes
    public static final int update_linkedin_app_cancel = 2131558618;

    @StringRes
    public static final int update_linkedin_app_download = 2131558619;

    @StringRes
    public static final int update_linkedin_app_message = 2131558620;

    @StringRes
    public static final int update_linkedin_app_title = 2131558621;

    /**
     * The vk_ strings take 2131558622 to 2131558628, running from vk_enter_captcha_text to
     * vk_share.
     */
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

    /**
     * The five xloading_ strings take 2131558633 to 2131558637, ordered dialog_message,
     * empty_text, error_text, no_network_text, retry_text.
     */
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
     * Last string, 2131558641, offset 241 (0xf1) from the base, which is 0x7f0d00f1 in hex.
     */
    @StringRes
    public static final int ynote_showword = 2131558641;
  }

  /**
   * Identifiers of drawable resources, for ImageView.setImageResource, View.setBackgroundResource
   * or ContextCompat.getDrawable; those calls load the drawable, which can be chosen per screen
   * density. Values share the 0x7f07 prefix and rise in name order from 0x7f070006.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f070008;
    @DrawableRes
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * abc_btn_check_to_on_mtrl_000 (0x7f07000a) and _015 (0x7f07000b) compare their numeric
     * suffixes as text, which matches numeric order here because the suffixes have equal length;
     * the same holds for _00001 and _00012 in the switch entries.
     */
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
    /**
     * abc_cab_background_internal_bg (0x7f070013) precedes the two top_ entries because 'i' is
     * below 't'; top_material (0x7f070014) precedes top_mtrl_alpha (0x7f070015) because after
     * "top_m" 'a' is below 't'.
     */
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
    /**
     * The abc_ic_ drawables run from abc_ic_ab_back_material at 0x7f070019 to
     * abc_ic_menu_share_mtrl_alpha at 0x7f070023.
     */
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
    /**
     * Last drawable, 0x7f070023, offset 0x23 (35) under the 0x7f07 prefix.
     */
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
  }

  /**
   * Identifiers of boolean resources, read with Resources.getBoolean. Java does not accept an int
   * as a condition, so the identifier cannot be tested directly; the boolean has to be fetched,
   * and it can differ per configuration qualifier. Values run from 0x7f040000 to 0x7f040004.
   */
  public static final class bool {
    @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f040000;
    @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f040001;
    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
    /**
     * abc_config_showMenuShortcutsWhenKeyboardPresent (0x7f040004) sorts after
     * abc_config_closeDialogWhenTouchOutside (0x7f040003) because 's' follows 'c';
     * abc_config_actionMenuItemAllCaps comes first among the config entries since 'a' is lowest.
     */
    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
  }

  public static final class color {
    /**
     * The XFrame_ colors take 0x7f050000 to 0x7f050003 ahead of the abc_ names because capital 'X'
     * (0x58) is below lower-case 'a' (0x61).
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
    @ColorRes public static final int app_bg = 0x7f05001f;
    @ColorRes public static final int background_floating_material_dark = 0x7f050020;
    @ColorRes public static final int background_floating_material_light = 0x7f050021;
    @ColorRes public static final int background_material_dark = 0x7f050022;
    @ColorRes public static final int background_material_light = 0x7f050023;
    @ColorRes public static final int bg_color = 0x7f050024;
    @ColorRes public static final int bg_white = 0x7f050025;
    /**
     * black (0x7f050026) precedes blue (0x7f050027) because 'a' is below 'u' at the third
     * character.
     */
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
    /**
     * R2.color.colorAccent (0x7f05003a) names a fixed color resource, while R2.attr.colorAccent
     * (0x7f030058) names a theme attribute that a theme maps to a color; colorPrimary and
     * colorPrimaryDark pair up the same way.
     */
    @ColorRes public static final int colorAccent = 0x7f05003a;
    @ColorRes public static final int colorPrimary = 0x7f05003b;
    @ColorRes public static final int colorPrimaryDark = 0x7f05003c;
    @ColorRes public static final int common_bg_color = 0x7f05003d;
    @ColorRes public static final int common_text_color = 0x7f05003e;
    @ColorRes public static final int contents_text = 0x7f05003f;
    /**
     * The cp_ colors run from cp_alpha_gray at 0x7f050040 to cp_theme_gray at 0x7f05004a.
     */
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
    /**
     * current_day_background (0x7f05004b) precedes the day_ colors at 0x7f05004c to 0x7f050053
     * because 'c' is below 'd'.
     */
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
    /**
     * The material_grey_ suffixes are compared as text: 100, 300, 50 and 600 take 0x7f05007c to
     * 0x7f05007f, so 50 lands between 300 and 600 because '5' falls between '3' and '6'.
     */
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
     * red is the identifier 0x7f0500a0; the actual color is only available through getColor, and
     * reading the identifier as a color would give alpha 0x7f, red 0x05, green 0x00, blue 0xa0.
     */
    @ColorRes public static final int red = 0x7f0500a0;
    @ColorRes public static final int result_image_border = 0x7f0500a1;
    @ColorRes public static final int result_minor_text = 0x7f0500a2;
    @ColorRes public static final int result_points = 0x7f0500a3;
    @ColorRes public static final int result_text = 0x7f0500a4;
    @ColorRes public static final int result_view = 0x7f0500a5;
    @ColorRes public static final int ripple_material_dark = 0x7f0500a6;
    @ColorRes public static final int ripple_material_light = 0x7f0500a7;
    /**
     * The sbc_ colors take 0x7f0500a8 to 0x7f0500ad, ordered header_text, header_view,
     * layout_view, list_item, page_number_text, snippet_text.
     */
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
     * transparent (0x7f0500c7) and transparent50 (0x7f0500c8) are separate resources; the digits
     * are part of the name, and the alpha each carries comes from the resource value.
     */
    @ColorRes public static final int transparent = 0x7f0500c7;
    @ColorRes public static final int transparent50 = 0x7f0500c8;
    @ColorRes public static final int tv_color = 0x7f0500c9;
    @ColorRes public static final int tv_gray = 0x7f0500ca;
    @ColorRes public static final int tv_hint_gray = 0x7f0500cb;
    @ColorRes public static final int tv_title = 0x7f0500cc;
    /**
     * The umeng_ colors run from umeng_background at 0x7f0500cd to umeng_white at 0x7f0500e2;
     * un_press_color follows at 0x7f0500e3 since 'n' is above 'm'.
     */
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
    /**
     * The vk_ colors take 0x7f0500e7 to 0x7f0500f2, with vk_black before vk_black_pressed as its
     * prefix.
     */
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
     * white is the last and largest color identifier, 0x7f0500f4, offset 244 under the 0x7f05
     * prefix.
     */
    @ColorRes public static final int white = 0x7f0500f4;
  }

  /**
   * Identifiers of attributes, used to read styled values, for example with
   * Context.obtainStyledAttributes given an int[] of attribute ids, or Theme.resolveAttribute(id,
   * typedValue, true) for what the current theme sets; resolveAttribute returns false when the
   * theme does not set it. The attribute id is not the value. TypedArray getters take the position
   * of an attribute in the requested array, not these ids, and the TypedArray should be recycled
   * after use. Values run from 0x7f030000 to 0x7f030215.
   */
  public static final class attr {
    /**
     * AnimationDuration (0x7f030000) and animationDuration (0x7f030029) are two separate
     * attributes differing only in the case of the first letter; the capitalised one sorts first
     * in the whole class.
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
    @AttrRes public static final int actionModeSplitBackground = 0x7f03001b;

    @AttrRes
    public static final int actionModeStyle = 0x7f03001c;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f03001d;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f03001e;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f03001f;
    @AttrRes
    public static final int actionProviderClass = 0x7f030020;
    @AttrRes
    public static final int actionViewClass = 0x7f030021;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f030022;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f030023;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f030024;
    @AttrRes
    public static final int alertDialogStyle = 0x7f030025;
    @AttrRes
    public static final int alertDialogTheme = 0x7f030026;
    @AttrRes
    public static final int allowStacking = 0x7f030027;
    @AttrRes
    public static final int alpha = 0x7f030028;
    @AttrRes
    public static final int animationDuration = 0x7f030029;
    @AttrRes
    public static final int arrowHeadLength = 0x7f03002a;
    @AttrRes
    public static final int arrowShaftLength = 0x7f03002b;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f03002c;
    @AttrRes
    public static final int background = 0x7f03002d;
    @AttrRes
    public static final int backgroundSplit = 0x7f03002e;
    @AttrRes
    public static final int backgroundStacked = 0x7f03002f;
    @AttrRes
    public static final int backgroundTint = 0x7f030030;
    @AttrRes
    public static final int backgroundTintMode = 0x7f030031;
    @AttrRes
    public static final int banner_default_image = 0x7f030032;
    @AttrRes
    public static final int banner_layout = 0x7f030033;
    @AttrRes
    public static final int barLength = 0x7f030034;
    @AttrRes
    public static final int behavior_autoHide = 0x7f030035;
    @AttrRes
    public static final int behavior_hideable = 0x7f030036;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f030037;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f030038;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f030039;
    @AttrRes
    public static final int borderWidth = 0x7f03003a;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f03003b;
    @AttrRes
    public static final int bottomDrawable = 0x7f03003c;
    @AttrRes
    public static final int bottomDrawableHeight = 0x7f03003d;
    @AttrRes
    public static final int bottomDrawableWidth = 0x7f03003e;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f03003f;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f030040;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f030041;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f030042;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f030043;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f030044;
    @AttrRes
    public static final int buttonBarStyle = 0x7f030045;
    @AttrRes
    public static final int buttonGravity = 0x7f030046;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f030047;
    @AttrRes
    public static final int buttonStyle = 0x7f030048;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f030049;
    @AttrRes
    public static final int buttonTint = 0x7f03004a;
    @AttrRes
    public static final int buttonTintMode = 0x7f03004b;
    @AttrRes
    public static final int calendarHeight = 0x7f03004c;
    @AttrRes
    public static final int cbd_calendar_row = 0x7f03004d;
    @AttrRes
    public static final int checkboxStyle = 0x7f03004e;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f03004f;
    @AttrRes
    public static final int clickable = 0x7f030050;
    @AttrRes
    public static final int closeIcon = 0x7f030051;
    @AttrRes
    public static final int closeItemLayout = 0x7f030052;
    @AttrRes
    public static final int collapseContentDescription = 0x7f030053;
    @AttrRes
    public static final int collapseIcon = 0x7f030054;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f030055;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f030056;
    /**
     * R2.attr.color is an int field, while R2.color is a nested class; Java keeps field and type
     * names apart, so both resolve, and the qualifying path decides which one is meant.
     */
    @AttrRes
    public static final int color = 0x7f030057;
    @AttrRes
    public static final int colorAccent = 0x7f030058;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f030059;
    @AttrRes
    public static final int colorButtonNormal = 0x7f03005a;
    @AttrRes
    public static final int colorControlActivated = 0x7f03005b;
    @AttrRes
    public static final int colorControlHighlight = 0x7f03005c;
    @AttrRes
    public static final int colorControlNormal = 0x7f03005d;
    /**
     * colorCurrentDay, colorDayName, colorMonthName, colorNormalDay and colorPreviousDay take
     * 0x7f03005e to 0x7f030062, between colorControlNormal and colorPrimary, by the capital after
     * "color".
     */
    @AttrRes
    public static final int colorCurrentDay = 0x7f03005e;
    @AttrRes
    public static final int colorDayName = 0x7f03005f;
    @AttrRes
    public static final int colorMonthName = 0x7f030060;
    @AttrRes
    public static final int colorNormalDay = 0x7f030061;
    @AttrRes
    public static final int colorPreviousDay = 0x7f030062;
    @AttrRes
    public static final int colorPrimary = 0x7f030063;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f030064;
    @AttrRes
    public static final int colorSelectedDayBackground = 0x7f030065;
    @AttrRes
    public static final int colorSelectedDayText = 0x7f030066;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f030067;
    @AttrRes
    public static final int column = 0x7f030068;
    @AttrRes
    public static final int commitIcon = 0x7f030069;
    @AttrRes
    public static final int contentInsetEnd = 0x7f03006a;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f03006b;
    @AttrRes
    public static final int contentInsetLeft = 0x7f03006c;
    @AttrRes
    public static final int contentInsetRight = 0x7f03006d;
    @AttrRes
    public static final int contentInsetStart = 0x7f03006e;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f03006f;
    @AttrRes
    public static final int contentScrim = 0x7f030070;
    @AttrRes
    public static final int controlBackground = 0x7f030071;
    @AttrRes
    public static final int counterEnabled = 0x7f030072;
    @AttrRes
    public static final int counterMaxLength = 0x7f030073;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f030074;
    @AttrRes
    public static final int counterTextAppearance = 0x7f030075;
    @AttrRes
    public static final int currentDaySelected = 0x7f030076;
    @AttrRes
    public static final int customNavigationLayout = 0x7f030077;
    /**
     * The dd attributes run from dddividerColor at 0x7f030078 to ddunderlineColor at 0x7f030081;
     * dddividerColor leads because its third character 'd' is below 'm', 't' and 'u'.
     */
    @AttrRes
    public static final int dddividerColor = 0x7f030078;
    @AttrRes
    public static final int ddmaskColor = 0x7f030079;
    @AttrRes
    public static final int ddmenuBackgroundColor = 0x7f03007a;
    @AttrRes
    public static final int ddmenuMenuHeightPercent = 0x7f03007b;
    @AttrRes
    public static final int ddmenuSelectedIcon = 0x7f03007c;
    @AttrRes
    public static final int ddmenuTextSize = 0x7f03007d;
    @AttrRes
    public static final int ddmenuUnselectedIcon = 0x7f03007e;
    @AttrRes
    public static final int ddtextSelectedColor = 0x7f03007f;
    @AttrRes
    public static final int ddtextUnselectedColor = 0x7f030080;
    @AttrRes
    public static final int ddunderlineColor = 0x7f030081;
    @AttrRes
    public static final int defaultQueryHint = 0x7f030082;
    @AttrRes
    public static final int default_panel = 0x7f030083;
    /**
     * default_to_loading_more_scrolling_duration and default_to_refreshing_scrolling_duration are
     * attribute ids (0x7f030084, 0x7f030085); a duration is obtained only by reading the
     * attribute, for example with TypedArray.getInt.
     */
    @AttrRes
    public static final int default_to_loading_more_scrolling_duration = 0x7f030084;
    @AttrRes
    public static final int default_to_refreshing_scrolling_duration = 0x7f030085;
    @AttrRes
    public static final int delay_time = 0x7f030086;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f030087;
    @AttrRes
    public static final int dialogTheme = 0x7f030088;
    @AttrRes
    public static final int displayOptions = 0x7f030089;
    @AttrRes
    public static final int divider = 0x7f03008a;
    @AttrRes
    public static final int dividerHorizontal = 0x7f03008b;
    @AttrRes
    public static final int dividerPadding = 0x7f03008c;
    @AttrRes
    public static final int dividerVertical = 0x7f03008d;
    @AttrRes
    public static final int drag_ratio = 0x7f03008e;
    @AttrRes
    public static final int drawRoundRect = 0x7f03008f;
    @AttrRes
    public static final int drawableSize = 0x7f030090;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f030091;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f030092;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f030093;
    @AttrRes
    public static final int duration = 0x7f030094;
    @AttrRes
    public static final int editTextBackground = 0x7f030095;
    @AttrRes
    public static final int editTextColor = 0x7f030096;
    @AttrRes
    public static final int editTextStyle = 0x7f030097;
    @AttrRes
    public static final int elevation = 0x7f030098;
    @AttrRes
    public static final int emptyView = 0x7f030099;
    @AttrRes
    public static final int enablePreviousDay = 0x7f03009a;
    @AttrRes
    public static final int errorEnabled = 0x7f03009b;
    @AttrRes
    public static final int errorTextAppearance = 0x7f03009c;
    @AttrRes
    public static final int errorView = 0x7f03009d;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f03009e;
    @AttrRes
    public static final int expanded = 0x7f03009f;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0300a0;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0300a1;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0300a2;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0300a3;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0300a4;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0300a5;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0300a6;
    @AttrRes
    public static final int fabSize = 0x7f0300a7;
    @AttrRes
    public static final int firstMonth = 0x7f0300a8;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f0300a9;
    @AttrRes
    public static final int gapBetweenBars = 0x7f0300aa;
    @AttrRes
    public static final int goIcon = 0x7f0300ab;
    @AttrRes
    public static final int halfstart = 0x7f0300ac;
    @AttrRes
    public static final int hasStickyHeaders = 0x7f0300ad;
    @AttrRes
    public static final int headerLayout = 0x7f0300ae;
    @AttrRes
    public static final int headerMonthHeight = 0x7f0300af;
    @AttrRes
    public static final int height = 0x7f0300b0;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f0300b1;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0300b2;
    @AttrRes
    public static final int hintEnabled = 0x7f0300b3;
    @AttrRes
    public static final int hintTextAppearance = 0x7f0300b4;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0300b5;
    @AttrRes
    public static final int homeLayout = 0x7f0300b6;
    @AttrRes
    public static final int icon = 0x7f0300b7;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f0300b8;
    @AttrRes
    public static final int imageButtonStyle = 0x7f0300b9;
    @AttrRes
    public static final int image_scale_type = 0x7f0300ba;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f0300bb;
    @AttrRes
    public static final int indicator_drawable_selected = 0x7f0300bc;
    @AttrRes
    public static final int indicator_drawable_unselected = 0x7f0300bd;
    @AttrRes
    public static final int indicator_height = 0x7f0300be;
    @AttrRes
    public static final int indicator_margin = 0x7f0300bf;
    @AttrRes
    public static final int indicator_width = 0x7f0300c0;
    @AttrRes
    public static final int initialActivityCount = 0x7f0300c1;
    /**
     * The inner_ attributes take 0x7f0300c2 to 0x7f0300ca; inner_height and inner_margintop
     * precede the inner_scan_ entries because 'h' and 'm' are below 's'.
     */
    @AttrRes
    public static final int inner_corner_color = 0x7f0300c2;
    @AttrRes
    public static final int inner_corner_length = 0x7f0300c3;
    @AttrRes
    public static final int inner_corner_width = 0x7f0300c4;
    @AttrRes
    public static final int inner_height = 0x7f0300c5;
    @AttrRes
    public static final int inner_margintop = 0x7f0300c6;
    @AttrRes
    public static final int inner_scan_bitmap = 0x7f0300c7;
    @AttrRes
    public static final int inner_scan_iscircle = 0x7f0300c8;
    @AttrRes
    public static final int inner_scan_speed = 0x7f0300c9;
    @AttrRes
    public static final int inner_width = 0x7f0300ca;
    @AttrRes
    public static final int insetForeground = 0x7f0300cb;
    @AttrRes
    public static final int isDrawingListUnderStickyHeader = 0x7f0300cc;
    @AttrRes
    public static final int isFold = 0x7f0300cd;
    @AttrRes
    public static final int isLightTheme = 0x7f0300ce;
    @AttrRes
    public static final int isStartEnd = 0x7f0300cf;
    @AttrRes
    public static final int is_auto_play = 0x7f0300d0;
    @AttrRes
    public static final int itemBackground = 0x7f0300d1;
    @AttrRes
    public static final int itemIconTint = 0x7f0300d2;
    @AttrRes
    public static final int itemPadding = 0x7f0300d3;
    @AttrRes
    public static final int itemTextAppearance = 0x7f0300d4;
    @AttrRes
    public static final int itemTextColor = 0x7f0300d5;
    @AttrRes
    public static final int keylines = 0x7f0300d6;
    @AttrRes
    public static final int lastMonth = 0x7f0300d7;
    @AttrRes
    public static final int layout = 0x7f0300d8;
    @AttrRes
    public static final int layoutManager = 0x7f0300d9;
    @AttrRes
    public static final int layout_anchor = 0x7f0300da;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0300db;
    @AttrRes
    public static final int layout_auto_baseheight = 0x7f0300dc;
    @AttrRes
    public static final int layout_auto_basewidth = 0x7f0300dd;
    @AttrRes
    public static final int layout_behavior = 0x7f0300de;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0300df;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0300e0;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f0300e1;
    @AttrRes
    public static final int layout_insetEdge = 0x7f0300e2;
    @AttrRes
    public static final int layout_keyline = 0x7f0300e3;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f0300e4;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f0300e5;
    /**
     * layout_srlBackgroundColor (0x7f0300e6) and layout_srlSpinnerStyle (0x7f0300e7) sort after
     * layout_scrollInterpolator because after "layout_s" 'r' is above 'c'.
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f0300e6;
    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f0300e7;
    @AttrRes
    public static final int leftDrawable = 0x7f0300e8;
    @AttrRes
    public static final int leftDrawableHeight = 0x7f0300e9;
    @AttrRes
    public static final int leftDrawableWidth = 0x7f0300ea;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f0300eb;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f0300ec;
    @AttrRes
    public static final int listItemLayout = 0x7f0300ed;
    @AttrRes
    public static final int listLayout = 0x7f0300ee;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f0300ef;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f0300f0;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f0300f1;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f0300f2;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f0300f3;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f0300f4;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f0300f5;
    /**
     * The load_more_ attributes take 0x7f0300f6 to 0x7f0300fa; loadingView follows at 0x7f0300fb
     * because '_' is below 'i' after "load".
     */
    @AttrRes
    public static final int load_more_complete_delay_duration = 0x7f0300f6;
    @AttrRes
    public static final int load_more_complete_to_default_scrolling_duration = 0x7f0300f7;
    @AttrRes
    public static final int load_more_enabled = 0x7f0300f8;
    @AttrRes
    public static final int load_more_final_drag_offset = 0x7f0300f9;
    @AttrRes
    public static final int load_more_trigger_offset = 0x7f0300fa;
    @AttrRes
    public static final int loadingView = 0x7f0300fb;
    @AttrRes
    public static final int logo = 0x7f0300fc;
    @AttrRes
    public static final int logoDescription = 0x7f0300fd;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f0300fe;
    @AttrRes
    public static final int maxButtonHeight = 0x7f0300ff;
    @AttrRes
    public static final int max_select = 0x7f030100;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f030101;
    @AttrRes
    public static final int menu = 0x7f030102;
    @AttrRes
    public static final int metro_divider = 0x7f030103;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f030104;
    /**
     * The six mv_ attributes take 0x7f030105 to 0x7f03010a, from mv_backgroundColor to
     * mv_strokeWidth.
     */
    @AttrRes
    public static final int mv_backgroundColor = 0x7f030105;
    @AttrRes
    public static final int mv_cornerRadius = 0x7f030106;
    @AttrRes
    public static final int mv_isRadiusHalfHeight = 0x7f030107;
    @AttrRes
    public static final int mv_isWidthHeightEqual = 0x7f030108;
    @AttrRes
    public static final int mv_strokeColor = 0x7f030109;
    @AttrRes
    public static final int mv_strokeWidth = 0x7f03010a;
    @AttrRes
    public static final int navigationContentDescription = 0x7f03010b;
    @AttrRes
    public static final int navigationIcon = 0x7f03010c;
    @AttrRes
    public static final int navigationMode = 0x7f03010d;
    @AttrRes
    public static final int noNetworkView = 0x7f03010e;
    @AttrRes
    public static final int normalBackground = 0x7f03010f;
    @AttrRes
    public static final int normalBackgroundColor = 0x7f030110;
    @AttrRes
    public static final int normalStrokeColor = 0x7f030111;
    @AttrRes
    public static final int normalStrokeWidth = 0x7f030112;
    @AttrRes
    public static final int normalTextColor = 0x7f030113;
    @AttrRes
    public static final int overlapAnchor = 0x7f030114;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f030115;
    @AttrRes
    public static final int paddingEnd = 0x7f030116;
    @AttrRes
    public static final int paddingStart = 0x7f030117;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f030118;
    @AttrRes
    public static final int panelBackground = 0x7f030119;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f03011a;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f03011b;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f03011c;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f03011d;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f03011e;
    @AttrRes
    public static final int passwordToggleTint = 0x7f03011f;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f030120;
    @AttrRes
    public static final int percent = 0x7f030121;
    @AttrRes
    public static final int pickerview_dividerColor = 0x7f030122;
    @AttrRes
    public static final int pickerview_gravity = 0x7f030123;
    @AttrRes
    public static final int pickerview_lineSpacingMultiplier = 0x7f030124;
    @AttrRes
    public static final int pickerview_textColorCenter = 0x7f030125;
    @AttrRes
    public static final int pickerview_textColorOut = 0x7f030126;
    @AttrRes
    public static final int pickerview_textSize = 0x7f030127;
    @AttrRes
    public static final int popupMenuStyle = 0x7f030128;
    @AttrRes
    public static final int popupTheme = 0x7f030129;
    @AttrRes
    public static final int popupWindowStyle = 0x7f03012a;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f03012b;
    @AttrRes
    public static final int pressedBackground = 0x7f03012c;
    @AttrRes
    public static final int pressedBackgroundColor = 0x7f03012d;
    @AttrRes
    public static final int pressedStrokeColor = 0x7f03012e;
    @AttrRes
    public static final int pressedStrokeWidth = 0x7f03012f;
    @AttrRes
    public static final int pressedTextColor = 0x7f030130;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f030131;
    @AttrRes
    public static final int progressBarPadding = 0x7f030132;
    @AttrRes
    public static final int progressBarStyle = 0x7f030133;
    @AttrRes
    public static final int queryBackground = 0x7f030134;
    @AttrRes
    public static final int queryHint = 0x7f030135;
    @AttrRes
    public static final int radioButtonStyle = 0x7f030136;
    @AttrRes
    public static final int radius = 0x7f030137;
    @AttrRes
    public static final int ratingBarStyle = 0x7f030138;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f030139;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f03013a;
    /**
     * The refresh_ attributes take 0x7f03013b to 0x7f03013f; refresh_complete_delay_duration
     * precedes refresh_complete_to_default_scrolling_duration because 'd' is below 't'.
     */
    @AttrRes
    public static final int refresh_complete_delay_duration = 0x7f03013b;
    @AttrRes
    public static final int refresh_complete_to_default_scrolling_duration = 0x7f03013c;


    @AttrRes
    public static final int refresh_enabled = 0x7f03013d;
    @AttrRes
    public static final int refresh_final_drag_offset = 0x7f03013e;
    @AttrRes
    public static final int refresh_trigger_offset = 0x7f03013f;
    @AttrRes
    public static final int release_to_loading_more_scrolling_duration = 0x7f030140;
    @AttrRes
    public static final int release_to_refreshing_scrolling_duration = 0x7f030141;
    @AttrRes
    public static final int reverseLayout = 0x7f030142;
    @AttrRes
    public static final int rightDrawable = 0x7f030143;
    @AttrRes
    public static final int rightDrawableHeight = 0x7f030144;
    @AttrRes
    public static final int rightDrawableWidth = 0x7f030145;
    @AttrRes
    public static final int rippleColor = 0x7f030146;

    @AttrRes
    public static final int round = 0x7f030147;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f030148;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f030149;

    @AttrRes
    public static final int scroll_time = 0x7f03014a;
    @AttrRes
    public static final int searchHintIcon = 0x7f03014b;
    @AttrRes
    public static final int searchIcon = 0x7f03014c;
    @AttrRes
    public static final int searchViewStyle = 0x7f03014d;
    @AttrRes
    public static final int seekBarStyle = 0x7f03014e;
    @AttrRes
    public static final int selectableItemBackground = 0x7f03014f;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f030150;
    @AttrRes
    public static final int selectedDayRadius = 0x7f030151;
    @AttrRes
    public static final int showAsAction = 0x7f030152;
    @AttrRes
    public static final int showDividers = 0x7f030153;

    @AttrRes
    public static final int showText = 0x7f030154;
    @AttrRes
    public static final int showTitle = 0x7f030155;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f030156;
    @AttrRes
    public static final int spanCount = 0x7f030157;
    @AttrRes
    public static final int spinBars = 0x7f030158;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f030159;
    @AttrRes
    public static final int spinnerStyle = 0x7f03015a;
    @AttrRes
    public static final int splitTrack = 0x7f03015b;
    @AttrRes
    public static final int srcCompat = 0x7f03015c;
    /**
     * The srl attributes run from srlAccentColor at 0x7f03015d to srlTextTimeMarginTop at
     * 0x7f030180; srlEnableLoadmore (0x7f03016d) precedes srlEnableLoadmoreWhenContentNotFull
     * (0x7f03016e) as its prefix.
     */
    @AttrRes
    public static final int srlAccentColor = 0x7f03015d;
    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f03015e;
    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f03015f;
    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f030160;
    @AttrRes
    public static final int srlDragRate = 0x7f030161;
    @AttrRes
    public static final int srlDrawableArrow = 0x7f030162;
    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f030163;

    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f030164;
    @AttrRes
    public static final int srlDrawableProgress = 0x7f030165;
    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f030166;

    @AttrRes
    public static final int srlDrawableSize = 0x7f030167;
    @AttrRes
    public static final int srlEnableAutoLoadmore = 0x7f030168;
    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f030169;
    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f03016a;
    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f03016b;
    @AttrRes
    public static final int srlEnableLastTime = 0x7f03016c;
    @AttrRes
    public static final int srlEnableLoadmore = 0x7f03016d;
    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f03016e;
    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f03016f;
    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f030170;
    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f030171;
    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f030172;
    @AttrRes
    public static final int srlEnableRefresh = 0x7f030173;
    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f030174;
    @AttrRes
    public static final int srlFinishDuration = 0x7f030175;
    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f030176;
    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f030177;
    @AttrRes
    public static final int srlFooterHeight = 0x7f030178;
    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f030179;
    @AttrRes
    public static final int srlHeaderHeight = 0x7f03017a;
    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f03017b;
    @AttrRes
    public static final int srlPrimaryColor = 0x7f03017c;
    @AttrRes
    public static final int srlReboundDuration = 0x7f03017d;
    @AttrRes
    public static final int srlTextSizeTime = 0x7f03017e;
    @AttrRes
    public static final int srlTextSizeTitle = 0x7f03017f;
    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f030180;
    @AttrRes
    public static final int stackFromEnd = 0x7f030181;
    /**
     * The star attributes take 0x7f030182 to 0x7f03018a; the four starImage entries sit together,
     * and starNum comes last because 'N' is above 'I'.
     */
    @AttrRes
    public static final int starCount = 0x7f030182;
    @AttrRes
    public static final int starEmpty = 0x7f030183;
    @AttrRes
    public static final int starFill = 0x7f030184;
    @AttrRes
    public static final int starHalf = 0x7f030185;
    @AttrRes
    public static final int starImageHeight = 0x7f030186;
    @AttrRes
    public static final int starImagePadding = 0x7f030187;
    @AttrRes
    public static final int starImageSize = 0x7f030188;
    @AttrRes
    public static final int starImageWidth = 0x7f030189;

    @AttrRes
    public static final int starNum = 0x7f03018a;
    @AttrRes
    public static final int state_above_anchor = 0x7f03018b;
    @AttrRes
    public static final int state_collapsed = 0x7f03018c;
    @AttrRes
    public static final int state_collapsible = 0x7f03018d;
    @AttrRes
    public static final int statusBarBackground = 0x7f03018e;
    @AttrRes
    public static final int statusBarScrim = 0x7f03018f;
    @AttrRes
    public static final int stickyListHeadersListViewStyle = 0x7f030190;
    @AttrRes
    public static final int strokeDashGap = 0x7f030191;
    @AttrRes
    public static final int strokeDashWidth = 0x7f030192;
    @AttrRes
    public static final int subMenuArrow = 0x7f030193;
    @AttrRes
    public static final int submitBackground = 0x7f030194;
    @AttrRes
    public static final int subtitle = 0x7f030195;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f030196;
    @AttrRes
    public static final int subtitleTextColor = 0x7f030197;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f030198;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f030199;
    @AttrRes
    public static final int swipe_style = 0x7f03019a;
    @AttrRes
    public static final int swiping_to_load_more_to_default_scrolling_duration = 0x7f03019b;
    @AttrRes
    public static final int swiping_to_refresh_to_default_scrolling_duration = 0x7f03019c;
    @AttrRes
    public static final int switchMinWidth = 0x7f03019d;
    @AttrRes
    public static final int switchPadding = 0x7f03019e;
    @AttrRes
    public static final int switchStyle = 0x7f03019f;
    @AttrRes
    public static final int switchTextAppearance = 0x7f0301a0;
    @AttrRes
    public static final int tabBackground = 0x7f0301a1;
    @AttrRes
    public static final int tabContentStart = 0x7f0301a2;
    @AttrRes
    public static final int tabGravity = 0x7f0301a3;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f0301a4;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0301a5;
    @AttrRes
    public static final int tabMaxWidth = 0x7f0301a6;
    @AttrRes
    public static final int tabMinWidth = 0x7f0301a7;
    @AttrRes
    public static final int tabMode = 0x7f0301a8;
    @AttrRes
    public static final int tabPadding = 0x7f0301a9;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f0301aa;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f0301ab;
    @AttrRes
    public static final int tabPaddingStart = 0x7f0301ac;
    @AttrRes
    public static final int tabPaddingTop = 0x7f0301ad;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f0301ae;
    @AttrRes
    public static final int tabTextAppearance = 0x7f0301af;
    @AttrRes
    public static final int tabTextColor = 0x7f0301b0;
    @AttrRes
    public static final int tag_gravity = 0x7f0301b1;
    @AttrRes
    public static final int textAllCaps = 0x7f0301b2;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f0301b3;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f0301b4;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f0301b5;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f0301b6;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f0301b7;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f0301b8;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f0301b9;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f0301ba;
    @AttrRes
    public static final int textColorError = 0x7f0301bb;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f0301bc;
    @AttrRes
    public static final int textSizeDay = 0x7f0301bd;
    @AttrRes
    public static final int textSizeDayName = 0x7f0301be;
    @AttrRes
    public static final int textSizeMonth = 0x7f0301bf;
    @AttrRes
    public static final int textSizeStartEnd = 0x7f0301c0;
    /**
     * R2.attr.theme (0x7f0301c1) is the attribute; R2.id.theme is a view id with an unrelated
     * number.
     */
    @AttrRes
    public static final int theme = 0x7f0301c1;
    @AttrRes
    public static final int thickness = 0x7f0301c2;
    @AttrRes
    public static final int thumbTextPadding = 0x7f0301c3;
    @AttrRes
    public static final int thumbTint = 0x7f0301c4;
    @AttrRes
    public static final int thumbTintMode = 0x7f0301c5;
    @AttrRes
    public static final int tickMark = 0x7f0301c6;
    @AttrRes
    public static final int tickMarkTint = 0x7f0301c7;
    @AttrRes
    public static final int tickMarkTintMode = 0x7f0301c8;

    /**
     * R2.attr.title (0x7f0301c9) is the attribute; R2.id.title (0x7f0802c4) identifies a view, and
     * the two cannot be swapped.
     */
    @AttrRes
    public static final int title = 0x7f0301c9;
    @AttrRes
    public static final int titleEnabled = 0x7f0301ca;
    @AttrRes
    public static final int titleMargin = 0x7f0301cb;
    @AttrRes
    public static final int titleMarginBottom = 0x7f0301cc;
    @AttrRes
    public static final int titleMarginEnd = 0x7f0301cd;
    @AttrRes
    public static final int titleMarginStart = 0x7f0301ce;
    @AttrRes
    public static final int titleMarginTop = 0x7f0301cf;
    @AttrRes
    public static final int titleMargins = 0x7f0301d0;
    @AttrRes
    public static final int titleTextAppearance = 0x7f0301d1;
    @AttrRes
    public static final int titleTextColor = 0x7f0301d2;
    @AttrRes
    public static final int titleTextStyle = 0x7f0301d3;
    @AttrRes
    public static final int title_background = 0x7f0301d4;


    @AttrRes
    public static final int title_height = 0x7f0301d5;
    @AttrRes
    public static final int title_textcolor = 0x7f0301d6;
    @AttrRes
    public static final int title_textsize = 0x7f0301d7;
    /**
     * The tl_ attributes run from tl_bar_color at 0x7f0301d8 to tl_underline_height at 0x7f0301fb,
     * ordered by the text after the prefix.
     */
    @AttrRes
    public static final int tl_bar_color = 0x7f0301d8;
    @AttrRes
    public static final int tl_bar_stroke_color = 0x7f0301d9;
    @AttrRes
    public static final int tl_bar_stroke_width = 0x7f0301da;
    @AttrRes
    public static final int tl_divider_color = 0x7f0301db;
    @AttrRes
    public static final int tl_divider_padding = 0x7f0301dc;

    @AttrRes
    public static final int tl_divider_width = 0x7f0301dd;
    @AttrRes
    public static final int tl_iconGravity = 0x7f0301de;
    @AttrRes
    public static final int tl_iconHeight = 0x7f0301df;
    @AttrRes
    public static final int tl_iconMargin = 0x7f0301e0;
    @AttrRes
    public static final int tl_iconVisible = 0x7f0301e1;
    @AttrRes
    public static final int tl_iconWidth = 0x7f0301e2;
    @AttrRes
    public static final int tl_indicator_anim_duration = 0x7f0301e3;

    @AttrRes
    public static final int tl_indicator_anim_enable = 0x7f0301e4;

    @AttrRes
    public static final int tl_indicator_bounce_enable = 0x7f0301e5;
    @AttrRes
    public static final int tl_indicator_color = 0x7f0301e6;
    @AttrRes
    public static final int tl_indicator_corner_radius = 0x7f0301e7;
    @AttrRes
    public static final int tl_indicator_gravity = 0x7f0301e8;
    @AttrRes
    public static final int tl_indicator_height = 0x7f0301e9;

    @AttrRes
    public static final int tl_indicator_margin_bottom = 0x7f0301ea;
    @AttrRes
    public static final int tl_indicator_margin_left = 0x7f0301eb;
    @AttrRes
    public static final int tl_indicator_margin_right = 0x7f0301ec;
    @AttrRes
    public static final int tl_indicator_margin_top = 0x7f0301ed;

    @AttrRes
    public static final int tl_indicator_style = 0x7f0301ee;
    /**
     * tl_indicator_width (0x7f0301ef) precedes tl_indicator_width_equal_title (0x7f0301f0) because
     * it is its prefix.
     */
    @AttrRes
    public static final int tl_indicator_width = 0x7f0301ef;
    @AttrRes
    public static final int tl_indicator_width_equal_title = 0x7f0301f0;
    @AttrRes
    public static final int tl_tab_padding = 0x7f0301f1;

    @AttrRes
    public static final int tl_tab_space_equal = 0x7f0301f2;
    @AttrRes
    public static final int tl_tab_width = 0x7f0301f3;
    @AttrRes
    public static final int tl_textAllCaps = 0x7f0301f4;
    @AttrRes
    public static final int tl_textBold = 0x7f0301f5;

    @AttrRes
    public static final int tl_textSelectColor = 0x7f0301f6;
    @AttrRes
    public static final int tl_textUnselectColor = 0x7f0301f7;
    @AttrRes
    public static final int tl_textsize = 0x7f0301f8;
    @AttrRes
    public static final int tl_underline_color = 0x7f0301f9;
    @AttrRes
    public static final int tl_underline_gravity = 0x7f0301fa;
    @AttrRes
    public static final int tl_underline_height = 0x7f0301fb;

    @AttrRes
    public static final int toolbarId = 0x7f0301fc;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f0301fd;
    @AttrRes
    public static final int toolbarStyle = 0x7f0301fe;
    @AttrRes
    public static final int topDrawable = 0x7f0301ff;
    @AttrRes
    public static final int topDrawableHeight = 0x7f030200;
    @AttrRes
    public static final int topDrawableWidth = 0x7f030201;

    @AttrRes
    public static final int track = 0x7f030202;
    @AttrRes
    public static final int trackTint = 0x7f030203;
    @AttrRes
    public static final int trackTintMode = 0x7f030204;
    /**
     * The five unable attributes take 0x7f030205 to 0x7f030209, unableBackground first as a prefix
     * of unableBackgroundColor.
     */
    @AttrRes
    public static final int unableBackground = 0x7f030205;
    @AttrRes
    public static final int unableBackgroundColor = 0x7f030206;
    @AttrRes
    public static final int unableStrokeColor = 0x7f030207;
    @AttrRes
    public static final int unableStrokeWidth = 0x7f030208;

    @AttrRes
    public static final int unableTextColor = 0x7f030209;
    @AttrRes
    public static final int useCompatPadding = 0x7f03020a;
    @AttrRes
    public static final int voiceIcon = 0x7f03020b;
    @AttrRes
    public static final int windowActionBar = 0x7f03020c;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f03020d;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f03020e;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f03020f;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f030210;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f030211;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f030212;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f030213;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f030214;
    /**
     * Last and largest attribute identifier, 0x7f030215, offset 533 under the 0x7f03 prefix.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f030215;
  }
}
