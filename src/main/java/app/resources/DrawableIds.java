/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no state that can change. Each value is exactly one more than the value declared before it,
 * running from 2131230737 to 2131231273, so the 537 fields are pairwise distinct. The names sort
 * in plain character order, with digits before the underscore and the underscore before letters,
 * so name order and value order match from the first field to the last. Every field is a
 * compile-time constant, so code compiled against this class copies the numbers into its own
 * bytecode instead of reading them from here at run time.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no data, because every member is static. All access goes through the class
 * name; for example, DrawableIds.arrow_d yields 2131230850.
 */
public final class DrawableIds {
  /**
   * This is the first and lowest value. Any field's value can be recomputed as 2131230737 plus the
   * field's zero-based position in declaration order. For example, arrow_d sits at position 113,
   * and 2131230737 + 113 = 2131230850, which matches its declaration further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;

  /**
   * These are static final ints set from literals, so they are constant expressions and may appear
   * as case labels in a switch. Such a switch compiles only while no two labels share a value, and
   * the one-step increments keep every value unique.
   */
  public static final int abc_action_bar_item_background_material = 2131230738;

  /**
   * Changing a value here does not reach classes already compiled against the old number, because
   * constant values are inlined at compile time. Every class that references a changed field must
   * be recompiled as well.
   */
  public static final int abc_btn_borderless_material = 2131230739;

  public static final int abc_btn_check_material = 2131230740;

  public static final int abc_btn_check_material_anim = 2131230741;

  /**
   * The two abc_btn_check_to_on_mtrl fields differ in their suffixes, 000 and 015, a jump of 15.
   * Their values, 2131230742 and 2131230743, still step by only one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;

  public static final int abc_btn_colored_material = 2131230744;

  public static final int abc_btn_default_mtrl_shape = 2131230745;

  /**
   * The radio entries repeat the check pattern: the shorter name abc_btn_radio_material comes
   * first at 2131230746, and the _anim variant follows at 2131230747.
   */
  public static final int abc_btn_radio_material = 2131230746;

  public static final int abc_btn_radio_material_anim = 2131230747;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;

  /**
   * The suffixes 00001 and 00012 jump by 11, while the values 2131230750 and 2131230751 are
   * adjacent. One of these ids therefore cannot be derived from the other by adding the suffix
   * difference.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;

  public static final int abc_cab_background_internal_bg = 2131230752;

  public static final int abc_cab_background_top_material = 2131230753;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230754;

  public static final int abc_control_background_material = 2131230755;

  public static final int abc_dialog_material_background = 2131230756;

  public static final int abc_edit_text_material = 2131230757;

  public static final int abc_ic_ab_back_material = 2131230758;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;

  public static final int abc_ic_clear_material = 2131230760;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;

  public static final int abc_ic_go_search_api_material = 2131230762;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;

  public static final int abc_ic_menu_overflow_material = 2131230765;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;

  public static final int abc_ic_search_api_material = 2131230769;

  /**
   * The dp figures in these names are only text. The three star_black values are consecutive,
   * 2131230770 to 2131230772, and the star_half_black set continues at 2131230773.
   */
  public static final int abc_ic_star_black_16dp = 2131230770;

  public static final int abc_ic_star_black_36dp = 2131230771;

  public static final int abc_ic_star_black_48dp = 2131230772;

  public static final int abc_ic_star_half_black_16dp = 2131230773;

  public static final int abc_ic_star_half_black_36dp = 2131230774;

  public static final int abc_ic_star_half_black_48dp = 2131230775;

  public static final int abc_ic_voice_search_api_material = 2131230776;

  /**
   * Each holo_dark and holo_light pair in this group lists dark first, since d sorts before l, so
   * the light id equals the dark id plus one. For example, the item background pair is 2131230777
   * and 2131230778.
   */
  public static final int abc_item_background_holo_dark = 2131230777;

  public static final int abc_item_background_holo_light = 2131230778;

  public static final int abc_list_divider_material = 2131230779;

  public static final int abc_list_divider_mtrl_alpha = 2131230780;

  public static final int abc_list_focused_holo = 2131230781;

  public static final int abc_list_longpressed_holo = 2131230782;

  public static final int abc_list_pressed_holo_dark = 2131230783;

  public static final int abc_list_pressed_holo_light = 2131230784;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230785;

  public static final int abc_list_selector_background_transition_holo_light = 2131230786;

  public static final int abc_list_selector_disabled_holo_dark = 2131230787;

  public static final int abc_list_selector_disabled_holo_light = 2131230788;

  public static final int abc_list_selector_holo_dark = 2131230789;

  public static final int abc_list_selector_holo_light = 2131230790;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;

  public static final int abc_popup_background_mtrl_mult = 2131230792;

  public static final int abc_ratingbar_indicator_material = 2131230793;

  public static final int abc_ratingbar_material = 2131230794;

  public static final int abc_ratingbar_small_material = 2131230795;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;

  /**
   * The suffixes 000 and 005 jump by five, yet the two scrubber_control_to_pressed values are
   * adjacent at 2131230797 and 2131230798.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230800;

  public static final int abc_seekbar_thumb_material = 2131230801;

  public static final int abc_seekbar_tick_mark_material = 2131230802;

  public static final int abc_seekbar_track_material = 2131230803;

  public static final int abc_spinner_mtrl_am_alpha = 2131230804;

  public static final int abc_spinner_textfield_background_material = 2131230805;

  public static final int abc_switch_thumb_material = 2131230806;

  public static final int abc_switch_track_mtrl_alpha = 2131230807;

  public static final int abc_tab_indicator_material = 2131230808;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230809;

  /**
   * abc_text_cursor_material and the abc_text_select_handle fields come before
   * abc_textfield_activated_mtrl_alpha, because the underscore after text sorts before the letter
   * f. The values follow the same order.
   */
  public static final int abc_text_cursor_material = 2131230810;

  /**
   * Each select-handle side, left, middle and right, is a dark and light pair with dark first.
   * Left dark is 2131230811, and right light ends the set at 2131230816.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230812;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230816;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230817;

  public static final int abc_textfield_default_mtrl_alpha = 2131230818;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;

  public static final int abc_textfield_search_material = 2131230821;

  /**
   * abc_vector_test closes the abc_ prefix run at 2131230822. The run therefore spans 2131230737
   * through 2131230822, which is 86 values.
   */
  public static final int abc_vector_test = 2131230822;

  /**
   * A new prefix group begins here at 2131230823 and ends with its x_mark field at 2131230849,
   * giving 27 consecutive values. Within it, the check_mark and disclosure_arrow names sort before
   * the mediation entries.
   */
  public static final int applovin_ic_check_mark = 2131230823;

  public static final int applovin_ic_disclosure_arrow = 2131230824;

  public static final int applovin_ic_mediation_adcolony_network = 2131230825;

  public static final int applovin_ic_mediation_admob_network = 2131230826;

  public static final int applovin_ic_mediation_amazon_network = 2131230827;

  public static final int applovin_ic_mediation_applovin_network = 2131230828;

  public static final int applovin_ic_mediation_chartboost_network = 2131230829;

  public static final int applovin_ic_mediation_facebook_mediate = 2131230830;

  public static final int applovin_ic_mediation_fyber_network = 2131230831;

  public static final int applovin_ic_mediation_google_ad_manager_network = 2131230832;

  public static final int applovin_ic_mediation_inmobi_network = 2131230833;

  public static final int applovin_ic_mediation_ironsource_network = 2131230834;

  public static final int applovin_ic_mediation_maio_network = 2131230835;

  public static final int applovin_ic_mediation_mintegral_network = 2131230836;

  public static final int applovin_ic_mediation_mytarget_network = 2131230837;

  public static final int applovin_ic_mediation_nend_network = 2131230838;

  public static final int applovin_ic_mediation_ogury_presage_network = 2131230839;

  public static final int applovin_ic_mediation_pangle_network = 2131230840;

  public static final int applovin_ic_mediation_placeholder_network = 2131230841;

  public static final int applovin_ic_mediation_smaato_network = 2131230842;

  public static final int applovin_ic_mediation_tapjoy_network = 2131230843;

  public static final int applovin_ic_mediation_tiktok_network = 2131230844;

  public static final int applovin_ic_mediation_unity_network = 2131230845;

  public static final int applovin_ic_mediation_verizon_network = 2131230846;

  public static final int applovin_ic_mediation_vungle_network = 2131230847;

  public static final int applovin_ic_mediation_yandex_network = 2131230848;

  public static final int applovin_ic_x_mark = 2131230849;

  public static final int arrow_d = 2131230850;

  public static final int attention = 2131230851;

  public static final int avd_hide_password = 2131230852;

  public static final int avd_show_password = 2131230853;

  /**
   * bg sorts before bg_balance_card because a name that is a prefix of a longer one comes first.
   * The two hold 2131230854 and 2131230855.
   */
  public static final int bg = 2131230854;

  public static final int bg_balance_card = 2131230855;

  public static final int bg_entertainment_card_1 = 2131230856;

  public static final int bg_entertainment_card_2 = 2131230857;

  public static final int bg_entertainment_card_3 = 2131230858;

  public static final int bg_partner_card_1 = 2131230859;

  public static final int bg_partner_card_2 = 2131230860;

  public static final int bg_partner_card_3 = 2131230861;

  public static final int bg_partner_card_4 = 2131230862;

  /**
   * bg_partners_card comes after the four bg_partner_card entries, because the underscore in
   * partner_ sorts before the s in partners.
   */
  public static final int bg_partners_card = 2131230863;

  public static final int bg_profile_level_1 = 2131230864;

  public static final int bg_referral_card = 2131230865;

  public static final int bg_splash = 2131230866;

  public static final int bg_start_activity = 2131230867;

  public static final int bg_task_card = 2131230868;

  public static final int bg_tasks_card = 2131230869;

  public static final int bg_ttt_member_card = 2131230870;

  public static final int bg_video_card_1 = 2131230871;

  public static final int bg_video_card_2 = 2131230872;

  public static final int bg_video_card_3 = 2131230873;

  public static final int bg_video_card_4 = 2131230874;

  public static final int bg_video_card_5 = 2131230875;

  public static final int bg_video_card_6 = 2131230876;

  /**
   * bg_videos follows bg_video_card_1 through bg_video_card_6 for the same underscore reason. It
   * closes the bg_ run at 2131230877, so the run holds 24 values starting from bg at 2131230854.
   */
  public static final int bg_videos = 2131230877;

  /**
   * Within btn_, each state name is followed directly by the matching _to_ animation name, because
   * m sorts before t. For example, btn_checkbox_checked_mtrl is 2131230878, and its _to_unchecked
   * animation is 2131230879.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230878;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230879;

  public static final int btn_checkbox_unchecked_mtrl = 2131230880;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230881;

  public static final int btn_radio_off_mtrl = 2131230882;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230883;

  public static final int btn_radio_on_mtrl = 2131230884;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230885;

  public static final int cancel = 2131230886;

  public static final int chest = 2131230887;

  public static final int close = 2131230888;

  public static final int com_facebook_auth_dialog_background = 2131230889;

  public static final int com_facebook_auth_dialog_cancel_background = 2131230890;

  public static final int com_facebook_auth_dialog_header_background = 2131230891;

  public static final int com_facebook_button_background = 2131230892;

  public static final int com_facebook_button_icon = 2131230893;

  public static final int com_facebook_button_icon_blue = 2131230894;

  public static final int com_facebook_button_icon_white = 2131230895;

  public static final int com_facebook_button_like_background = 2131230896;

  public static final int com_facebook_button_like_icon_selected = 2131230897;

  public static final int com_facebook_button_send_background = 2131230898;

  public static final int com_facebook_button_send_icon_blue = 2131230899;

  public static final int com_facebook_button_send_icon_white = 2131230900;

  public static final int com_facebook_close = 2131230901;

  public static final int com_facebook_favicon_blue = 2131230902;

  public static final int com_facebook_send_button_icon = 2131230903;

  public static final int common_full_open_on_phone = 2131230904;

  public static final int common_google_signin_btn_icon_dark = 2131230905;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230906;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230907;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230908;

  public static final int common_google_signin_btn_icon_disabled = 2131230909;

  public static final int common_google_signin_btn_icon_light = 2131230910;

  public static final int common_google_signin_btn_icon_light_focused = 2131230911;

  public static final int common_google_signin_btn_icon_light_normal = 2131230912;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230913;

  public static final int common_google_signin_btn_text_dark = 2131230914;

  public static final int common_google_signin_btn_text_dark_focused = 2131230915;

  public static final int common_google_signin_btn_text_dark_normal = 2131230916;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230917;

  public static final int common_google_signin_btn_text_disabled = 2131230918;

  public static final int common_google_signin_btn_text_light = 2131230919;

  public static final int common_google_signin_btn_text_light_focused = 2131230920;

  public static final int common_google_signin_btn_text_light_normal = 2131230921;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230922;

  /**
   * complted follows the common_ entries, since p sorts after m in the fourth character, and holds
   * 2131230923.
   */
  public static final int complted = 2131230923;

  public static final int dark_button_shape = 2131230924;

  public static final int default_icon = 2131230925;

  /**
   * design_ic_visibility precedes design_ic_visibility_off under the shorter-prefix-first rule, at
   * 2131230928 and 2131230929.
   */
  public static final int design_bottom_navigation_item_background = 2131230926;

  public static final int design_fab_background = 2131230927;

  public static final int design_ic_visibility = 2131230928;

  public static final int design_ic_visibility_off = 2131230929;

  public static final int design_password_eye = 2131230930;

  public static final int design_snackbar_background = 2131230931;

  public static final int dollar = 2131230932;

  public static final int emj_megaphone = 2131230933;

  public static final int emj_newsletter = 2131230934;

  public static final int emj_thumbs_up = 2131230935;

  /**
   * The fui_ic_ entries precede the fui_idp_ entries, because c sorts before d after fui_i.
   * fui_ic_ spans 2131230936 to 2131230943, and fui_idp_ continues to 2131230950.
   */
  public static final int fui_ic_anonymous_white_24dp = 2131230936;

  public static final int fui_ic_check_circle_black_128dp = 2131230937;

  public static final int fui_ic_facebook_white_22dp = 2131230938;

  public static final int fui_ic_github_white_24dp = 2131230939;

  public static final int fui_ic_googleg_color_24dp = 2131230940;

  public static final int fui_ic_mail_white_24dp = 2131230941;

  public static final int fui_ic_phone_white_24dp = 2131230942;

  public static final int fui_ic_twitter_bird_white_24dp = 2131230943;

  public static final int fui_idp_button_background_anonymous = 2131230944;

  public static final int fui_idp_button_background_email = 2131230945;

  public static final int fui_idp_button_background_facebook = 2131230946;

  public static final int fui_idp_button_background_github = 2131230947;

  public static final int fui_idp_button_background_google = 2131230948;

  public static final int fui_idp_button_background_phone = 2131230949;

  public static final int fui_idp_button_background_twitter = 2131230950;

  public static final int gift_card = 2131230951;

  public static final int googleg_disabled_color_18 = 2131230952;

  public static final int googleg_standard_color_18 = 2131230953;

  /**
   * The gp_category_ run holds 18 ids, from action at 2131230954 to word at 2131230971. Because
   * the entries are adjacent, each is the first id plus its offset in the run; for example, casino
   * at offset 5 is 2131230959.
   */
  public static final int gp_category_action = 2131230954;

  public static final int gp_category_adventure = 2131230955;

  public static final int gp_category_arcade = 2131230956;

  public static final int gp_category_board = 2131230957;

  public static final int gp_category_card = 2131230958;

  public static final int gp_category_casino = 2131230959;

  public static final int gp_category_casual = 2131230960;

  public static final int gp_category_educational = 2131230961;

  public static final int gp_category_music = 2131230962;

  public static final int gp_category_puzzle = 2131230963;

  public static final int gp_category_racing = 2131230964;

  public static final int gp_category_role_playing = 2131230965;

  public static final int gp_category_simulation = 2131230966;

  public static final int gp_category_sports = 2131230967;

  public static final int gp_category_strategy = 2131230968;

  public static final int gp_category_trivia = 2131230969;

  public static final int gp_category_unknown = 2131230970;

  public static final int gp_category_word = 2131230971;

  /**
   * The ic_ run goes from ic_action_refresh_white at 2131230972 to ic_youtube at 2131231063, which
   * is 92 values.
   */
  public static final int ic_action_refresh_white = 2131230972;

  public static final int ic_action_remove_white = 2131230973;

  public static final int ic_advantage_plus = 2131230974;

  public static final int ic_advantage_plus_dark = 2131230975;

  public static final int ic_arrow_down_24dp = 2131230976;

  public static final int ic_arrow_right = 2131230977;

  public static final int ic_arrow_right_lg = 2131230978;

  public static final int ic_award = 2131230979;

  public static final int ic_beeline = 2131230980;

  public static final int ic_close = 2131230981;

  public static final int ic_coin = 2131230982;

  public static final int ic_coin_small = 2131230983;

  public static final int ic_copy = 2131230984;

  public static final int ic_country_selector = 2131230985;

  public static final int ic_digital_globe = 2131230986;

  public static final int ic_facebook = 2131230987;

  public static final int ic_go_coin = 2131230988;

  public static final int ic_go_coin_borderless = 2131230989;

  public static final int ic_go_token_gold = 2131230990;

  public static final int ic_go_token_gold_small_2 = 2131230991;

  /**
   * ic_golden_apple follows ic_go_token_gold_small_2, because the underscore in ic_go_ ranks
   * before the l of golden.
   */
  public static final int ic_golden_apple = 2131230992;

  public static final int ic_golden_chest = 2131230993;

  public static final int ic_home = 2131230994;

  public static final int ic_info = 2131230995;

  public static final int ic_launcher_foreground = 2131230996;

  public static final int ic_marathon_done = 2131230997;

  public static final int ic_marathon_ready = 2131230998;

  public static final int ic_marathon_soon = 2131230999;

  public static final int ic_megafon = 2131231000;

  public static final int ic_menu_other_balance = 2131231001;

  public static final int ic_menu_other_policy = 2131231002;

  public static final int ic_menu_other_profile = 2131231003;

  public static final int ic_menu_other_referral = 2131231004;

  public static final int ic_menu_other_share = 2131231005;

  public static final int ic_menu_other_share_dark = 2131231006;

  public static final int ic_mtrl_chip_checked_black = 2131231007;

  public static final int ic_mtrl_chip_checked_circle = 2131231008;

  public static final int ic_mtrl_chip_close_circle = 2131231009;

  public static final int ic_mts_logo = 2131231010;

  /**
   * ic_navigate_next precedes the ic_navigation_ entries, since e sorts before i. The navigation
   * set then runs from 2131231012 to 2131231017.
   */
  public static final int ic_navigate_next = 2131231011;

  public static final int ic_navigation_games = 2131231012;

  public static final int ic_navigation_more = 2131231013;

  public static final int ic_navigation_tap = 2131231014;

  public static final int ic_navigation_tasks = 2131231015;

  public static final int ic_navigation_tasks_dark = 2131231016;

  public static final int ic_navigation_videos = 2131231017;

  public static final int ic_onboarding_become_member = 2131231018;

  public static final int ic_onboarding_download = 2131231019;

  public static final int ic_onboarding_go = 2131231020;

  public static final int ic_onboarding_refer_friends = 2131231021;

  public static final int ic_onboarding_unlock_rewards = 2131231022;

  public static final int ic_onboarding_welcome = 2131231023;

  public static final int ic_paid = 2131231024;

  public static final int ic_partner_challenges = 2131231025;

  public static final int ic_partner_challenges_dark = 2131231026;

  public static final int ic_paypal = 2131231027;

  public static final int ic_paypal_card = 2131231028;

  public static final int ic_play_arrow = 2131231029;

  public static final int ic_profile = 2131231030;

  public static final int ic_profile_additional_change = 2131231031;

  public static final int ic_profile_additional_email = 2131231032;

  public static final int ic_profile_additional_gender = 2131231033;

  public static final int ic_profile_additional_name = 2131231034;

  public static final int ic_profile_additional_phone = 2131231035;

  public static final int ic_profile_info_partners = 2131231036;

  public static final int ic_profile_info_referral = 2131231037;

  public static final int ic_profile_info_tasks = 2131231038;

  public static final int ic_profile_switch_gender = 2131231039;

  public static final int ic_progress_attention = 2131231040;

  public static final int ic_progress_disabled = 2131231041;

  public static final int ic_progress_done = 2131231042;

  public static final int ic_promo = 2131231043;

  public static final int ic_purse = 2131231044;

  public static final int ic_qiwi = 2131231045;

  public static final int ic_raffle = 2131231046;

  public static final int ic_referrals = 2131231047;

  public static final int ic_settings_more = 2131231048;

  public static final int ic_star = 2131231049;

  public static final int ic_steam = 2131231050;

  public static final int ic_task_flag = 2131231051;

  /**
   * ic_tele2_logo precedes ic_telegram, because the digit 2 sorts before every letter. They take
   * 2131231052 and 2131231053.
   */
  public static final int ic_tele2_logo = 2131231052;

  public static final int ic_telegram = 2131231053;

  public static final int ic_toolbar_back = 2131231054;

  public static final int ic_twitter = 2131231055;

  public static final int ic_vk = 2131231056;

  public static final int ic_wallet = 2131231057;

  public static final int ic_wallet_nav = 2131231058;

  public static final int ic_warface = 2131231059;

  public static final int ic_webmoney = 2131231060;

  public static final int ic_wot = 2131231061;

  public static final int ic_yandexmoney = 2131231062;

  public static final int ic_youtube = 2131231063;

  /**
   * The icon_ entries come after every ic_ entry, because the underscore after ic ranks before the
   * o of icon. icon_awesome_gem therefore opens at 2131231064, one past ic_youtube.
   */
  public static final int icon_awesome_gem = 2131231064;

  public static final int icon_awesome_question = 2131231065;

  public static final int icon_awesome_user_friends = 2131231066;

  public static final int icon_lightbulb = 2131231067;

  public static final int icon_metro_gift = 2131231068;

  public static final int icon_star = 2131231069;

  public static final int launchericon = 2131231070;

  public static final int login_button_shape = 2131231071;

  public static final int logo = 2131231072;

  public static final int logo_start_screen = 2131231073;

  public static final int mtrl_snackbar_background = 2131231074;

  public static final int mtrl_tabs_default_indicator = 2131231075;

  public static final int mute_to_unmute = 2131231076;

  public static final int navigation_empty_icon = 2131231077;

  /**
   * notification_bg precedes notification_bg_low, which precedes notification_bg_low_normal,
   * because a name that prefixes a longer one sorts first. The run ends with
   * notify_panel_notification_icon_bg at 2131231089, placed after the notification_ names since i
   * sorts before y.
   */
  public static final int notification_action_background = 2131231078;

  public static final int notification_bg = 2131231079;

  public static final int notification_bg_low = 2131231080;

  public static final int notification_bg_low_normal = 2131231081;

  public static final int notification_bg_low_pressed = 2131231082;

  public static final int notification_bg_normal = 2131231083;

  public static final int notification_bg_normal_pressed = 2131231084;

  public static final int notification_icon_background = 2131231085;

  public static final int notification_template_icon_bg = 2131231086;

  public static final int notification_template_icon_low_bg = 2131231087;

  public static final int notification_tile_bg = 2131231088;

  public static final int notify_panel_notification_icon_bg = 2131231089;

  /**
   * The trailing underscore is needed because null is a reserved literal in Java and cannot serve
   * as a field name. References must use null_, whose value is 2131231090.
   */
  public static final int null_ = 2131231090;

  /**
   * The ofertoro_ entries precede offer_toro_logo, since e sorts before f in the third character.
   * The ot_ group that follows spans 2131231094 to 2131231108.
   */
  public static final int ofertoro_logo_gr = 2131231091;

  public static final int ofertoro_logo_wt = 2131231092;

  public static final int offer_toro_logo = 2131231093;

  public static final int ot_btn_blue_selector = 2131231094;

  public static final int ot_btn_submit_selector = 2131231095;

  public static final int ot_btn_upload_bg = 2131231096;

  public static final int ot_cancel = 2131231097;

  public static final int ot_cross = 2131231098;

  public static final int ot_green_bg = 2131231099;

  public static final int ot_header_divider_bg = 2131231100;

  public static final int ot_header_mask = 2131231101;

  public static final int ot_horizontal_shadow = 2131231102;

  public static final int ot_ic_delete = 2131231103;

  public static final int ot_inst = 2131231104;

  public static final int ot_list_divider = 2131231105;

  public static final int ot_reload = 2131231106;

  public static final int ot_square_empty_edit_text = 2131231107;

  public static final int ot_text_field = 2131231108;

  public static final int pollfish_indicator = 2131231109;

  public static final int popup_gradient = 2131231110;

  public static final int popup_rate_gradient = 2131231111;

  public static final int popup_warning_gradient = 2131231112;

  public static final int preference_list_divider_material = 2131231113;

  public static final int profile_custom_circle_progress_view = 2131231114;

  public static final int profile_custom_progress_view = 2131231115;

  public static final int question_mark = 2131231116;

  public static final int quiz_button_shape = 2131231117;

  public static final int raffle_homepage_gradient = 2131231118;

  /**
   * raffle_homepage_gradient2 follows raffle_homepage_gradient, because a name that extends
   * another sorts after it. Their values are 2131231118 and 2131231119.
   */
  public static final int raffle_homepage_gradient2 = 2131231119;

  public static final int rbtn_selector = 2131231120;

  public static final int rbtn_textcolor_selector = 2131231121;

  public static final int rectangle = 2131231122;

  public static final int ripple = 2131231123;

  public static final int selector_bottom_navigation = 2131231124;

  public static final int selector_input_field = 2131231125;

  /**
   * The shape_ run spans 18 values, 2131231126 to 2131231143. shape_circle, shape_circle_button
   * and shape_circle_button_ripple_effect sit in that order because each name extends the one
   * before.
   */
  public static final int shape_balance_icon = 2131231126;

  public static final int shape_circle = 2131231127;

  public static final int shape_circle_button = 2131231128;

  public static final int shape_circle_button_ripple_effect = 2131231129;

  public static final int shape_content_top_rounded = 2131231130;

  public static final int shape_diamond = 2131231131;

  public static final int shape_menu_view = 2131231132;

  public static final int shape_profile_level = 2131231133;

  public static final int shape_quiz_with_ripple_effect = 2131231134;

  public static final int shape_referral_icon = 2131231135;

  public static final int shape_referral_level = 2131231136;

  public static final int shape_rounded_buttons = 2131231137;

  public static final int shape_rounded_view = 2131231138;

  public static final int shape_stroked_rounded = 2131231139;

  public static final int shape_task_card_image_rounded_view = 2131231140;

  public static final int shape_task_rounded_view = 2131231141;

  public static final int shape_top_rounded_view = 2131231142;

  public static final int shape_with_ripple_effect = 2131231143;

  /**
   * The share_ entries come after all shape_ entries, since r follows p in the fourth character.
   * This gives share_card_cartoon 2131231144, one past shape_with_ripple_effect.
   */
  public static final int share_card_cartoon = 2131231144;

  public static final int share_facebook_card_gradient = 2131231145;

  public static final int share_main_card_gradient = 2131231146;

  public static final int share_newsletter_card_gradient = 2131231147;

  public static final int share_telegram_card_gradient = 2131231148;

  public static final int share_twitter_card_gradient = 2131231149;

  public static final int share_youtube_card_gradient = 2131231150;

  /**
   * sound_off precedes sound_on because f sorts before n, so off holds the lower id, 2131231151,
   * and on holds 2131231152.
   */
  public static final int sound_off = 2131231151;

  public static final int sound_on = 2131231152;

  /**
   * tap_challenges precedes tap_challenges_gradient. The tap_homepage_ entries then sort by their
   * next word, browse, challenges, gradient and vault, taking 2131231156 to 2131231159.
   */
  public static final int tap_browse_games = 2131231153;

  public static final int tap_challenges = 2131231154;

  public static final int tap_challenges_gradient = 2131231155;

  public static final int tap_homepage_browse_gradient = 2131231156;

  public static final int tap_homepage_challenges_gradient = 2131231157;

  public static final int tap_homepage_gradient = 2131231158;

  public static final int tap_homepage_vault_gradient = 2131231159;

  public static final int tap_logo_coin = 2131231160;

  public static final int tap_vaults = 2131231161;

  public static final int tasks_underline = 2131231162;

  public static final int test_gradient = 2131231163;

  /**
   * tooltip_frame_dark and tooltip_frame_light are adjacent at 2131231164 and 2131231165, with
   * dark first since d sorts before l.
   */
  public static final int tooltip_frame_dark = 2131231164;

  public static final int tooltip_frame_light = 2131231165;

  public static final int tutorial_gradient = 2131231166;

  /**
   * The tw__ run, with its doubled underscore, is the largest prefix group here. It covers 105
   * values, from 2131231167 to 2131231271.
   */
  public static final int tw__action_heart_off_default = 2131231167;

  public static final int tw__action_heart_on_default = 2131231168;

  public static final int tw__bg_media_badge = 2131231169;

  public static final int tw__btn_composer_tweet = 2131231170;

  public static final int tw__call_to_action = 2131231171;

  public static final int tw__composer_close = 2131231172;

  public static final int tw__composer_logo_blue = 2131231173;

  public static final int tw__composer_logo_white = 2131231174;

  public static final int tw__gif_badge = 2131231175;

  /**
   * The 60 heart_animation_detail_60fps frames, with suffixes 00000 through 00059, occupy
   * 2131231176 through 2131231235. Here the suffix equals the offset from the first frame, so
   * frame n is 2131231176 + n; for example, 00030 gives 2131231206.
   */
  public static final int tw__heart_animation_detail_60fps_00000 = 2131231176;

  public static final int tw__heart_animation_detail_60fps_00001 = 2131231177;

  public static final int tw__heart_animation_detail_60fps_00002 = 2131231178;

  public static final int tw__heart_animation_detail_60fps_00003 = 2131231179;

  public static final int tw__heart_animation_detail_60fps_00004 = 2131231180;

  public static final int tw__heart_animation_detail_60fps_00005 = 2131231181;

  public static final int tw__heart_animation_detail_60fps_00006 = 2131231182;

  public static final int tw__heart_animation_detail_60fps_00007 = 2131231183;

  public static final int tw__heart_animation_detail_60fps_00008 = 2131231184;

  public static final int tw__heart_animation_detail_60fps_00009 = 2131231185;

  public static final int tw__heart_animation_detail_60fps_00010 = 2131231186;

  public static final int tw__heart_animation_detail_60fps_00011 = 2131231187;

  public static final int tw__heart_animation_detail_60fps_00012 = 2131231188;

  public static final int tw__heart_animation_detail_60fps_00013 = 2131231189;

  public static final int tw__heart_animation_detail_60fps_00014 = 2131231190;

  public static final int tw__heart_animation_detail_60fps_00015 = 2131231191;

  public static final int tw__heart_animation_detail_60fps_00016 = 2131231192;

  public static final int tw__heart_animation_detail_60fps_00017 = 2131231193;

  public static final int tw__heart_animation_detail_60fps_00018 = 2131231194;

  public static final int tw__heart_animation_detail_60fps_00019 = 2131231195;

  public static final int tw__heart_animation_detail_60fps_00020 = 2131231196;

  public static final int tw__heart_animation_detail_60fps_00021 = 2131231197;

  public static final int tw__heart_animation_detail_60fps_00022 = 2131231198;

  public static final int tw__heart_animation_detail_60fps_00023 = 2131231199;

  public static final int tw__heart_animation_detail_60fps_00024 = 2131231200;

  public static final int tw__heart_animation_detail_60fps_00025 = 2131231201;

  public static final int tw__heart_animation_detail_60fps_00026 = 2131231202;

  public static final int tw__heart_animation_detail_60fps_00027 = 2131231203;

  public static final int tw__heart_animation_detail_60fps_00028 = 2131231204;

  public static final int tw__heart_animation_detail_60fps_00029 = 2131231205;

  public static final int tw__heart_animation_detail_60fps_00030 = 2131231206;

  public static final int tw__heart_animation_detail_60fps_00031 = 2131231207;

  public static final int tw__heart_animation_detail_60fps_00032 = 2131231208;

  public static final int tw__heart_animation_detail_60fps_00033 = 2131231209;

  public static final int tw__heart_animation_detail_60fps_00034 = 2131231210;

  public static final int tw__heart_animation_detail_60fps_00035 = 2131231211;

  public static final int tw__heart_animation_detail_60fps_00036 = 2131231212;

  public static final int tw__heart_animation_detail_60fps_00037 = 2131231213;

  public static final int tw__heart_animation_detail_60fps_00038 = 2131231214;

  public static final int tw__heart_animation_detail_60fps_00039 = 2131231215;

  public static final int tw__heart_animation_detail_60fps_00040 = 2131231216;

  public static final int tw__heart_animation_detail_60fps_00041 = 2131231217;

  public static final int tw__heart_animation_detail_60fps_00042 = 2131231218;

  public static final int tw__heart_animation_detail_60fps_00043 = 2131231219;

  public static final int tw__heart_animation_detail_60fps_00044 = 2131231220;

  public static final int tw__heart_animation_detail_60fps_00045 = 2131231221;

  public static final int tw__heart_animation_detail_60fps_00046 = 2131231222;

  public static final int tw__heart_animation_detail_60fps_00047 = 2131231223;

  public static final int tw__heart_animation_detail_60fps_00048 = 2131231224;

  public static final int tw__heart_animation_detail_60fps_00049 = 2131231225;

  public static final int tw__heart_animation_detail_60fps_00050 = 2131231226;

  public static final int tw__heart_animation_detail_60fps_00051 = 2131231227;

  public static final int tw__heart_animation_detail_60fps_00052 = 2131231228;

  public static final int tw__heart_animation_detail_60fps_00053 = 2131231229;

  public static final int tw__heart_animation_detail_60fps_00054 = 2131231230;

  public static final int tw__heart_animation_detail_60fps_00055 = 2131231231;

  public static final int tw__heart_animation_detail_60fps_00056 = 2131231232;

  public static final int tw__heart_animation_detail_60fps_00057 = 2131231233;

  public static final int tw__heart_animation_detail_60fps_00058 = 2131231234;

  /**
   * Frame 00059 is the last, at 2131231235, and tw__ic_gif_badge follows directly at 2131231236.
   * Any offset added to the first frame must therefore stay at or below 59 to remain inside the
   * frame range.
   */
  public static final int tw__heart_animation_detail_60fps_00059 = 2131231235;

  public static final int tw__ic_gif_badge = 2131231236;

  public static final int tw__ic_inline_share = 2131231237;

  public static final int tw__ic_logo_blue = 2131231238;

  public static final int tw__ic_logo_default = 2131231239;

  public static final int tw__ic_logo_white = 2131231240;

  public static final int tw__ic_play_default = 2131231241;

  public static final int tw__ic_play_pressed = 2131231242;

  public static final int tw__ic_retweet_dark = 2131231243;

  public static final int tw__ic_retweet_light = 2131231244;

  public static final int tw__ic_seekbar_bg = 2131231245;

  public static final int tw__ic_seekbar_progress_bg = 2131231246;

  public static final int tw__ic_seekbar_secondary_bg = 2131231247;

  public static final int tw__ic_tweet_photo_error_dark = 2131231248;

  public static final int tw__ic_tweet_photo_error_light = 2131231249;

  public static final int tw__ic_tweet_verified = 2131231250;

  public static final int tw__ic_video_pause = 2131231251;

  public static final int tw__ic_video_pause_pressed = 2131231252;

  public static final int tw__ic_video_play = 2131231253;

  public static final int tw__ic_video_play_pressed = 2131231254;

  public static final int tw__ic_video_replay = 2131231255;

  public static final int tw__ic_video_replay_pressed = 2131231256;

  public static final int tw__ic_vine_badge = 2131231257;

  /**
   * tw__like_action follows the tw__ic_ entries, since l sorts after i. The tw__login_btn family
   * then lists the base name first and its default, disabled and pressed variants after it, from
   * 2131231259 to 2131231262.
   */
  public static final int tw__like_action = 2131231258;

  public static final int tw__login_btn = 2131231259;

  public static final int tw__login_btn_default = 2131231260;

  public static final int tw__login_btn_disabled = 2131231261;

  public static final int tw__login_btn_pressed = 2131231262;

  public static final int tw__player_overlay = 2131231263;

  public static final int tw__quote_tweet_border = 2131231264;

  public static final int tw__seekbar_thumb = 2131231265;

  public static final int tw__share_action = 2131231266;

  public static final int tw__video_pause_btn = 2131231267;

  public static final int tw__video_play_btn = 2131231268;

  public static final int tw__video_replay_btn = 2131231269;

  public static final int tw__video_seekbar = 2131231270;

  /**
   * tw__vine_badge closes the tw__ run at 2131231271. It shares its last word with
   * tw__ic_vine_badge at 2131231257, but the two ids are distinct, so one cannot stand in for the
   * other.
   */
  public static final int tw__vine_badge = 2131231271;

  /**
   * unmute_to_mute at 2131231272 and mute_to_unmute at 2131231076 lie far apart because u sorts
   * well after m. Their values differ by 196.
   */
  public static final int unmute_to_mute = 2131231272;

  /**
   * vault is the final and highest value, 2131231273, which is 536 above the first field; that
   * matches 537 fields at one step each. The largest int is 2147483647, which leaves 16252374 more
   * values before a further one would no longer fit in an int.
   */
  public static final int vault = 2131231273;

}
