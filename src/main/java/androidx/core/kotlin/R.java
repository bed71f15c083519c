package androidx.core.kotlin;

public final class R {

    public final static class attr {
        public final static int font = 0x7f0400c0;
        public final static int fontProviderAuthority = 0x7f0400c2;
        public final static int fontProviderCerts = 0x7f0400c3;
        public final static int fontProviderFetchStrategy = 0x7f0400c4;
        public final static int fontProviderFetchTimeout = 0x7f0400c5;
        public final static int fontProviderPackage = 0x7f0400c6;
        public final static int fontProviderQuery = 0x7f0400c7;
        public final static int fontStyle = 0x7f0400c8;
        public final static int fontWeight = 0x7f0400c9;
    }

    public final static class bool {
        public  static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public final static class color {
        public final static int notification_action_color_filter = 0x7f0600a9;
        public final static int notification_icon_bg_color = 0x7f0600aa;
        public final static int ripple_material_light = 0x7f0600be;
        public final static int secondary_text_default_material_light = 0x7f0600c0;
    }

    public final static class dimen {
        public final static int compat_button_inset_horizontal_material = 0x7f070055;
        public final static int compat_button_inset_vertical_material = 0x7f070056;
        public final static int compat_button_padding_horizontal_material = 0x7f070057;
        public final static int compat_button_padding_vertical_material = 0x7f070058;
        public final static int compat_control_corner_material = 0x7f070059;
        public final static int notification_action_icon_size = 0x7f0700aa;
        public final static int notification_action_text_size = 0x7f0700ab;
        public final static int notification_big_circle_margin = 0x7f0700ac;
        public final static int notification_content_margin_start = 0x7f0700ad;
        public final static int notification_large_icon_height = 0x7f0700ae;
        public final static int notification_large_icon_width = 0x7f0700af;
        public final static int notification_main_column_padding_top = 0x7f0700b0;
        public final static int notification_media_narrow_margin = 0x7f0700b1;
        public final static int notification_right_icon_size = 0x7f0700b2;
        public final static int notification_right_side_padding_top = 0x7f0700b3;
        public final static int notification_small_icon_background_padding = 0x7f0700b4;
        public final static int notification_small_icon_size_as_large = 0x7f0700b5;
        public final static int notification_subtext_size = 0x7f0700b6;
        public final static int notification_top_pad = 0x7f0700b7;
        public final static int notification_top_pad_large_text = 0x7f0700b8;
    }

    public final static class drawable {
        public final static int notification_action_background = 0x7f0800aa;
        public final static int notification_bg = 0x7f0800ab;
        public final static int notification_bg_low = 0x7f0800ac;
        public final static int notification_bg_low_normal = 0x7f0800ad;
        public final static int notification_bg_low_pressed = 0x7f0800ae;
        public final static int notification_bg_normal = 0x7f0800af;
        public final static int notification_bg_normal_pressed = 0x7f0800b0;
        public final static int notification_icon_background = 0x7f0800b1;
        public final static int notification_template_icon_bg = 0x7f0800b2;
        public final static int notification_template_icon_low_bg = 0x7f0800b3;
        public final static int notification_tile_bg = 0x7f0800b4;
        public final static int notify_panel_notification_icon_bg = 0x7f0800b5;
    }

    public final static class id {
        public final static int action_container = 0x7f090011;
        public final static int action_divider = 0x7f090013;
        public final static int action_image = 0x7f090014;
        public final static int action_text = 0x7f09001a;
        public final static int actions = 0x7f09001b;
        public final static int async = 0x7f090029;
        public final static int blocking = 0x7f09002e;
        public final static int chronometer = 0x7f09003c;
        public final static int forever = 0x7f090062;
        public final static int icon = 0x7f09006e;
        public final static int icon_group = 0x7f09006f;
        public final static int info = 0x7f090076;
        public final static int italic = 0x7f09007b;
        public final static int line1 = 0x7f090089;
        public final static int line3 = 0x7f09008a;
        public final static int normal = 0x7f090097;
        public final static int notification_background = 0x7f090098;
        public final static int notification_main_column = 0x7f090099;
        public final static int notification_main_column_container = 0x7f09009a;
        public final static int right_icon = 0x7f0900a7;
        public final static int right_side = 0x7f0900a8;
        public final static int tag_transition_group = 0x7f0900d6;
        public final static int text = 0x7f0900d7;
        public final static int text2 = 0x7f0900d8;
        public final static int time = 0x7f0900de;
        public final static int title = 0x7f0900df;
    }

    public final static class integer {
        public final static int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    public final static class layout {
        public final static int notification_action = 0x7f0b0033;
        public final static int notification_action_tombstone = 0x7f0b0034;
        public final static int notification_template_custom_big = 0x7f0b003b;
        public final static int notification_template_icon_group = 0x7f0b003c;
        public final static int notification_template_part_chronometer = 0x7f0b0040;
        public final static int notification_template_part_time = 0x7f0b0041;
    }

    public final static class string {
        public final static int status_bar_notification_info_overflow = 0x7f0f00b4;
    }

    public final static class style {
        public final static int TextAppearance_Compat_Notification = 0x7f100129;
        public final static int TextAppearance_Compat_Notification_Info = 0x7f10012a;
        public final static int TextAppearance_Compat_Notification_Line2 = 0x7f10012c;
        public final static int TextAppearance_Compat_Notification_Time = 0x7f10012f;
        public final static int TextAppearance_Compat_Notification_Title = 0x7f100131;
        public final static int Widget_Compat_NotificationActionContainer = 0x7f1001bb;
        public final static int Widget_Compat_NotificationActionText = 0x7f1001bc;
    }

    public final static class styleable {
        public final static int[] FontFamily = { 0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7 };
        public final static int FontFamily_fontProviderAuthority = 0;
        public final static int FontFamily_fontProviderCerts = 1;
        public final static int FontFamily_fontProviderFetchStrategy = 2;
        public final static int FontFamily_fontProviderFetchTimeout = 3;
        public final static int FontFamily_fontProviderPackage = 4;
        public final static int FontFamily_fontProviderQuery = 5;
        public final static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x7f0400c0, 0x7f0400c8, 0x7f0400c9 };
        public final static int FontFamilyFont_android_font = 0;
        public final static int FontFamilyFont_android_fontStyle = 2;
        public final static int FontFamilyFont_android_fontWeight = 1;
        public final static int FontFamilyFont_font = 3;
        public final static int FontFamilyFont_fontStyle = 4;
        public final static int FontFamilyFont_fontWeight = 5;
    }
}
