/*
 * Declares a flat table of 784 named int constants that other code uses as identifiers; it has no
 * methods, state or behaviour of its own. Every value shares the high half 0x7f0a, and the low
 * half counts up by one from 0x0000 to 0x030f in declaration order. Each value is therefore
 * distinct and equals 0x7f0a0000 plus the entry's zero-based position. Names appear in ordinal
 * character order: uppercase comes before lowercase, and digits and capitals come before '_'. That
 * order fixes where a new entry would land and which values would shift behind it.
 */
package app.resources;

/**
 * Only static final int fields initialised with literals live here, so each one is a compile-time
 * constant. The Java compiler copies the literal into every class that reads it, rather than
 * reading this class at run time. Changing or renumbering any value therefore requires recompiling
 * every user, or stale copies of the old number stay in their class files. Callers receive a plain
 * int, so the type system cannot tell these values apart from any other int.
 */
public final class ViewIds {
    /**
     * Starts the sequence at low half 0x0000, which is decimal 2131361792: 0x7f is 127, and 127
     * times 16777216 plus 10 times 65536 gives that sum. Any entry's decimal value is 2131361792
     * plus its zero-based position, so a number printed at run time can be mapped back to a name
     * by subtracting that base.
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * The six uppercase names come first because ordinal order compares character codes, and 'A'
     * to 'Z' (0x41 to 0x5A) sort below every lowercase letter. CTRL sits at position 1, hence
     * 0x7f0a0001.
     */
    public static final int CTRL = 0x7f0a0001;
    public static final int FUNCTION = 0x7f0a0002;
    public static final int META = 0x7f0a0003;
    public static final int SHIFT = 0x7f0a0004;
    /**
     * SYM closes the uppercase run at position 5, so the first lowercase name takes 0x7f0a0006.
     */
    public static final int SYM = 0x7f0a0005;
    /**
     * Position 6: at the fifteenth character, 'a' in "action" sorts before 'c' in "custom", so
     * this single entry precedes the whole numbered block.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0006;
    /**
     * The numbered suffixes sort as text, not as numbers: "0", "1", then "10" through "19", then
     * "2", "20" and so on. From suffix 1 onward, the suffix and the position no longer match.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0007;
    public static final int accessibility_custom_action_1 = 0x7f0a0008;
    /**
     * "_1" is a prefix of "_10", and a shorter prefix sorts first. So _10 directly follows _1 and
     * takes 0x7f0a0009, instead of coming after _9.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0009;
    public static final int accessibility_custom_action_11 = 0x7f0a000a;
    public static final int accessibility_custom_action_12 = 0x7f0a000b;
    public static final int accessibility_custom_action_13 = 0x7f0a000c;
    public static final int accessibility_custom_action_14 = 0x7f0a000d;
    public static final int accessibility_custom_action_15 = 0x7f0a000e;
    public static final int accessibility_custom_action_16 = 0x7f0a000f;
    public static final int accessibility_custom_action_17 = 0x7f0a0010;
    public static final int accessibility_custom_action_18 = 0x7f0a0011;
    public static final int accessibility_custom_action_19 = 0x7f0a0012;
    /**
     * Worked example: _2 comes after clickable_span (6), _0 (7), _1 (8) and the ten entries _10 to
     * _19 (9 to 18). That gives position 19, hex 0x13, decimal 2131361811.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0013;
    public static final int accessibility_custom_action_20 = 0x7f0a0014;
    public static final int accessibility_custom_action_21 = 0x7f0a0015;
    public static final int accessibility_custom_action_22 = 0x7f0a0016;
    public static final int accessibility_custom_action_23 = 0x7f0a0017;
    public static final int accessibility_custom_action_24 = 0x7f0a0018;
    public static final int accessibility_custom_action_25 = 0x7f0a0019;
    public static final int accessibility_custom_action_26 = 0x7f0a001a;
    public static final int accessibility_custom_action_27 = 0x7f0a001b;
    public static final int accessibility_custom_action_28 = 0x7f0a001c;
    public static final int accessibility_custom_action_29 = 0x7f0a001d;
    public static final int accessibility_custom_action_3 = 0x7f0a001e;
    /**
     * _30 and _31 sit between _3 and _4 for the same textual reason.
     */
    public static final int accessibility_custom_action_30 = 0x7f0a001f;
    public static final int accessibility_custom_action_31 = 0x7f0a0020;
    public static final int accessibility_custom_action_4 = 0x7f0a0021;
    public static final int accessibility_custom_action_5 = 0x7f0a0022;
    public static final int accessibility_custom_action_6 = 0x7f0a0023;
    public static final int accessibility_custom_action_7 = 0x7f0a0024;
    public static final int accessibility_custom_action_8 = 0x7f0a0025;
    /**
     * The custom actions span 0x07 through 0x26: 0x26 minus 0x07 plus one is 32, which matches
     * suffixes 0 to 31 with none repeated.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0026;
    /**
     * "action0" sorts before "action_bar" because '0' (0x30) is below '_' (0x5F). Digits and
     * uppercase letters both sort before the underscore.
     */
    public static final int action0 = 0x7f0a0027;
    public static final int action_bar = 0x7f0a0028;
    public static final int action_bar_activity_content = 0x7f0a0029;
    public static final int action_bar_container = 0x7f0a002a;
    public static final int action_bar_root = 0x7f0a002b;
    public static final int action_bar_spinner = 0x7f0a002c;
    public static final int action_bar_subtitle = 0x7f0a002d;
    public static final int action_bar_title = 0x7f0a002e;
    public static final int action_container = 0x7f0a002f;
    public static final int action_context_bar = 0x7f0a0030;
    public static final int action_divider = 0x7f0a0031;
    public static final int action_image = 0x7f0a0032;
    public static final int action_menu_divider = 0x7f0a0033;
    public static final int action_menu_presenter = 0x7f0a0034;
    public static final int action_mode_bar = 0x7f0a0035;
    public static final int action_mode_bar_stub = 0x7f0a0036;
    public static final int action_mode_close_button = 0x7f0a0037;
    public static final int action_text = 0x7f0a0038;
    /**
     * "actions" follows every "action_" name because at the seventh character '_' (0x5F) is below
     * 's' (0x73).
     */
    public static final int actions = 0x7f0a0039;
    /**
     * "activeTasks" follows "actions" because 'v' is above 'o' at the fifth character. It precedes
     * "activity_chooser_view_content" because 'e' is below 'i' at the sixth.
     */
    public static final int activeTasks = 0x7f0a003a;
    public static final int activity_chooser_view_content = 0x7f0a003b;
    /**
     * Short, generic names such as this one share the table with screen-specific ones. Nothing
     * here groups entries by screen or by the code that uses them, so alphabetical spelling alone
     * decides the position.
     */
    public static final int add = 0x7f0a003c;
    public static final int adjust_height = 0x7f0a003d;
    public static final int adjust_width = 0x7f0a003e;
    public static final int alertTitle = 0x7f0a003f;
    public static final int all = 0x7f0a0040;
    public static final int always = 0x7f0a0041;
    public static final int amount = 0x7f0a0042;
    public static final int amount_layout = 0x7f0a0043;
    public static final int anonymous_button = 0x7f0a0044;
    public static final int app_bar_task = 0x7f0a0045;
    public static final int async = 0x7f0a0046;
    public static final int attached_images_layout = 0x7f0a0047;
    public static final int auto = 0x7f0a0048;
    public static final int background = 0x7f0a0049;
    public static final int barrier = 0x7f0a004a;
    public static final int beginning = 0x7f0a004b;
    public static final int bgGetTapAccount = 0x7f0a004c;
    public static final int bgGetTapPopupAmount = 0x7f0a004d;
    public static final int bgInfo = 0x7f0a004e;
    public static final int bgInventoryCard = 0x7f0a004f;
    public static final int bgNewCard = 0x7f0a0050;
    public static final int blocking = 0x7f0a0051;
    public static final int bottom = 0x7f0a0052;
    /**
     * bottomNavigation and bottomNavigationView are separate constants with values 0x53 and 0x54.
     * A comparison against one never matches the other, so callers must use the exact name their
     * counterpart uses.
     */
    public static final int bottomNavigation = 0x7f0a0053;
    public static final int bottomNavigationView = 0x7f0a0054;
    /**
     * "bottom_divider" comes after both "bottomNavigation" names because uppercase 'N' (0x4E)
     * sorts below '_' (0x5F).
     */
    public static final int bottom_divider = 0x7f0a0055;
    public static final int bottom_separator = 0x7f0a0056;
    public static final int bottom_view = 0x7f0a0057;
    public static final int box_count = 0x7f0a0058;
    public static final int browser_actions_header_text = 0x7f0a0059;
    public static final int browser_actions_menu_item_icon = 0x7f0a005a;
    public static final int browser_actions_menu_item_text = 0x7f0a005b;
    public static final int browser_actions_menu_items = 0x7f0a005c;
    public static final int browser_actions_menu_view = 0x7f0a005d;
    /**
     * Mixed-case names interleave with underscore names by raw character code. The whole "btn" run
     * with capitals, ending at btnYes (0x78), precedes btn_auth_select_country (0x79), because 'Y'
     * (0x59) is below '_'.
     */
    public static final int btnBecomeMember = 0x7f0a005e;
    public static final int btnCardChangeAccount = 0x7f0a005f;
    public static final int btnCardClaim = 0x7f0a0060;
    public static final int btnCardGetTap = 0x7f0a0061;
    public static final int btnChallengeGameStart = 0x7f0a0062;
    public static final int btnChallengesStart = 0x7f0a0063;
    public static final int btnConnectAccounts = 0x7f0a0064;
    public static final int btnConvert = 0x7f0a0065;
    public static final int btnCreateTapAccount = 0x7f0a0066;
    public static final int btnDirectPay = 0x7f0a0067;
    public static final int btnEnter = 0x7f0a0068;
    public static final int btnGetTap = 0x7f0a0069;
    public static final int btnMember = 0x7f0a006a;
    public static final int btnNo = 0x7f0a006b;
    public static final int btnPartnerStart = 0x7f0a006c;
    public static final int btnRafflesEnter = 0x7f0a006d;
    public static final int btnRefresh = 0x7f0a006e;
    public static final int btnSearch = 0x7f0a006f;
    public static final int btnTapSignIn = 0x7f0a0070;
    public static final int btnTapVaultStart = 0x7f0a0071;
    public static final int btnTaskStart = 0x7f0a0072;
    public static final int btnUsernameDialogPositive = 0x7f0a0073;
    public static final int btnVaultStart = 0x7f0a0074;
    public static final int btnVideoStart = 0x7f0a0075;
    public static final int btnWallet = 0x7f0a0076;
    public static final int btnWithdraw = 0x7f0a0077;
    public static final int btnYes = 0x7f0a0078;
    /**
     * The underscore-style "btn_" entries start here, one past btnYes, so the two spelling styles
     * share a single counter.
     */
    public static final int btn_auth_select_country = 0x7f0a0079;
    public static final int btn_holder = 0x7f0a007a;
    public static final int btn_info_simple_dialog_ok = 0x7f0a007b;
    public static final int btn_lazy_date_picker_on_focus = 0x7f0a007c;
    public static final int btn_promo_ok = 0x7f0a007d;
    public static final int btn_task_search_accept_dialog_ok = 0x7f0a007e;
    /**
     * "button" (0x7f) precedes "buttonPanel" and "button_continue". A name that is a prefix of
     * another always sorts first, and 'P' (0x50) comes before '_'.
     */
    public static final int button = 0x7f0a007f;
    public static final int buttonPanel = 0x7f0a0080;
    public static final int button_continue = 0x7f0a0081;
    public static final int button_create = 0x7f0a0082;
    public static final int button_done = 0x7f0a0083;
    public static final int button_next = 0x7f0a0084;
    public static final int button_resend_email = 0x7f0a0085;
    public static final int button_sign_in = 0x7f0a0086;
    public static final int call_to_action_view = 0x7f0a0087;
    public static final int cancel_action = 0x7f0a0088;
    public static final int cancel_button = 0x7f0a0089;
    /**
     * The three "center" names take consecutive values 0x8a, 0x8b and 0x8c. The bare name sorts
     * first as the shared prefix.
     */
    public static final int center = 0x7f0a008a;
    public static final int center_horizontal = 0x7f0a008b;
    public static final int center_vertical = 0x7f0a008c;
    public static final int chains = 0x7f0a008d;
    public static final int checkbox = 0x7f0a008e;
    public static final int checkbox_layout = 0x7f0a008f;
    public static final int checked = 0x7f0a0090;
    public static final int chronometer = 0x7f0a0091;
    public static final int circular = 0x7f0a0092;
    public static final int clamp = 0x7f0a0093;
    public static final int click_status = 0x7f0a0094;
    public static final int clip_horizontal = 0x7f0a0095;
    public static final int clip_vertical = 0x7f0a0096;
    public static final int collapseActionView = 0x7f0a0097;
    public static final int collapsing_toolbar_task = 0x7f0a0098;
    /**
     * Names beginning "com_" fall between "collapsing_toolbar_task" and "completed_this_offer"
     * purely by spelling: 'l' < 'm' < 'p' at the third character.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f0a0099;
    public static final int com_facebook_fragment_container = 0x7f0a009a;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a009b;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a009c;
    public static final int com_facebook_smart_instructions_or = 0x7f0a009d;
    public static final int completed_this_offer = 0x7f0a009e;
    public static final int confirmation_code = 0x7f0a009f;
    public static final int confirmation_code_layout = 0x7f0a00a0;
    /**
     * "container" is a prefix of the camel-case "container..." names that follow, so it takes 0xa1
     * ahead of them. container_main (0xa7) comes after every one of them because '_' follows all
     * capitals.
     */
    public static final int container = 0x7f0a00a1;
    public static final int containerAdditionalTasks = 0x7f0a00a2;
    public static final int containerBackground = 0x7f0a00a3;
    public static final int containerMarathon = 0x7f0a00a4;
    public static final int containerNewOrActiveTasks = 0x7f0a00a5;
    public static final int containerTest = 0x7f0a00a6;
    public static final int container_main = 0x7f0a00a7;
    /**
     * The same prefix rule gives "content" 0xa8, then contentBackground, contentPanel and the
     * contentProfile entries, with content_view last at 0xae.
     */
    public static final int content = 0x7f0a00a8;
    public static final int contentBackground = 0x7f0a00a9;
    public static final int contentPanel = 0x7f0a00aa;
    public static final int contentProfileBalance = 0x7f0a00ab;
    public static final int contentProfilePrivacy = 0x7f0a00ac;
    public static final int contentProfileReferral = 0x7f0a00ad;
    public static final int content_view = 0x7f0a00ae;
    public static final int coordinator = 0x7f0a00af;
    public static final int country_list = 0x7f0a00b0;
    public static final int cross_device_linking_body = 0x7f0a00b1;
    public static final int currency_name = 0x7f0a00b2;
    public static final int current_scene = 0x7f0a00b3;
    public static final int custom = 0x7f0a00b4;
    public static final int customPanel = 0x7f0a00b5;
    public static final int dark = 0x7f0a00b6;
    /**
     * dd_mm_yyyy (0xb7) and mm_dd_yyyy (0x15f) are unrelated constants 168 positions apart. Their
     * values cannot be derived from each other.
     */
    public static final int dd_mm_yyyy = 0x7f0a00b7;
    public static final int decor_content_parent = 0x7f0a00b8;
    public static final int default_activity_button = 0x7f0a00b9;
    public static final int description = 0x7f0a00ba;
    public static final int design_bottom_sheet = 0x7f0a00bb;
    public static final int design_menu_item_action_area = 0x7f0a00bc;
    public static final int design_menu_item_action_area_stub = 0x7f0a00bd;
    public static final int design_menu_item_text = 0x7f0a00be;
    public static final int design_navigation_view = 0x7f0a00bf;
    public static final int detailImageView = 0x7f0a00c0;
    public static final int dialog_button = 0x7f0a00c1;
    public static final int dimensions = 0x7f0a00c2;
    public static final int direct = 0x7f0a00c3;
    public static final int disableHome = 0x7f0a00c4;
    public static final int dynamic = 0x7f0a00c5;
    /**
     * Entries starting "edit_" sort after "dynamic" because 'e' follows 'd'. Values rise strictly
     * with spelling, never with meaning.
     */
    public static final int edit_lazy_date_picker_real = 0x7f0a00c6;
    public static final int edit_phone_number = 0x7f0a00c7;
    public static final int edit_query = 0x7f0a00c8;
    public static final int email = 0x7f0a00c9;
    public static final int email_button = 0x7f0a00ca;
    public static final int email_footer_tos_and_pp_text = 0x7f0a00cb;
    public static final int email_layout = 0x7f0a00cc;
    public static final int email_top_layout = 0x7f0a00cd;
    public static final int email_tos_and_pp_text = 0x7f0a00ce;
    public static final int empty_view = 0x7f0a00cf;
    public static final int end = 0x7f0a00d0;
    public static final int end_padder = 0x7f0a00d1;
    public static final int enterAlways = 0x7f0a00d2;
    public static final int enterAlwaysCollapsed = 0x7f0a00d3;
    public static final int error_text = 0x7f0a00d4;
    public static final int error_view = 0x7f0a00d5;
    /**
     * The "et" entries with capitals come before et_promo (0xdc) because 'A' through 'U' are all
     * below '_'.
     */
    public static final int etAmount = 0x7f0a00d6;
    public static final int etDataConvert = 0x7f0a00d7;
    public static final int etDataSearch = 0x7f0a00d8;
    public static final int etDataUsername = 0x7f0a00d9;
    public static final int etTapPassword = 0x7f0a00da;
    public static final int etUsernameDialog = 0x7f0a00db;
    public static final int et_promo = 0x7f0a00dc;
    public static final int exitUntilCollapsed = 0x7f0a00dd;
    public static final int expand_activities_button = 0x7f0a00de;
    public static final int expanded_menu = 0x7f0a00df;
    public static final int fade_in = 0x7f0a00e0;
    public static final int fade_in_out = 0x7f0a00e1;
    public static final int fade_out = 0x7f0a00e2;
    /**
     * fill, fill_horizontal and fill_vertical run 0xe3 to 0xe5, and filled (0xe6) follows them
     * because '_' (0x5F) is below 'e' (0x65).
     */
    public static final int fill = 0x7f0a00e3;
    public static final int fill_horizontal = 0x7f0a00e4;
    public static final int fill_vertical = 0x7f0a00e5;
    public static final int filled = 0x7f0a00e6;
    public static final int fixed = 0x7f0a00e7;
    public static final int forever = 0x7f0a00e8;
    public static final int fragment_container_view_tag = 0x7f0a00e9;
    public static final int fragment_phone = 0x7f0a00ea;
    public static final int fragment_register_email = 0x7f0a00eb;
    public static final int ghost_view = 0x7f0a00ec;
    public static final int gone = 0x7f0a00ed;
    public static final int group_divider = 0x7f0a00ee;
    public static final int group_layouttransition_backup = 0x7f0a00ef;
    public static final int groups = 0x7f0a00f0;
    /**
     * guideline (0xf1) precedes guideline2 (0xf2), which precedes guideline_bottom_content (0xf3),
     * since '2' (0x32) is below '_'.
     */
    public static final int guideline = 0x7f0a00f1;
    public static final int guideline2 = 0x7f0a00f2;
    public static final int guideline_bottom_content = 0x7f0a00f3;
    public static final int guideline_copy = 0x7f0a00f4;
    public static final int guideline_description_bottom = 0x7f0a00f5;
    public static final int guideline_description_top = 0x7f0a00f6;
    /**
     * guideline_description_top2 follows guideline_description_top for the prefix rule. Its value,
     * 0xf7, is therefore one above the unsuffixed name.
     */
    public static final int guideline_description_top2 = 0x7f0a00f7;
    public static final int guideline_title = 0x7f0a00f8;
    public static final int guideline_top_content = 0x7f0a00f9;
    public static final int header = 0x7f0a00fa;
    public static final int header_close_btn = 0x7f0a00fb;
    public static final int header_text = 0x7f0a00fc;
    public static final int header_title = 0x7f0a00fd;
    public static final int heading = 0x7f0a00fe;
    public static final int heart_off = 0x7f0a00ff;
    public static final int heart_on = 0x7f0a0100;
    /**
     * height (0x101) and width near the end of the table (0x30b) are independent values. Nothing
     * here pairs them.
     */
    public static final int height = 0x7f0a0101;
    public static final int home = 0x7f0a0102;
    public static final int homeAsUp = 0x7f0a0103;
    public static final int horizontal = 0x7f0a0104;
    public static final int icon = 0x7f0a0105;
    public static final int icon_frame = 0x7f0a0106;
    public static final int icon_group = 0x7f0a0107;
    public static final int icon_only = 0x7f0a0108;
    /**
     * ifRoom (0x109) precedes image (0x10a) because 'R' (0x52) is below 'm' (0x6D) at the third
     * character.
     */
    public static final int ifRoom = 0x7f0a0109;
    public static final int image = 0x7f0a010a;
    public static final int imageView = 0x7f0a010b;
    public static final int info = 0x7f0a010c;
    public static final int inline = 0x7f0a010d;
    public static final int input_answer_edit = 0x7f0a010e;
    public static final int input_question_txt = 0x7f0a010f;
    public static final int invisible = 0x7f0a0110;
    public static final int invisible_frame = 0x7f0a0111;
    public static final int italic = 0x7f0a0112;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0113;
    /**
     * ivBackground is a prefix of ivBackgroundImage, so it takes 0x114 and the longer name takes
     * 0x115.
     */
    public static final int ivBackground = 0x7f0a0114;
    public static final int ivBackgroundImage = 0x7f0a0115;
    public static final int ivBalanceInfo = 0x7f0a0116;
    public static final int ivBrowse = 0x7f0a0117;
    public static final int ivCancelChangeAccount = 0x7f0a0118;
    public static final int ivCardBG = 0x7f0a0119;
    public static final int ivCardLogo = 0x7f0a011a;
    public static final int ivCardTapLevel = 0x7f0a011b;
    public static final int ivCardTapProfile = 0x7f0a011c;
    public static final int ivCardTapProfileWrapper = 0x7f0a011d;
    public static final int ivCategoryLogo = 0x7f0a011e;
    public static final int ivChallengeGameLogo = 0x7f0a011f;
    public static final int ivChallengeLogo = 0x7f0a0120;
    public static final int ivChallengeLogoMain = 0x7f0a0121;
    public static final int ivChallengeLogoSecondary = 0x7f0a0122;
    public static final int ivChest = 0x7f0a0123;
    public static final int ivDirectPay = 0x7f0a0124;
    public static final int ivGoHome = 0x7f0a0125;
    public static final int ivImage = 0x7f0a0126;
    public static final int ivInfoClose = 0x7f0a0127;
    public static final int ivMarathonSafe = 0x7f0a0128;
    public static final int ivMemberCollect = 0x7f0a0129;
    public static final int ivMemberConnect = 0x7f0a012a;
    public static final int ivMemberEarn = 0x7f0a012b;
    public static final int ivNewsLetter = 0x7f0a012c;
    public static final int ivPostIt = 0x7f0a012d;
    public static final int ivPrizePoolChest = 0x7f0a012e;
    public static final int ivProfileCard = 0x7f0a012f;
    public static final int ivReferralInfo = 0x7f0a0130;
    public static final int ivTapLevel = 0x7f0a0131;
    public static final int ivTapLogo = 0x7f0a0132;
    public static final int ivTapProfile = 0x7f0a0133;
    public static final int ivTapProfileWrapper = 0x7f0a0134;
    public static final int ivTapVaultLogo = 0x7f0a0135;
    public static final int ivTapVaultLogoMain = 0x7f0a0136;
    public static final int ivTapVaultLogoSecondary = 0x7f0a0137;
    public static final int ivTaskInfo = 0x7f0a0138;
    public static final int ivTaskLogo = 0x7f0a0139;
    public static final int ivThumbsUp = 0x7f0a013a;
    public static final int ivTutorialIcon = 0x7f0a013b;
    public static final int ivWallet = 0x7f0a013c;
    /**
     * ivWithdrawalLogo (0x13d) ends the camel-case "iv" run, and the underscore "iv_" names
     * follow, because 'W' (0x57) is below '_'.
     */
    public static final int ivWithdrawalLogo = 0x7f0a013d;
    public static final int iv_item_details_simple_center_image = 0x7f0a013e;
    public static final int iv_item_progress_center_image = 0x7f0a013f;
    public static final int labeled = 0x7f0a0140;
    public static final int largeLabel = 0x7f0a0141;
    public static final int layout_lazy_date_picker = 0x7f0a0142;
    public static final int left = 0x7f0a0143;
    public static final int light = 0x7f0a0144;
    /**
     * line1 and line3 hold consecutive values 0x145 and 0x146. A digit suffix does not reserve a
     * slot; only the names present determine the numbering.
     */
    public static final int line1 = 0x7f0a0145;
    public static final int line3 = 0x7f0a0146;
    public static final int listMode = 0x7f0a0147;
    public static final int listView = 0x7f0a0148;
    public static final int list_item = 0x7f0a0149;
    public static final int loader_view = 0x7f0a014a;
    public static final int loading_item = 0x7f0a014b;
    public static final int logo = 0x7f0a014c;
    public static final int mainCard = 0x7f0a014d;
    public static final int mainCardText = 0x7f0a014e;
    public static final int mainCardTitle = 0x7f0a014f;
    public static final int mainMenuBackground = 0x7f0a0150;
    public static final int main_tos_and_pp = 0x7f0a0151;
    public static final int masked = 0x7f0a0152;
    public static final int media_actions = 0x7f0a0153;
    /**
     * menuOther (0x154) precedes menu_balance (0x155) because 'O' (0x4F) is below '_'.
     */
    public static final int menuOther = 0x7f0a0154;
    public static final int menu_balance = 0x7f0a0155;
    public static final int menu_policy = 0x7f0a0156;
    public static final int menu_profile = 0x7f0a0157;
    public static final int menu_referral = 0x7f0a0158;
    public static final int menu_share = 0x7f0a0159;
    public static final int message = 0x7f0a015a;
    public static final int middle = 0x7f0a015b;
    public static final int mini = 0x7f0a015c;
    public static final int mirror = 0x7f0a015d;
    public static final int missing_btn = 0x7f0a015e;
    public static final int mm_dd_yyyy = 0x7f0a015f;
    public static final int mode_in = 0x7f0a0160;
    public static final int mode_out = 0x7f0a0161;
    /**
     * The two "mtrl_" names are consecutive (0x162, 0x163) and sort between "mode_out" and
     * "multiply" by spelling alone.
     */
    public static final int mtrl_child_content_container = 0x7f0a0162;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0163;
    public static final int multiply = 0x7f0a0164;
    public static final int multiselect_question_txt = 0x7f0a0165;
    public static final int name = 0x7f0a0166;
    public static final int name_layout = 0x7f0a0167;
    public static final int navigation_advantage = 0x7f0a0168;
    public static final int navigation_header_container = 0x7f0a0169;
    public static final int navigation_partners = 0x7f0a016a;
    public static final int navigation_tap = 0x7f0a016b;
    public static final int navigation_tasks = 0x7f0a016c;
    public static final int navigation_videos = 0x7f0a016d;
    public static final int nestedScroll = 0x7f0a016e;
    public static final int nestedScrollView = 0x7f0a016f;
    public static final int never = 0x7f0a0170;
    public static final int newTasks = 0x7f0a0171;
    public static final int newsletterCard = 0x7f0a0172;
    public static final int newsletterCardText = 0x7f0a0173;
    public static final int newsletterCardTitle = 0x7f0a0174;
    /**
     * none, normal and noshow are three separate values, 0x175 to 0x177; ordering is decided at
     * the third character: 'n', 'r', 's'.
     */
    public static final int none = 0x7f0a0175;
    public static final int normal = 0x7f0a0176;
    public static final int noshow = 0x7f0a0177;
    public static final int notification_background = 0x7f0a0178;
    public static final int notification_main_column = 0x7f0a0179;
    public static final int notification_main_column_container = 0x7f0a017a;
    /**
     * off (0x17b) and on (0x17f) are not adjacent, because offer_list, offer_name and
     * offer_toro_image_footer sort between them.
     */
    public static final int off = 0x7f0a017b;
    public static final int offer_list = 0x7f0a017c;
    public static final int offer_name = 0x7f0a017d;
    public static final int offer_toro_image_footer = 0x7f0a017e;
    public static final int on = 0x7f0a017f;
    public static final int open_graph = 0x7f0a0180;
    public static final int outline = 0x7f0a0181;
    public static final int overlay_layout_params_backup = 0x7f0a0182;
    public static final int overlay_view = 0x7f0a0183;
    public static final int packed = 0x7f0a0184;
    public static final int page = 0x7f0a0185;
    public static final int pager = 0x7f0a0186;
    public static final int parallax = 0x7f0a0187;
    /**
     * parent (0x188), parentMatrix (0x189), parentPanel (0x18a) and parent_matrix (0x18b) are four
     * distinct constants. parentMatrix and parent_matrix differ only in spelling, yet they carry
     * different values, so the two names are never interchangeable.
     */
    public static final int parent = 0x7f0a0188;
    public static final int parentMatrix = 0x7f0a0189;
    public static final int parentPanel = 0x7f0a018a;
    public static final int parent_matrix = 0x7f0a018b;
    public static final int paris_tag_view_style = 0x7f0a018c;
    public static final int password = 0x7f0a018d;
    public static final int password_layout = 0x7f0a018e;
    /**
     * The "pb" names with capitals fill 0x18f to 0x199, and pb_item_progress comes last at 0x19a
     * because '_' follows every capital.
     */
    public static final int pbAchievementsLoading = 0x7f0a018f;
    public static final int pbBtnConvert = 0x7f0a0190;
    public static final int pbBtnGetTap = 0x7f0a0191;
    public static final int pbEnter = 0x7f0a0192;
    public static final int pbGetTapLoading = 0x7f0a0193;
    public static final int pbLoading = 0x7f0a0194;
    public static final int pbOverallLevel = 0x7f0a0195;
    public static final int pbRaffleLoading = 0x7f0a0196;
    public static final int pbShareLoading = 0x7f0a0197;
    public static final int pbSharePostLoading = 0x7f0a0198;
    public static final int pbTasks = 0x7f0a0199;
    public static final int pb_item_progress = 0x7f0a019a;
    public static final int percent = 0x7f0a019b;
    public static final int phone_button = 0x7f0a019c;
    public static final int phone_layout = 0x7f0a019d;
    public static final int phone_number = 0x7f0a019e;
    public static final int pin = 0x7f0a019f;
    /**
     * The "pn_" entries occupy sixteen consecutive values, 0x1a0 to 0x1af, and sort after "pin"
     * because 'n' (0x6E) follows 'i' (0x69).
     */
    public static final int pn_app_developer = 0x7f0a01a0;
    public static final int pn_button = 0x7f0a01a1;
    public static final int pn_default_layout = 0x7f0a01a2;
    public static final int pn_description = 0x7f0a01a3;
    public static final int pn_icon = 0x7f0a01a4;
    public static final int pn_media_image_view = 0x7f0a01a5;
    public static final int pn_media_sound_button = 0x7f0a01a6;
    public static final int pn_media_video_view = 0x7f0a01a7;
    public static final int pn_media_view = 0x7f0a01a8;
    public static final int pn_privacy_policy = 0x7f0a01a9;
    public static final int pn_rating_bar = 0x7f0a01aa;
    public static final int pn_reviews = 0x7f0a01ab;
    public static final int pn_title = 0x7f0a01ac;
    public static final int pn_title_layout = 0x7f0a01ad;
    public static final int pn_video_click_view = 0x7f0a01ae;
    public static final int pn_video_container = 0x7f0a01af;
    public static final int postCardFacebook = 0x7f0a01b0;
    public static final int postCardFacebookBG = 0x7f0a01b1;
    public static final int postCardReview = 0x7f0a01b2;
    public static final int postCardReviewBG = 0x7f0a01b3;
    public static final int postFacebookImage = 0x7f0a01b4;
    public static final int postFacebookName = 0x7f0a01b5;
    public static final int postReviewImage = 0x7f0a01b6;
    public static final int postReviewName = 0x7f0a01b7;
    public static final int privacy_policy_button_accept = 0x7f0a01b8;
    public static final int privacy_policy_button_reject = 0x7f0a01b9;
    /**
     * progressBar2 (0x1ba) and progressView (0x1bb) precede progress_bar (0x1bc): 'B' and 'V' are
     * both below '_'.
     */
    public static final int progressBar2 = 0x7f0a01ba;
    public static final int progressView = 0x7f0a01bb;
    public static final int progress_bar = 0x7f0a01bc;
    public static final int progress_circular = 0x7f0a01bd;
    public static final int progress_horizontal = 0x7f0a01be;
    public static final int quote_tweet_holder = 0x7f0a01bf;
    public static final int radio = 0x7f0a01c0;
    public static final int radio_group = 0x7f0a01c1;
    public static final int raffle_homepage_info = 0x7f0a01c2;
    public static final int recycler_view = 0x7f0a01c3;
    public static final int repeat = 0x7f0a01c4;
    public static final int resend_barrier = 0x7f0a01c5;
    public static final int resend_code = 0x7f0a01c6;
    public static final int right = 0x7f0a01c7;
    public static final int right_icon = 0x7f0a01c8;
    public static final int right_side = 0x7f0a01c9;
    public static final int ripple = 0x7f0a01ca;
    public static final int rl_text_container = 0x7f0a01cb;
    public static final int root = 0x7f0a01cc;
    /**
     * runningTransitions (0x1cd) precedes the "rv" names because 'u' (0x75) is below 'v' (0x76) at
     * the second character.
     */
    public static final int runningTransitions = 0x7f0a01cd;
    public static final int rvBalanceDetails = 0x7f0a01ce;
    public static final int rvBrowseCategories = 0x7f0a01cf;
    public static final int rvLevelProgress = 0x7f0a01d0;
    public static final int rvMarathon = 0x7f0a01d1;
    public static final int rvOffers = 0x7f0a01d2;
    public static final int rvReferralDetails = 0x7f0a01d3;
    public static final int rvTapChallengeAchievements = 0x7f0a01d4;
    public static final int rvTapChallengeGames = 0x7f0a01d5;
    public static final int rvTapVaults = 0x7f0a01d6;
    public static final int rvTasks = 0x7f0a01d7;
    public static final int rvTopTasksCards = 0x7f0a01d8;
    public static final int rvVideos = 0x7f0a01d9;
    public static final int save_image_matrix = 0x7f0a01da;
    public static final int save_non_transition_alpha = 0x7f0a01db;
    public static final int save_scale_type = 0x7f0a01dc;
    /**
     * scene_layoutid_cache (0x1dd) and transition_scene_layoutid_cache (0x26b) are separate
     * constants. Code that uses one will not match the other.
     */
    public static final int scene_layoutid_cache = 0x7f0a01dd;
    public static final int screen = 0x7f0a01de;
    public static final int scroll = 0x7f0a01df;
    /**
     * scrollIndicatorDown (0x1e0), scrollIndicatorUp, scrollView (0x1e2) and scrollable (0x1e3)
     * follow the order 'I' < 'V' < 'a', since capitals sort below lowercase.
     */
    public static final int scrollIndicatorDown = 0x7f0a01e0;
    public static final int scrollIndicatorUp = 0x7f0a01e1;
    public static final int scrollView = 0x7f0a01e2;
    public static final int scrollable = 0x7f0a01e3;
    public static final int search_badge = 0x7f0a01e4;
    public static final int search_bar = 0x7f0a01e5;
    public static final int search_button = 0x7f0a01e6;
    public static final int search_close_btn = 0x7f0a01e7;
    public static final int search_edit_frame = 0x7f0a01e8;
    public static final int search_go_btn = 0x7f0a01e9;
    public static final int search_mag_icon = 0x7f0a01ea;
    public static final int search_plate = 0x7f0a01eb;
    public static final int search_src_text = 0x7f0a01ec;
    public static final int search_voice_btn = 0x7f0a01ed;
    public static final int seekbar = 0x7f0a01ee;
    public static final int seekbar_value = 0x7f0a01ef;
    public static final int select_dialog_listview = 0x7f0a01f0;
    public static final int select_photo_btn = 0x7f0a01f1;
    public static final int selected = 0x7f0a01f2;
    public static final int send_code = 0x7f0a01f3;
    public static final int send_sms_tos = 0x7f0a01f4;
    public static final int sequential = 0x7f0a01f5;
    /**
     * The "shareCard" names are ordered by the letters after the prefix, with each plain name
     * before its longer "BG" twin. So shareCardFacebook takes 0x1f6 and shareCardFacebookBG takes
     * 0x1f7.
     */
    public static final int shareCardFacebook = 0x7f0a01f6;
    public static final int shareCardFacebookBG = 0x7f0a01f7;
    public static final int shareCardTelegram = 0x7f0a01f8;
    public static final int shareCardTelegramBG = 0x7f0a01f9;
    public static final int shareCardTwitter = 0x7f0a01fa;
    public static final int shareCardTwitterBG = 0x7f0a01fb;
    public static final int shareCardYoutubeBG = 0x7f0a01fc;
    public static final int shareFacebookImage = 0x7f0a01fd;
    public static final int shareFacebookName = 0x7f0a01fe;
    public static final int shareTelegramImage = 0x7f0a01ff;
    public static final int shareTelegramName = 0x7f0a0200;
    public static final int shareTwitterImage = 0x7f0a0201;
    public static final int shareTwitterName = 0x7f0a0202;
    /**
     * shareYoutubeCard (0x203) follows shareTwitterName because 'Y' follows 'T'. It does not stand
     * next to shareCardYoutubeBG (0x1fc), which sorts under "shareCard".
     */
    public static final int shareYoutubeCard = 0x7f0a0203;
    public static final int shareYoutubeImage = 0x7f0a0204;
    public static final int shortcut = 0x7f0a0205;
    public static final int showCustom = 0x7f0a0206;
    public static final int showHome = 0x7f0a0207;
    public static final int showTitle = 0x7f0a0208;
    public static final int signInDialogue = 0x7f0a0209;
    public static final int sign_in_email_sent_header_text = 0x7f0a020a;
    public static final int sign_in_email_sent_text = 0x7f0a020b;
    public static final int smallLabel = 0x7f0a020c;
    public static final int snackbar_action = 0x7f0a020d;
    public static final int snackbar_text = 0x7f0a020e;
    public static final int snap = 0x7f0a020f;
    public static final int snapMargins = 0x7f0a0210;
    public static final int spacer = 0x7f0a0211;
    public static final int spinner = 0x7f0a0212;
    public static final int spinner_auth_countries = 0x7f0a0213;
    public static final int split_action_bar = 0x7f0a0214;
    public static final int spread = 0x7f0a0215;
    public static final int spread_inside = 0x7f0a0216;
    public static final int src_atop = 0x7f0a0217;
    public static final int src_in = 0x7f0a0218;
    public static final int src_over = 0x7f0a0219;
    public static final int standard = 0x7f0a021a;
    public static final int start = 0x7f0a021b;
    public static final int status_bar_latest_event_content = 0x7f0a021c;
    public static final int steps_indicator = 0x7f0a021d;
    public static final int stretch = 0x7f0a021e;
    public static final int submenuarrow = 0x7f0a021f;
    public static final int submit = 0x7f0a0220;
    public static final int submit_area = 0x7f0a0221;
    public static final int submit_confirmation_code = 0x7f0a0222;
    public static final int switchWidget = 0x7f0a0223;
    public static final int switch_question_txt = 0x7f0a0224;
    public static final int tabMode = 0x7f0a0225;
    /**
     * The eight "tag_" entries take 0x226 to 0x22d, ordered by their text after the prefix, such
     * as "accessibility_actions" before "accessibility_clickable_spans".
     */
    public static final int tag_accessibility_actions = 0x7f0a0226;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0227;
    public static final int tag_accessibility_heading = 0x7f0a0228;
    public static final int tag_accessibility_pane_title = 0x7f0a0229;
    public static final int tag_screen_reader_focusable = 0x7f0a022a;
    public static final int tag_transition_group = 0x7f0a022b;
    public static final int tag_unhandled_key_event_manager = 0x7f0a022c;
    public static final int tag_unhandled_key_listeners = 0x7f0a022d;
    public static final int tap_challenge_info = 0x7f0a022e;
    public static final int tap_homepage_info = 0x7f0a022f;
    public static final int tap_to_repeat_btn = 0x7f0a0230;
    /**
     * text (0x231), text2 (0x232), the camel-case "text" names, then text_input_password_toggle
     * and the other "text_" entries, then textinput_counter (0x242). The order follows '2' <
     * capitals < '_' < 'i'.
     */
    public static final int text = 0x7f0a0231;
    public static final int text2 = 0x7f0a0232;
    public static final int textBackground = 0x7f0a0233;
    public static final int textRate = 0x7f0a0234;
    public static final int textSpacerNoButtons = 0x7f0a0235;
    public static final int textSpacerNoTitle = 0x7f0a0236;
    public static final int textStart = 0x7f0a0237;
    public static final int text_input_password_toggle = 0x7f0a0238;
    /**
     * text_lazy_date_1 to text_lazy_date_8 take 0x239 to 0x240. With single-digit suffixes only,
     * text order matches numeric order, so here suffix n has value 0x7f0a0238 plus n.
     */
    public static final int text_lazy_date_1 = 0x7f0a0239;
    public static final int text_lazy_date_2 = 0x7f0a023a;
    public static final int text_lazy_date_3 = 0x7f0a023b;
    public static final int text_lazy_date_4 = 0x7f0a023c;
    public static final int text_lazy_date_5 = 0x7f0a023d;
    public static final int text_lazy_date_6 = 0x7f0a023e;
    public static final int text_lazy_date_7 = 0x7f0a023f;
    public static final int text_lazy_date_8 = 0x7f0a0240;
    public static final int text_lazy_date_picker_date = 0x7f0a0241;
    public static final int textinput_counter = 0x7f0a0242;
    public static final int textinput_error = 0x7f0a0243;
    public static final int textinput_helper_text = 0x7f0a0244;
    public static final int ticker = 0x7f0a0245;
    public static final int time = 0x7f0a0246;
    public static final int timestamp = 0x7f0a0247;
    /**
     * title sits at position 0x248, which is 584, so its decimal value is 2131361792 + 584 =
     * 2131362376.
     */
    public static final int title = 0x7f0a0248;
    public static final int titleDividerNoCustom = 0x7f0a0249;
    public static final int title_currency = 0x7f0a024a;
    public static final int title_template = 0x7f0a024b;
    public static final int together = 0x7f0a024c;
    /**
     * The "toolbar_" names sort by their suffix. toolbar_tapChallengeGames (0x257) precedes
     * toolbar_tapChallenges (0x258) because 'G' (0x47) is below 's' (0x73).
     */
    public static final int toolbar_balance = 0x7f0a024d;
    public static final int toolbar_browse = 0x7f0a024e;
    public static final int toolbar_gettap = 0x7f0a024f;
    public static final int toolbar_iv_profile = 0x7f0a0250;
    public static final int toolbar_main = 0x7f0a0251;
    public static final int toolbar_policy = 0x7f0a0252;
    public static final int toolbar_profile_additional = 0x7f0a0253;
    public static final int toolbar_referral = 0x7f0a0254;
    public static final int toolbar_search = 0x7f0a0255;
    public static final int toolbar_share = 0x7f0a0256;
    public static final int toolbar_tapChallengeGames = 0x7f0a0257;
    public static final int toolbar_tapChallenges = 0x7f0a0258;
    public static final int toolbar_tapVaults = 0x7f0a0259;
    public static final int toolbar_task = 0x7f0a025a;
    public static final int toolbar_tttMember = 0x7f0a025b;
    public static final int top = 0x7f0a025c;
    public static final int topContent = 0x7f0a025d;
    public static final int topPanel = 0x7f0a025e;
    public static final int top_level_view = 0x7f0a025f;
    public static final int top_progress_bar = 0x7f0a0260;
    public static final int topperbg = 0x7f0a0261;
    public static final int touch_outside = 0x7f0a0262;
    /**
     * transitionAlpha through transitionTransform (0x263 to 0x267) precede the "transition_"
     * names. transitionPosition (0x266) and transition_position (0x26a) are distinct constants.
     */
    public static final int transitionAlpha = 0x7f0a0263;
    public static final int transitionContainer = 0x7f0a0264;
    public static final int transitionName = 0x7f0a0265;
    public static final int transitionPosition = 0x7f0a0266;
    public static final int transitionTransform = 0x7f0a0267;
    public static final int transition_current_scene = 0x7f0a0268;
    public static final int transition_layout_save = 0x7f0a0269;
    public static final int transition_position = 0x7f0a026a;
    public static final int transition_scene_layoutid_cache = 0x7f0a026b;
    public static final int transition_transform = 0x7f0a026c;
    public static final int trouble_signing_in = 0x7f0a026d;
    public static final int trouble_signing_in_possible_fixes = 0x7f0a026e;
    /**
     * The "tv" names with capitals run from here to tvWithdrawalTitle at 0x2bf, a block of 81
     * values. The "tv_" names come after it.
     */
    public static final int tvAdditionalInfo = 0x7f0a026f;
    public static final int tvAllTasksTitle = 0x7f0a0270;
    public static final int tvAwardAtTheMoment = 0x7f0a0271;
    public static final int tvBack = 0x7f0a0272;
    public static final int tvBalanceDescription = 0x7f0a0273;
    public static final int tvBalanceGetTap = 0x7f0a0274;
    public static final int tvBalanceWithdrawal = 0x7f0a0275;
    public static final int tvBecomeMemberText = 0x7f0a0276;
    public static final int tvBecomeMemberTitle = 0x7f0a0277;
    public static final int tvBrowseTasks = 0x7f0a0278;
    /**
     * tvBrowseTasks2 directly follows tvBrowseTasks because the shorter name is a prefix of the
     * longer one.
     */
    public static final int tvBrowseTasks2 = 0x7f0a0279;
    public static final int tvCardAward = 0x7f0a027a;
    public static final int tvCardBrowseTitle = 0x7f0a027b;
    public static final int tvCardBrowseTitleMain = 0x7f0a027c;
    public static final int tvCardChallengesTitle = 0x7f0a027d;
    public static final int tvCardChallengesTitleMain = 0x7f0a027e;
    public static final int tvCardDescription = 0x7f0a027f;
    public static final int tvCardLaunchAdText = 0x7f0a0280;
    public static final int tvCardLaunchTime = 0x7f0a0281;
    /**
     * tvCardNotLoggedIn (0x282) precedes its suffixed forms 1, 2 and 3 (0x283 to 0x285) for the
     * same prefix reason.
     */
    public static final int tvCardNotLoggedIn = 0x7f0a0282;
    public static final int tvCardNotLoggedIn1 = 0x7f0a0283;
    public static final int tvCardNotLoggedIn2 = 0x7f0a0284;
    public static final int tvCardNotLoggedIn3 = 0x7f0a0285;
    public static final int tvCardTaskAction = 0x7f0a0286;
    public static final int tvCardTaskOr = 0x7f0a0287;
    public static final int tvCardTaskPayAction = 0x7f0a0288;
    public static final int tvCardTitle = 0x7f0a0289;
    public static final int tvCardVaultsTitle = 0x7f0a028a;
    public static final int tvCardVaultsTitleMain = 0x7f0a028b;
    public static final int tvCategoryTitle = 0x7f0a028c;
    public static final int tvChallengeAchievementCount = 0x7f0a028d;
    public static final int tvChallengeAward = 0x7f0a028e;
    public static final int tvChallengeDetails = 0x7f0a028f;
    public static final int tvChallengeGameTitle = 0x7f0a0290;
    public static final int tvChallengeTitle = 0x7f0a0291;
    public static final int tvClose = 0x7f0a0292;
    public static final int tvDirectPayText = 0x7f0a0293;
    public static final int tvDirectPayTitle = 0x7f0a0294;
    public static final int tvDots = 0x7f0a0295;
    public static final int tvGetTapBalance = 0x7f0a0296;
    public static final int tvGoToSocial = 0x7f0a0297;
    public static final int tvInfo = 0x7f0a0298;
    public static final int tvLevel = 0x7f0a0299;
    public static final int tvMarathonDay = 0x7f0a029a;
    public static final int tvMarathonStatus = 0x7f0a029b;
    public static final int tvNext = 0x7f0a029c;
    public static final int tvNoVideos = 0x7f0a029d;
    public static final int tvOverallLevel = 0x7f0a029e;
    public static final int tvPopupText = 0x7f0a029f;
    public static final int tvPrivacy = 0x7f0a02a0;
    public static final int tvPrizePoolTitle = 0x7f0a02a1;
    public static final int tvProfileAdditionalEmail = 0x7f0a02a2;
    public static final int tvProfileAdditionalGender = 0x7f0a02a3;
    public static final int tvProfileAdditionalName = 0x7f0a02a4;
    public static final int tvProfileAdditionalPhone = 0x7f0a02a5;
    public static final int tvProfileBalance = 0x7f0a02a6;
    public static final int tvProfilePrivacy = 0x7f0a02a7;
    public static final int tvProfileReferral = 0x7f0a02a8;
    public static final int tvRafflePrize = 0x7f0a02a9;
    public static final int tvRaffleSubtitle = 0x7f0a02aa;
    public static final int tvReferralCopy = 0x7f0a02ab;
    public static final int tvReferralDescription = 0x7f0a02ac;
    public static final int tvRequestAddGame = 0x7f0a02ad;
    public static final int tvRewarded = 0x7f0a02ae;
    public static final int tvRewardedType = 0x7f0a02af;
    public static final int tvSkip = 0x7f0a02b0;
    public static final int tvTapUserName = 0x7f0a02b1;
    public static final int tvTapVaultTitle = 0x7f0a02b2;
    public static final int tvTaskAward = 0x7f0a02b3;
    public static final int tvTaskNumber = 0x7f0a02b4;
    public static final int tvTasksDescription = 0x7f0a02b5;
    public static final int tvTasksPrimaryButton = 0x7f0a02b6;
    public static final int tvTasksTitle = 0x7f0a02b7;
    public static final int tvText = 0x7f0a02b8;
    public static final int tvTitle = 0x7f0a02b9;
    public static final int tvUsername = 0x7f0a02ba;
    public static final int tvVideoTitle = 0x7f0a02bb;
    public static final int tvWalletText = 0x7f0a02bc;
    public static final int tvWalletTitle = 0x7f0a02bd;
    public static final int tvWithdrawalAmount = 0x7f0a02be;
    public static final int tvWithdrawalTitle = 0x7f0a02bf;
    /**
     * tv_info_simple_dialog_text (0x2c0) follows tvWithdrawalTitle (0x2bf), since '_' sorts after
     * every uppercase letter.
     */
    public static final int tv_info_simple_dialog_text = 0x7f0a02c0;
    public static final int tv_item_details_simple_tasks_conditional = 0x7f0a02c1;
    public static final int tv_item_details_simple_title = 0x7f0a02c2;
    public static final int tv_item_progress_current_level = 0x7f0a02c3;
    public static final int tv_item_progress_tasks_completed = 0x7f0a02c4;
    public static final int tv_item_progress_title = 0x7f0a02c5;
    public static final int tv_simple_dialog_title = 0x7f0a02c6;
    public static final int tv_task_search_accept_dialog_info = 0x7f0a02c7;
    /**
     * The "tw__" entries (0x2c8 to 0x2ea) precede tweet_media_view (0x2eb), because at the third
     * character '_' (0x5F) is below 'e' (0x65).
     */
    public static final int tw__aspect_ratio_media_container = 0x7f0a02c8;
    public static final int tw__author_attribution = 0x7f0a02c9;
    public static final int tw__author_avatar = 0x7f0a02ca;
    public static final int tw__char_count = 0x7f0a02cb;
    public static final int tw__composer_close = 0x7f0a02cc;
    public static final int tw__composer_header = 0x7f0a02cd;
    public static final int tw__composer_profile_divider = 0x7f0a02ce;
    public static final int tw__composer_scroll_view = 0x7f0a02cf;
    public static final int tw__composer_toolbar = 0x7f0a02d0;
    public static final int tw__composer_toolbar_divider = 0x7f0a02d1;
    public static final int tw__composer_view = 0x7f0a02d2;
    public static final int tw__current_time = 0x7f0a02d3;
    public static final int tw__duration = 0x7f0a02d4;
    public static final int tw__edit_tweet = 0x7f0a02d5;
    public static final int tw__entity_index = 0x7f0a02d6;
    public static final int tw__gif_badge = 0x7f0a02d7;
    public static final int tw__image_view = 0x7f0a02d8;
    public static final int tw__post_tweet = 0x7f0a02d9;
    public static final int tw__progress = 0x7f0a02da;
    public static final int tw__spinner = 0x7f0a02db;
    public static final int tw__state_control = 0x7f0a02dc;
    public static final int tw__tweet_action_bar = 0x7f0a02dd;
    public static final int tw__tweet_author_avatar = 0x7f0a02de;
    public static final int tw__tweet_author_full_name = 0x7f0a02df;
    public static final int tw__tweet_author_screen_name = 0x7f0a02e0;
    public static final int tw__tweet_like_button = 0x7f0a02e1;
    public static final int tw__tweet_media_badge = 0x7f0a02e2;
    public static final int tw__tweet_retweeted_by = 0x7f0a02e3;
    public static final int tw__tweet_share_button = 0x7f0a02e4;
    public static final int tw__tweet_text = 0x7f0a02e5;
    public static final int tw__tweet_timestamp = 0x7f0a02e6;
    public static final int tw__twitter_logo = 0x7f0a02e7;
    public static final int tw__video_duration = 0x7f0a02e8;
    public static final int tw__view_pager = 0x7f0a02e9;
    public static final int tw__web_view = 0x7f0a02ea;
    public static final int tweet_media_view = 0x7f0a02eb;
    /**
     * type (0x2ec) follows tweet_media_view because 'y' follows 'w' at the second character.
     */
    public static final int type = 0x7f0a02ec;
    public static final int unchecked = 0x7f0a02ed;
    public static final int uniform = 0x7f0a02ee;
    public static final int unknown = 0x7f0a02ef;
    public static final int unlabeled = 0x7f0a02f0;
    public static final int up = 0x7f0a02f1;
    public static final int useLogo = 0x7f0a02f2;
    public static final int user_info_btn = 0x7f0a02f3;
    public static final int vertical_step_view = 0x7f0a02f4;
    public static final int vertical_step_view_launch = 0x7f0a02f5;
    public static final int video_control_view = 0x7f0a02f6;
    public static final int video_progress_view = 0x7f0a02f7;
    public static final int video_view = 0x7f0a02f8;
    public static final int view_item_details_simple = 0x7f0a02f9;
    /**
     * view_lazy_date_1 to view_lazy_date_8 take 0x2fa to 0x301. Each sits 0xc1 (193) above the
     * text_lazy_date entry with the same suffix. That gap holds only while no name is added
     * alphabetically between the two runs.
     */
    public static final int view_lazy_date_1 = 0x7f0a02fa;
    public static final int view_lazy_date_2 = 0x7f0a02fb;
    public static final int view_lazy_date_3 = 0x7f0a02fc;
    public static final int view_lazy_date_4 = 0x7f0a02fd;
    public static final int view_lazy_date_5 = 0x7f0a02fe;
    public static final int view_lazy_date_6 = 0x7f0a02ff;
    public static final int view_lazy_date_7 = 0x7f0a0300;
    public static final int view_lazy_date_8 = 0x7f0a0301;
    public static final int view_offset_helper = 0x7f0a0302;
    /**
     * visible (0x303) precedes visible_removing_fragment_view_tag (0x304) by the prefix rule.
     */
    public static final int visible = 0x7f0a0303;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0304;
    public static final int webView = 0x7f0a0305;
    public static final int welcome_back_email_link_body = 0x7f0a0306;
    public static final int welcome_back_idp_button = 0x7f0a0307;
    public static final int welcome_back_idp_prompt = 0x7f0a0308;
    public static final int welcome_back_password_body = 0x7f0a0309;
    public static final int wide = 0x7f0a030a;
    public static final int width = 0x7f0a030b;
    /**
     * withText (0x30c) precedes withdrawDialogue (0x30d) because 'T' (0x54) is below 'd' (0x64).
     */
    public static final int withText = 0x7f0a030c;
    public static final int withdrawDialogue = 0x7f0a030d;
    /**
     * wrap (0x30e) precedes wrap_content by the prefix rule.
     */
    public static final int wrap = 0x7f0a030e;
    /**
     * Last entry at position 783, decimal 2131362575. A new name sorting after it would take
     * 0x7f0a0310. One sorting earlier would push every later value up by one. The low half can
     * count to 0xffff before it would carry into the high half, which leaves room for 65536
     * entries.
     */
    public static final int wrap_content = 0x7f0a030f;
}
