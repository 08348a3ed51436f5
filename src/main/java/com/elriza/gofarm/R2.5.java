package com.elriza.gofarm;

import android.support.annotation.AttrRes;

/**
 * Holder for attribute resource ids as static final int constants. Because each value is a
 * compile-time constant, the Java compiler copies it into every class that reads it rather than
 * loading this field at runtime. A changed value therefore reaches a caller only when that caller
 * is recompiled. The same property lets these names appear in annotation arguments and switch case
 * labels, which non-constant fields cannot.
 */
public final class R2 {

    /**
     * Every field here is an attribute id, and the ids run without gaps from 0x7f03001c to
     * 0x7f03013c. That is entry indexes 28 through 316, which makes 289 fields with no value used
     * twice. Two names sharing a value would resolve to the same attribute wherever either is
     * passed to a resource lookup.
     */
    public static final class attr {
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
        @AttrRes
        public static final int refresh_complete_delay_duration = 0x7f03013b;
        @AttrRes
        public static final int refresh_complete_to_default_scrolling_duration = 0x7f03013c;
    }

}
