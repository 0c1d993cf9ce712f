package com.belrorix.camerakit;

public final class R {
    private R() {}

    public static final class attr {
        public static final int textInputPreviewContainerStyle = 2130837756;
        public static final int textInputPreviewStyle = 2130837757;
        public static final int itemSpacing = 2130837758;
        public static final int itemWidth = 2130837759;
        public static final int angleDegrees = 2130837760;
        public static final int columns = 2130837761;
        public static final int evenStubItemColor = 2130837762;
        public static final int foreground = 2130837763;
        public static final int itemAspectRatioHeightToWidth = 2130837764;
        public static final int itemCornerRadius = 2130837765;
        public static final int itemMargin = 2130837766;
        public static final int oddStubItemColor = 2130837767;
        public static final int translationAnimationDuration = 2130837768;
        public static final int translationAnimationStart = 2130837769;
        public static final int buttonIcon = 2130837770;
        public static final int leftMarginOffset = 2130837771;
        public static final int lensButtonSize = 2130837772;
        public static final int notAnimatedBottomMargin = 2130837773;
        public static final int animationScaleFactor = 2130837774;
        public static final int dimTextColor = 2130837775;
        public static final int highlightedTextPercent = 2130837776;
        public static final int selectedLabelColor = 2130837777;
        public static final int unselectedLabelColor = 2130837778;
        public static final int loading_spinner_color = 2130837779;
        public static final int progressColor = 2130837780;
        public static final int progressDuration = 2130837781;
        public static final int progressStrokeWidth = 2130837782;
        public static final int cornerRadius = 2130837783;
        public static final int rainbowLayerHeight = 2130837784;
        public static final int strokeWidth = 2130837785;
        public static final int shadowTextView_color = 2130837786;
        public static final int shadowTextView_dx = 2130837787;
        public static final int shadowTextView_dy = 2130837788;
        public static final int shadowTextView_radius = 2130837789;
        public static final int topPaddingStatusBar = 2130837790;
        public static final int borderColor = 2130837791;
        public static final int borderWidth = 2130837792;
        public static final int color = 2130837793;

        private attr() {}
    }

    public static final class color {
        public static final int camera_kit_black_alpha_80 = 2130968617;
        public static final int camera_kit_gray_100 = 2130968618;
        public static final int camera_kit_gray_20 = 2130968619;
        public static final int camera_kit_gray_60 = 2130968620;
        public static final int camera_kit_gray_70 = 2130968621;
        public static final int camera_kit_white_pure = 2130968622;
        public static final int v11_black = 2130968623;
        public static final int v11_gray_70 = 2130968624;
        public static final int v11_true_black_alpha_50 = 2130968625;
        public static final int v11_white = 2130968626;

        private color() {}
    }

    public static final class dimen {
        public static final int camera_kit_camera_lenses_carousel_widget_margin =
                2131034190;
        public static final int camera_kit_default_gap = 2131034191;
        public static final int camera_kit_default_gap_2x = 2131034192;
        public static final int camera_kit_lens_hint_text_size = 2131034193;
        public static final int camera_kit_lens_hint_view_size_margin = 2131034194;
        public static final int camera_kit_lens_loading_overlay_text_size = 2131034195;
        public static final int camera_kit_lens_ui_composite_view_bottom_padding =
                2131034196;
        public static final int deprecated_v11_button4_text_size = 2131034204;
        public static final int deprecated_v11_heading3_text_size = 2131034205;
        public static final int deprecated_v11_heading5_text_size = 2131034206;
        public static final int deprecated_v11_subtitle1_text_size = 2131034207;
        public static final int deprecated_v11_subtitle3_text_size = 2131034208;
        public static final int deprecated_v11_subtitle4_text_size = 2131034209;
        public static final int icon_size_extra_smaller = 2131034219;
        public static final int
                v11_action_mode_actionbar_small_label_font_size = 2131034243;
        public static final int lenses_camera_ar_bar_item_view_translation_y_ngs = 2131034244;
        public static final int lenses_camera_video_edit_tool_frame_container_corner_radius = 2131034245;
        public static final int lenses_carousel_imagepicker_bg_corner_radius = 2131034246;
        public static final int lenses_carousel_imagepicker_item_size = 2131034247;
        public static final int lenses_carousel_imagepicker_list_item_offset = 2131034248;

        private dimen() {}
    }

    public static final class drawable {
        public static final int camera_kit_background_rounded_light_gray = 2131099742;
        public static final int camera_kit_background_rounded_white = 2131099743;
        public static final int camera_kit_empty = 2131099744;
        public static final int camera_kit_ic_ghostface_32x32 = 2131099745;
        public static final int camera_kit_ic_x_24x24 = 2131099746;
        public static final int camera_kit_negative_button_selector = 2131099747;
        public static final int camera_kit_positive_button_selector = 2131099748;
        public static final int snappables_start_button_highlight = 2131099787;
        public static final int start_button_foreground = 2131099788;
        public static final int svg_down_arrow_32x32 = 2131099789;
        public static final int svg_right_arrow_32x32 = 2131099790;
        public static final int lenses_explorer_button_bright_bg = 2131099791;
        public static final int lenses_explorer_button_dark_bg = 2131099792;
        public static final int svg_lens_button = 2131099793;
        public static final int svg_lens_placeholder = 2131099794;
        public static final int voice_ml_microphone_button_background_deselected = 2131099795;
        public static final int voice_ml_microphone_button_background_selected = 2131099796;

        private drawable() {}
    }

    public static final class id {
        public static final int camera_kit_lens_loading_overlay_view =
                2131230790;
        public static final int camera_kit_lenses_touch_view = 2131230791;
        public static final int camerakit_behind_carousel_view = 2131230792;
        public static final int camerakit_behind_carousel_view_stub = 2131230793;
        public static final int camerakit_default_above_carousel_widgets_view =
                2131230794;
        public static final int
                camerakit_default_above_carousel_widgets_view_stub = 2131230795;
        public static final int camerakit_hint_view = 2131230796;
        public static final int camerakit_hint_view_stub = 2131230797;
        public static final int camerakit_in_front_carousel_view = 2131230798;
        public static final int camerakit_in_front_carousel_view_stub = 2131230799;
        public static final int camerakit_lens_loading_overlay_view_stub =
                2131230800;
        public static final int camerakit_lenses_carousel_view = 2131230801;
        public static final int camerakit_lenses_carousel_view_stub = 2131230802;
        public static final int camerakit_lenses_gesture_view = 2131230803;
        public static final int camerakit_lenses_text_input_view = 2131230804;
        public static final int camerakit_lenses_view = 2131230805;
        public static final int camerakit_lenses_viewstub = 2131230806;
        public static final int camerakit_preview = 2131230807;
        public static final int camerakit_preview_viewstub = 2131230808;
        public static final int camerakit_touch_view_stub = 2131230809;
        public static final int legal_pre_prompt_variant_g_accept = 2131230847;
        public static final int legal_pre_prompt_variant_g_layout = 2131230848;
        public static final int legal_pre_prompt_variant_g_negative = 2131230849;
        public static final int legal_pre_prompt_variant_g_neutral = 2131230850;
        public static final int legal_pre_prompt_variant_g_title = 2131230851;
        public static final int legal_prompt_accept = 2131230852;
        public static final int legal_prompt_close = 2131230853;
        public static final int legal_prompt_ghostface = 2131230854;
        public static final int legal_prompt_header = 2131230855;
        public static final int legal_prompt_layout = 2131230856;
        public static final int legal_prompt_summary = 2131230857;
        public static final int legal_prompt_title = 2131230858;
        public static final int lens_loading_overlay_view = 2131230859;
        public static final int circular_mini_selection_view = 2131230860;
        public static final int info_card_button_tooltip_container_view = 2131230861;
        public static final int lens_release_date_text_view = 2131230862;
        public static final int lenses_ar_bar_browse = 2131230863;
        public static final int lenses_ar_bar_close = 2131230864;
        public static final int lenses_ar_bar_create = 2131230865;
        public static final int lenses_ar_bar_explorer = 2131230866;
        public static final int lenses_ar_bar_scan = 2131230867;
        public static final int lenses_bitmoji_create_button_label = 2131230868;
        public static final int lenses_bitmoji_create_button_spinner = 2131230869;
        public static final int lenses_bitmoji_create_button_spinner_stub = 2131230870;
        public static final int lenses_camera_button_badge = 2131230871;
        public static final int lenses_camera_button_icon = 2131230872;
        public static final int lenses_camera_collections_cta_hint_pointer = 2131230873;
        public static final int lenses_camera_collections_cta_hint_text = 2131230874;
        public static final int lenses_camera_info_card_button_tooltip_anchor_view = 2131230875;
        public static final int lenses_camera_locked_cta_view_button = 2131230876;
        public static final int lenses_camera_locked_cta_view_subtitle = 2131230877;
        public static final int lenses_info_button_attribution = 2131230878;
        public static final int lenses_microphone_button_icon = 2131230879;
        public static final int square_mini_selection_view = 2131230880;

        private id() {}
    }

    public static final class layout {
        public static final int camera_kit_above_carousel_widgets = 2131427356;
        public static final int camera_kit_behind_carousel_view = 2131427357;
        public static final int camera_kit_composite_layout = 2131427358;
        public static final int camera_kit_in_front_carousel_view = 2131427359;
        public static final int
                camera_kit_legal_pre_prompt_variant_g_layout = 2131427360;
        public static final int camera_kit_legal_prompt_layout = 2131427361;
        public static final int camera_kit_lens_hint_view = 2131427362;
        public static final int camera_kit_lens_loading_overlay_view = 2131427363;
        public static final int camera_kit_lenses_composite_layout = 2131427364;
        public static final int camera_kit_lenses_text_input = 2131427365;
        public static final int camera_kit_lenses_text_input_view = 2131427366;
        public static final int camera_kit_lenses_touch_view = 2131427367;
        public static final int camera_kit_preview = 2131427368;
        public static final int lenses_bitmoji_create_button_view = 2131427369;
        public static final int lenses_bitmoji_popup_message_view = 2131427370;

        private layout() {}
    }

    public static final class raw {
        public static final int camera_kit_default_fragment_shader = 2131558400;
        public static final int camera_kit_default_vertex_shader = 2131558401;
        public static final int discard_alpha_fragment_shader = 2131558402;

        private raw() {}
    }

    public static final class string {
        public static final int camera_kit_camera_preview_content_description =
                2131623965;
        public static final int camera_kit_legal_prompt = 2131623966;
        public static final int camera_kit_legal_prompt_accept = 2131623967;
        public static final int camera_kit_legal_prompt_dismiss = 2131623968;
        public static final int camera_kit_legal_prompt_terms_of_service = 2131623969;
        public static final int camera_kit_legal_prompt_variant_g = 2131623970;
        public static final int camera_kit_lens_loading = 2131623971;
        public static final int camera_kit_pre_prompt_variant_g_adult = 2131623972;
        public static final int camera_kit_pre_prompt_variant_g_adult_or_child =
                2131623973;
        public static final int camera_kit_pre_prompt_variant_g_cancel = 2131623974;
        public static final int camera_kit_pre_prompt_variant_g_child = 2131623975;
        public static final int
                camera_kit_pre_prompt_variant_g_find_your_parent = 2131623976;
        public static final int camera_kit_pre_prompt_variant_g_i_am_guardian =
                2131623977;
        public static final int exo_download_completed = 2131623996;
        public static final int exo_download_description = 2131623997;
        public static final int exo_download_downloading = 2131623998;
        public static final int exo_download_failed = 2131623999;
        public static final int exo_download_notification_channel_name = 2131624000;
        public static final int exo_download_paused = 2131624001;
        public static final int exo_download_paused_for_network = 2131624002;
        public static final int exo_download_paused_for_wifi = 2131624003;
        public static final int exo_download_removing = 2131624004;
        public static final int keep_res_dir_workaround = 2131624005;
        public static final int lens_hint_blink = 2131624006;
        public static final int lens_hint_blow_a_kiss = 2131624007;
        public static final int lens_hint_come_closer = 2131624008;
        public static final int lens_hint_do_not_smile = 2131624009;
        public static final int lens_hint_do_not_try_with_a_friend = 2131624010;
        public static final int lens_hint_draw_with_your_finger = 2131624011;
        public static final int lens_hint_face_swap = 2131624012;
        public static final int lens_hint_face_swap_camera_roll = 2131624013;
        public static final int lens_hint_find_face = 2131624014;
        public static final int lens_hint_keep_raising_your_eyebrows = 2131624015;
        public static final int lens_hint_kiss = 2131624016;
        public static final int lens_hint_kiss_again = 2131624017;
        public static final int lens_hint_look_around = 2131624018;
        public static final int lens_hint_look_down = 2131624019;
        public static final int lens_hint_look_up = 2131624020;
        public static final int lens_hint_make_some_noise = 2131624021;
        public static final int lens_hint_nod_your_head = 2131624022;
        public static final int lens_hint_now_kiss = 2131624023;
        public static final int lens_hint_now_open_your_mouth = 2131624024;
        public static final int lens_hint_now_raise_your_eyebrows = 2131624025;
        public static final int lens_hint_now_smile = 2131624026;
        public static final int lens_hint_open_your_mouth = 2131624027;
        public static final int lens_hint_open_your_mouth_again = 2131624028;
        public static final int lens_hint_open_your_mouth_voice_changer =
                2131624029;
        public static final int lens_hint_press_and_hold_for_song_info = 2131624030;
        public static final int lens_hint_raise_eyebrows_or_open_mouth = 2131624031;
        public static final int lens_hint_raise_your_eyebrows = 2131624032;
        public static final int lens_hint_raise_your_eyebrows_again = 2131624033;
        public static final int lens_hint_raise_your_eyebrows_voice_changer =
                2131624034;
        public static final int lens_hint_smile = 2131624035;
        public static final int lens_hint_smile_again = 2131624036;
        public static final int lens_hint_smile_voice_changer = 2131624037;
        public static final int lens_hint_swap_camera = 2131624038;
        public static final int lens_hint_tap = 2131624039;
        public static final int lens_hint_tap_a_surface = 2131624040;
        public static final int lens_hint_tap_ground = 2131624041;
        public static final int lens_hint_tap_ground_to_place = 2131624042;
        public static final int lens_hint_tap_surface_to_place = 2131624043;
        public static final int lens_hint_try_friend = 2131624044;
        public static final int lens_hint_try_rear_camera = 2131624045;
        public static final int lens_hint_try_rear_camera_tooltip = 2131624046;
        public static final int lens_hint_voice_changer = 2131624047;
        public static final int lens_hint_warning_please_be_aware_of_your_surroundings =
                2131624048;
        public static final int lens_string_location_ar_location_cannot_be_determined_desc =
                2131624049;
        public static final int lens_string_location_ar_location_cannot_be_determined_title =
                2131624050;
        public static final int looksery_sdk_api_place_holder = 2131624051;
        public static final int looksery_sdk_place_holder = 2131624052;
        public static final int camera_info_card_button_attribution = 2131624053;
        public static final int camera_info_card_button_attribution_without_creator = 2131624054;
        public static final int camera_info_card_button_attribution_without_lens_name = 2131624055;
        public static final int camera_upcoming_lens_release_date = 2131624056;
        public static final int lens_camera_onboarding_favorites_tooltip = 2131624057;
        public static final int lenses_status_loading_lenses = 2131624058;
        public static final int locked_lens_cta_text = 2131624059;
        public static final int voice_ml_lens_microphone_button_tooltip_text = 2131624060;
        /** The meta-data value that marks a startup initializer (InitializationProvider). */
        public static final int androidx_startup = 2131624061;

        private string() {}
    }

    public static final class style {
        public static final int CameraKitTheme_Transparent = 2131689633;
        public static final int InputField = 2131689634;
        public static final int ThemeOverlay_CameraKit = 2131689749;
        public static final int ThemeOverlay_CameraKit_Lenses_Input = 2131689750;
        public static final int Widget_CameraKit_Button = 2131689824;
        public static final int Widget_CameraKit_Button_Negative = 2131689825;
        public static final int Widget_CameraKit_Button_Positive = 2131689826;
        public static final int Widget_CameraKit_Lenses_InputPreview = 2131689827;
        public static final int
                Widget_CameraKit_Lenses_InputPreview_Container = 2131689828;
        public static final int Widget_CameraKit_Prompt_Title = 2131689829;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CarouselListView = {2130837758, 2130837759};
        public static final int CarouselListView_itemSpacing = 0;
        public static final int CarouselListView_itemWidth = 1;
        public static final int[] DefaultExplorerPreviewView = {2130837760, 2130837761, 2130837762, 2130837763, 2130837764, 2130837765, 2130837766, 2130837767, 2130837768, 2130837769};
        public static final int DefaultExplorerPreviewView_angleDegrees = 0;
        public static final int DefaultExplorerPreviewView_columns = 1;
        public static final int DefaultExplorerPreviewView_evenStubItemColor = 2;
        public static final int DefaultExplorerPreviewView_foreground = 3;
        public static final int DefaultExplorerPreviewView_itemAspectRatioHeightToWidth = 4;
        public static final int DefaultExplorerPreviewView_itemCornerRadius = 5;
        public static final int DefaultExplorerPreviewView_itemMargin = 6;
        public static final int DefaultExplorerPreviewView_oddStubItemColor = 7;
        public static final int DefaultExplorerPreviewView_translationAnimationDuration = 8;
        public static final int DefaultExplorerPreviewView_translationAnimationStart = 9;
        public static final int[] DefaultLensButtonView = {2130837770, 2130837771, 2130837772, 2130837773};
        public static final int DefaultLensButtonView_buttonIcon = 0;
        public static final int DefaultLensButtonView_leftMarginOffset = 1;
        public static final int DefaultLensButtonView_lensButtonSize = 2;
        public static final int DefaultLensButtonView_notAnimatedBottomMargin = 3;
        public static final int[] DefaultLensesStatusView = {2130837774, 2130837775, 2130837776};
        public static final int DefaultLensesStatusView_animationScaleFactor = 0;
        public static final int DefaultLensesStatusView_dimTextColor = 1;
        public static final int DefaultLensesStatusView_highlightedTextPercent = 2;
        public static final int[] NgsArBarView = {2130837777, 2130837778};
        public static final int NgsArBarView_selectedLabelColor = 0;
        public static final int NgsArBarView_unselectedLabelColor = 1;
        public static final int[] PausableLoadingSpinnerView = {2130837779};
        public static final int PausableLoadingSpinnerView_loading_spinner_color = 0;
        public static final int[] PercentProgressView = {2130837780, 2130837781, 2130837782};
        public static final int PercentProgressView_progressColor = 0;
        public static final int PercentProgressView_progressDuration = 1;
        public static final int PercentProgressView_progressStrokeWidth = 2;
        public static final int[] RainbowBorderView = {2130837783, 2130837784, 2130837785};
        public static final int RainbowBorderView_cornerRadius = 0;
        public static final int RainbowBorderView_rainbowLayerHeight = 1;
        public static final int RainbowBorderView_strokeWidth = 2;
        public static final int[] ShadowTextView = {2130837786, 2130837787, 2130837788, 2130837789};
        public static final int ShadowTextView_shadowTextView_color = 0;
        public static final int ShadowTextView_shadowTextView_dx = 1;
        public static final int ShadowTextView_shadowTextView_dy = 2;
        public static final int ShadowTextView_shadowTextView_radius = 3;
        public static final int[] StatusBarCustomFrameLayout = {2130837790};
        public static final int StatusBarCustomFrameLayout_topPaddingStatusBar = 0;
        public static final int[] TriangleView = {2130837791, 2130837792, 2130837793};
        public static final int TriangleView_borderColor = 0;
        public static final int TriangleView_borderWidth = 1;
        public static final int TriangleView_color = 2;

        private styleable() {}
    }
}
