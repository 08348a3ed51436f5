package com.elriza.gofarm;

import android.support.annotation.AttrRes;

/**
 * Resource identifier constants.
 */
public final class R2 {
    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * reads it. A changed id only reaches those callers after they are recompiled. Because they
     * are constant expressions, these fields are also legal as annotation arguments and as switch
     * case labels, which a non-final static field is not. Every value must stay equal to the id
     * that the packaged resource table assigns to the attribute of the same name. If they differ,
     * a lookup by one of these ids resolves to a different attribute or to none.
     */
    public static final class attr {

        /**
         * Ids follow the Android resource layout of package byte, type byte and 16-bit entry. For
         * 0x7f03013d that is package 0x7f, type 0x03 and entry 0x013d (317). Every constant in
         * this class shares the 0x7f03 prefix, so only the low 16 bits tell them apart.
         */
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

        /**
         * From refresh_enabled to windowNoTitle the ids rise by exactly one, with no gaps. They
         * follow the ASCII order of the names, where uppercase sorts before underscore and
         * underscore before lowercase. The run covers 0x215 - 0x13d + 1 = 217 entries. A constant
         * added by hand must fit both orders, by name and by id, or it breaks the one-step
         * sequence.
         */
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
         * All srl-prefixed attributes form one contiguous block from 0x7f03015d to 0x7f030180.
         * Within it, srlEnable* names sort by their next letter, so srlEnableAutoLoadmore
         * (0x7f030168) precedes srlEnableFooterTranslationContent (0x7f030169).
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
        @AttrRes
        public static final int starCount = 0x7f030182;
        @AttrRes
        public static final int starEmpty = 0x7f030183;
        @AttrRes
        public static final int starFill = 0x7f030184;
        @AttrRes
        public static final int starHalf = 0x7f030185;
        /**
         * starImageHeight, starImageSize and starImageWidth are three separate attributes with
         * consecutive ids (0x7f030186, 0x7f030188, 0x7f030189). Reading one does not supply a
         * value for the others.
         */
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
        /**
         * Because of ASCII ordering, state_above_anchor (0x7f03018b) comes before
         * statusBarBackground (0x7f03018e): '_' (0x5F) sorts before 'u' (0x75).
         */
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
         * This is the package's own theme attribute, with the 0x7f package byte. It is not the
         * platform's android:theme attribute, which uses package byte 0x01, so passing one where
         * the other is expected resolves a different attribute.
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
        /**
         * titleTextStyle (0x7f0301d3) comes just before title_background (0x7f0301d4) because 'T'
         * (0x54) sorts before '_' (0x5F). The underscore-named title_* attributes therefore come
         * after all camel-case title* names.
         */
        @AttrRes
        public static final int title_background = 0x7f0301d4;


        @AttrRes
        public static final int title_height = 0x7f0301d5;
        @AttrRes
        public static final int title_textcolor = 0x7f0301d6;
        @AttrRes
        public static final int title_textsize = 0x7f0301d7;
        /**
         * The tl_ prefix keeps these names, and so their ids, apart from similarly named
         * attributes elsewhere in the class. tl_textAllCaps is 0x7f0301f4, while textAllCaps is
         * 0x7f0301b2. tl_textsize and tl_iconGravity likewise have their own entries, and one id
         * cannot stand in for another.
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
         * This is the last and highest id in the class, entry 0x215 (533). The gap from the first
         * entry is 533 - 317 = 216, one less than the 217 constants, because both ends are
         * included.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f030215;
    }

}
