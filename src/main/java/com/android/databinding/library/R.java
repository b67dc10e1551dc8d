package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099941;
        public static final int notification_icon_bg_color = 2131099942;
        public static final int ripple_material_light = 2131099960;
        public static final int secondary_text_default_material_light = 2131099962;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165941;
        public static final int compat_button_inset_vertical_material = 2131165942;
        public static final int compat_button_padding_horizontal_material = 2131165943;
        public static final int compat_button_padding_vertical_material = 2131165944;
        public static final int compat_control_corner_material = 2131165945;
        public static final int notification_action_icon_size = 2131166072;
        public static final int notification_action_text_size = 2131166073;
        public static final int notification_big_circle_margin = 2131166074;
        public static final int notification_content_margin_start = 2131166075;
        public static final int notification_large_icon_height = 2131166076;
        public static final int notification_large_icon_width = 2131166077;
        public static final int notification_main_column_padding_top = 2131166078;
        public static final int notification_media_narrow_margin = 2131166079;
        public static final int notification_right_icon_size = 2131166080;
        public static final int notification_right_side_padding_top = 2131166081;
        public static final int notification_small_icon_background_padding = 2131166082;
        public static final int notification_small_icon_size_as_large = 2131166083;
        public static final int notification_subtext_size = 2131166084;
        public static final int notification_top_pad = 2131166085;
        public static final int notification_top_pad_large_text = 2131166086;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231113;
        public static final int notification_bg = 2131231114;
        public static final int notification_bg_low = 2131231115;
        public static final int notification_bg_low_normal = 2131231116;
        public static final int notification_bg_low_pressed = 2131231117;
        public static final int notification_bg_normal = 2131231118;
        public static final int notification_bg_normal_pressed = 2131231119;
        public static final int notification_icon_background = 2131231120;
        public static final int notification_template_icon_bg = 2131231121;
        public static final int notification_template_icon_low_bg = 2131231122;
        public static final int notification_tile_bg = 2131231123;
        public static final int notify_panel_notification_icon_bg = 2131231124;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361864;
        public static final int action_divider = 2131361866;
        public static final int action_image = 2131361867;
        public static final int action_text = 2131361874;
        public static final int actions = 2131361875;
        public static final int async = 2131361930;
        public static final int blocking = 2131361939;
        public static final int chronometer = 2131361959;
        public static final int dataBinding = 2131362000;
        public static final int forever = 2131362072;
        public static final int icon = 2131362091;
        public static final int icon_group = 2131362092;
        public static final int info = 2131362099;
        public static final int italic = 2131362104;
        public static final int line1 = 2131362229;
        public static final int line3 = 2131362230;
        public static final int normal = 2131362428;
        public static final int notification_background = 2131362429;
        public static final int notification_main_column = 2131362430;
        public static final int notification_main_column_container = 2131362431;
        public static final int right_icon = 2131362475;
        public static final int right_side = 2131362476;
        public static final int text = 2131362601;
        public static final int text2 = 2131362602;
        public static final int time = 2131362615;
        public static final int title = 2131362621;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558639;
        public static final int notification_action_tombstone = 2131558640;
        public static final int notification_template_custom_big = 2131558643;
        public static final int notification_template_icon_group = 2131558644;
        public static final int notification_template_part_chronometer = 2131558645;
        public static final int notification_template_part_time = 2131558646;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821302;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886386;
        public static final int TextAppearance_Compat_Notification_Info = 2131886387;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886388;
        public static final int TextAppearance_Compat_Notification_Time = 2131886389;
        public static final int TextAppearance_Compat_Notification_Title = 2131886390;
        public static final int Widget_Compat_NotificationActionContainer = 2131886557;
        public static final int Widget_Compat_NotificationActionText = 2131886558;

        private style() {
        }
    }

    public static final class attr {
        public static final int font = 2130968908;
        public static final int fontProviderAuthority = 2130968910;
        public static final int fontProviderCerts = 2130968911;
        public static final int fontProviderFetchStrategy = 2130968912;
        public static final int fontProviderFetchTimeout = 2130968913;
        public static final int fontProviderPackage = 2130968914;
        public static final int fontProviderQuery = 2130968915;
        public static final int fontStyle = 2130968916;
        public static final int fontWeight = 2130968918;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968908, 2130968916, 2130968917, 2130968918, 2130969252};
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

        private styleable() {
        }
    }
}
