package com.zenbevio.purchasing;

public final class R {
    public static final class anim {
        public static final int bottom_down = 2130903040;
        public static final int bottom_up = 2130903041;
        public static final int left_right = 2130903042;
        public static final int right_left = 2130903043;
        public static final int top_down = 2130903044;
        public static final int top_up = 2130903045;
    }

    public static final class attr {
        public static final int adSize = 2130771974;
        public static final int adSizes = 2130771975;
        public static final int adUnitId = 2130771976;
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034121;
        public static final int common_google_signin_btn_text_dark_default = 2131034113;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034114;
        public static final int common_google_signin_btn_text_dark_focused = 2131034115;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034116;
        public static final int common_google_signin_btn_text_light = 2131034122;
        public static final int common_google_signin_btn_text_light_default = 2131034117;
        public static final int common_google_signin_btn_text_light_disabled = 2131034118;
        public static final int common_google_signin_btn_text_light_focused = 2131034119;
        public static final int common_google_signin_btn_text_light_pressed = 2131034120;
        public static final int common_google_signin_btn_tint = 2131034123;
        public static final int white_with_opacity = 2131034112;
    }

    public static final class dimen {
        public static final int video_player_circular_progress_bar_dim = 2131099648;
        public static final int video_player_controls_margin = 2131099649;
        public static final int video_player_controls_slide_button_text_padding = 2131099650;
        public static final int video_player_learn_more_height_dim = 2131099651;
        public static final int video_player_learn_more_text_dim = 2131099652;
        public static final int video_player_learn_more_width_dim = 2131099653;
        public static final int video_player_mute_dim = 2131099654;
        public static final int video_player_privacy_dim_height = 2131099655;
        public static final int video_player_privacy_dim_width = 2131099656;
        public static final int video_player_privacy_slide_button_margin = 2131099657;
        public static final int video_player_privacy_slide_button_margin_left = 2131099658;
        public static final int video_player_privacy_slide_dim_height = 2131099659;
        public static final int video_player_privacy_slide_dim_width = 2131099660;
        public static final int video_player_privacy_slide_margin = 2131099661;
        public static final int video_player_privacy_text_dim = 2131099662;
        public static final int video_player_skip_image_dim = 2131099663;
        public static final int video_player_skip_padding = 2131099664;
        public static final int video_player_skip_text_dim = 2131099665;
        public static final int video_player_skip_text_to_image_margin = 2131099666;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_google_signin_btn_icon_dark = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837510;
        public static final int common_google_signin_btn_icon_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837519;
        public static final int common_google_signin_btn_text_disabled = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837524;
        public static final int googleg_disabled_color_18 = 2130837525;
        public static final int googleg_standard_color_18 = 2130837526;
        public static final int ic_launcher = 2130837527;
        public static final int learn_more_button = 2130837528;
        public static final int privacy_view_slide = 2130837529;
    }

    public static final class id {
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int auto = 2131296262;
        public static final int dark = 2131296263;
        public static final int icon_only = 2131296259;
        public static final int light = 2131296264;
        public static final int none = 2131296258;
        public static final int standard = 2131296260;
        public static final int wide = 2131296261;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class string {
        public static final int action_settings = 2130968577;
        public static final int app_name = 2130968576;
        public static final int common_google_play_services_enable_button = 2130968581;
        public static final int common_google_play_services_enable_text = 2130968582;
        public static final int common_google_play_services_enable_title = 2130968583;
        public static final int common_google_play_services_install_button = 2130968584;
        public static final int common_google_play_services_install_text = 2130968585;
        public static final int common_google_play_services_install_title = 2130968586;
        public static final int common_google_play_services_notification_ticker = 2130968587;
        public static final int common_google_play_services_unknown_issue = 2130968580;
        public static final int common_google_play_services_unsupported_text = 2130968588;
        public static final int common_google_play_services_update_button = 2130968589;
        public static final int common_google_play_services_update_text = 2130968590;
        public static final int common_google_play_services_update_title = 2130968591;
        public static final int common_google_play_services_updating_text = 2130968592;
        public static final int common_google_play_services_wear_update_text = 2130968593;
        public static final int common_open_on_phone = 2130968594;
        public static final int common_signin_button_text = 2130968595;
        public static final int common_signin_button_text_long = 2130968596;
        public static final int hello_world = 2130968578;
        public static final int s1 = 2130968597;
        public static final int s2 = 2130968598;
        public static final int s3 = 2130968599;
        public static final int s4 = 2130968600;
        public static final int s5 = 2130968601;
        public static final int s6 = 2130968602;
        public static final int title_activity_my = 2130968579;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131230720;
        public static final int UnityThemeSelector = 2131230722;
        public static final int VrActivityTheme = 2131230721;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[]{R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
