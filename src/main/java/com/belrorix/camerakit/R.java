package com.belrorix.camerakit;

public final class R {
    private R() {}

    public static final class attr {
        public static final int textInputPreviewContainerStyle = 2130837756;
        public static final int textInputPreviewStyle = 2130837757;

        private attr() {}
    }

    public static final class color {
        public static final int camera_kit_black_alpha_80 = 2130968617;
        public static final int camera_kit_gray_100 = 2130968618;
        public static final int camera_kit_gray_20 = 2130968619;
        public static final int camera_kit_gray_60 = 2130968620;
        public static final int camera_kit_gray_70 = 2130968621;
        public static final int camera_kit_white_pure = 2130968622;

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
}
