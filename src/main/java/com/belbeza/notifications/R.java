package com.belbeza.notifications;

public final class R {
  private R() {}

  public static final class attr {
    public static final int buttonSize = 2130903127;
    public static final int circleCrop = 2130903163;
    public static final int colorScheme = 2130903186;
    public static final int font = 2130903266;
    public static final int fontProviderAuthority = 2130903268;
    public static final int fontProviderCerts = 2130903269;
    public static final int fontProviderFetchStrategy = 2130903270;
    public static final int fontProviderFetchTimeout = 2130903271;
    public static final int fontProviderPackage = 2130903272;
    public static final int fontProviderQuery = 2130903273;
    public static final int fontStyle = 2130903274;
    public static final int fontWeight = 2130903276;
    public static final int imageAspectRatio = 2130903362;
    public static final int imageAspectRatioAdjust = 2130903363;
    public static final int scopeUris = 2130903453;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2130968576;

    private bool() {}
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2131034175;

    public static final int common_google_signin_btn_text_dark_default = 2131034176;

    public static final int common_google_signin_btn_text_dark_disabled = 2131034177;

    public static final int common_google_signin_btn_text_dark_focused = 2131034178;

    public static final int common_google_signin_btn_text_dark_pressed = 2131034179;

    public static final int common_google_signin_btn_text_light = 2131034180;

    public static final int common_google_signin_btn_text_light_default = 2131034181;

    public static final int common_google_signin_btn_text_light_disabled = 2131034182;

    public static final int common_google_signin_btn_text_light_focused = 2131034183;

    public static final int common_google_signin_btn_text_light_pressed = 2131034184;

    public static final int common_google_signin_btn_tint = 2131034185;

    public static final int notification_action_color_filter = 2131034395;

    public static final int notification_icon_bg_color = 2131034396;

    public static final int notification_material_background_media_default_color = 2131034397;

    public static final int primary_text_default_material_dark = 2131034402;

    public static final int ripple_material_light = 2131034407;

    public static final int secondary_text_default_material_dark = 2131034408;

    public static final int secondary_text_default_material_light = 2131034409;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131099751;
    public static final int compat_button_inset_vertical_material = 2131099752;
    public static final int compat_button_padding_horizontal_material = 2131099753;
    public static final int compat_button_padding_vertical_material = 2131099754;
    public static final int compat_control_corner_material = 2131099755;
    public static final int notification_action_icon_size = 2131099900;
    public static final int notification_action_text_size = 2131099901;
    public static final int notification_big_circle_margin = 2131099902;
    public static final int notification_content_margin_start = 2131099903;
    public static final int notification_large_icon_height = 2131099904;
    public static final int notification_large_icon_width = 2131099905;
    public static final int notification_main_column_padding_top = 2131099906;
    public static final int notification_media_narrow_margin = 2131099907;
    public static final int notification_right_icon_size = 2131099908;
    public static final int notification_right_side_padding_top = 2131099909;
    public static final int notification_small_icon_background_padding = 2131099910;
    public static final int notification_small_icon_size_as_large = 2131099911;
    public static final int notification_subtext_size = 2131099912;
    public static final int notification_top_pad = 2131099913;
    public static final int notification_top_pad_large_text = 2131099914;

    private dimen() {}
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 2131165299;

    public static final int common_google_signin_btn_icon_dark = 2131165300;

    public static final int common_google_signin_btn_icon_dark_focused = 2131165301;

    public static final int common_google_signin_btn_icon_dark_normal = 2131165302;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165303;

    public static final int common_google_signin_btn_icon_disabled = 2131165304;

    public static final int common_google_signin_btn_icon_light = 2131165305;

    public static final int common_google_signin_btn_icon_light_focused = 2131165306;

    public static final int common_google_signin_btn_icon_light_normal = 2131165307;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131165308;

    public static final int common_google_signin_btn_text_dark = 2131165309;

    public static final int common_google_signin_btn_text_dark_focused = 2131165310;

    public static final int common_google_signin_btn_text_dark_normal = 2131165311;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131165312;

    public static final int common_google_signin_btn_text_disabled = 2131165313;

    public static final int common_google_signin_btn_text_light = 2131165314;

    public static final int common_google_signin_btn_text_light_focused = 2131165315;

    public static final int common_google_signin_btn_text_light_normal = 2131165316;

    public static final int common_google_signin_btn_text_light_normal_background = 2131165317;

    public static final int googleg_disabled_color_18 = 2131165324;

    public static final int googleg_standard_color_18 = 2131165325;

    public static final int notification_action_background = 2131165379;

    public static final int notification_bg = 2131165380;

    public static final int notification_bg_low = 2131165381;

    public static final int notification_bg_low_normal = 2131165382;

    public static final int notification_bg_low_pressed = 2131165383;

    public static final int notification_bg_normal = 2131165384;

    public static final int notification_bg_normal_pressed = 2131165385;

    public static final int notification_icon_background = 2131165386;

    public static final int notification_template_icon_bg = 2131165387;

    public static final int notification_template_icon_low_bg = 2131165388;

    public static final int notification_tile_bg = 2131165389;

    public static final int notify_panel_notification_icon_bg = 2131165390;

    private drawable() {}
  }

  public static final class id {
    public static final int action0 = 2131230726;

    public static final int action_container = 2131230734;

    public static final int action_divider = 2131230736;

    public static final int action_image = 2131230737;

    public static final int action_text = 2131230743;

    public static final int actions = 2131230744;

    public static final int adjust_height = 2131230748;

    public static final int adjust_width = 2131230749;

    public static final int async = 2131230770;

    public static final int auto = 2131230777;

    public static final int blocking = 2131230780;

    public static final int cancel_action = 2131230793;

    public static final int chronometer = 2131230800;

    public static final int dark = 2131230832;

    public static final int end_padder = 2131230850;

    public static final int forever = 2131230867;

    public static final int icon = 2131230918;

    public static final int icon_group = 2131230919;

    public static final int icon_only = 2131230920;

    public static final int info = 2131230924;

    public static final int italic = 2131230928;

    public static final int light = 2131230934;

    public static final int line1 = 2131230936;

    public static final int line3 = 2131230937;

    public static final int media_actions = 2131230946;

    public static final int none = 2131230961;

    public static final int normal = 2131230962;

    public static final int notification_background = 2131230963;

    public static final int notification_main_column = 2131230964;

    public static final int notification_main_column_container = 2131230965;

    public static final int right_icon = 2131231002;

    public static final int right_side = 2131231003;

    public static final int standard = 2131231060;

    public static final int status_bar_latest_event_content = 2131231062;

    public static final int text = 2131231074;

    public static final int text2 = 2131231075;

    public static final int time = 2131231085;

    public static final int title = 2131231086;

    public static final int wide = 2131231122;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131296260;

    public static final int google_play_services_version = 2131296264;

    public static final int status_bar_notification_info_maxnum = 2131296278;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131427436;

    public static final int notification_action_tombstone = 2131427437;

    public static final int notification_media_action = 2131427438;

    public static final int notification_media_cancel_action = 2131427439;

    public static final int notification_template_big_media = 2131427440;

    public static final int notification_template_big_media_custom = 2131427441;

    public static final int notification_template_big_media_narrow = 2131427442;

    public static final int notification_template_big_media_narrow_custom = 2131427443;

    public static final int notification_template_custom_big = 2131427444;

    public static final int notification_template_icon_group = 2131427445;

    public static final int notification_template_lines_media = 2131427446;

    public static final int notification_template_media = 2131427447;

    public static final int notification_template_media_custom = 2131427448;

    public static final int notification_template_part_chronometer = 2131427449;

    public static final int notification_template_part_time = 2131427450;

    private layout() {}
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 2131689543;

    public static final int common_google_play_services_enable_text = 2131689544;

    public static final int common_google_play_services_enable_title = 2131689545;

    public static final int common_google_play_services_install_button = 2131689546;

    public static final int common_google_play_services_install_text = 2131689547;

    public static final int common_google_play_services_install_title = 2131689548;

    public static final int common_google_play_services_notification_channel_name = 2131689549;

    public static final int common_google_play_services_notification_ticker = 2131689550;

    public static final int common_google_play_services_unknown_issue = 2131689551;

    public static final int common_google_play_services_unsupported_text = 2131689552;

    public static final int common_google_play_services_update_button = 2131689553;

    public static final int common_google_play_services_update_text = 2131689554;

    public static final int common_google_play_services_update_title = 2131689555;

    public static final int common_google_play_services_updating_text = 2131689556;

    public static final int common_google_play_services_wear_update_text = 2131689557;

    public static final int common_open_on_phone = 2131689558;

    public static final int common_signin_button_text = 2131689559;

    public static final int common_signin_button_text_long = 2131689560;

    public static final int fcm_fallback_notification_channel_label = 2131689564;

    public static final int status_bar_notification_info_overflow = 2131689721;

    private string() {}
  }

  public static final class style {
    public static final int Popup = 2131755257;

    public static final int TextAppearance_Compat_Notification = 2131755323;

    public static final int TextAppearance_Compat_Notification_Info = 2131755324;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131755325;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131755326;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755327;

    public static final int TextAppearance_Compat_Notification_Media = 2131755328;

    public static final int TextAppearance_Compat_Notification_Time = 2131755329;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131755330;

    public static final int TextAppearance_Compat_Notification_Title = 2131755331;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131755332;

    public static final int Widget_Compat_NotificationActionContainer = 2131755501;

    public static final int Widget_Compat_NotificationActionText = 2131755502;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamily = {
      2130903268, 2130903269, 2130903270, 2130903271,
      2130903272, 2130903273
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130903266, 2130903274, 2130903275,
      2130903276, 2130903583
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] LoadingImageView = {
      2130903163, 2130903362, 2130903363
    };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = {
      2130903127, 2130903186, 2130903453
    };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }
}
