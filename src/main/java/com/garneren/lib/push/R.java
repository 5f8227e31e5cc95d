package com.garneren.lib.push;

public final class R {

    public static final class color {

        public static final int emui_color_gray_1 = 2131099888;
        public static final int emui_color_gray_10 = 2131099889;
        public static final int emui_color_gray_7 = 2131099890;
        public static final int upsdk_blue_text_007dff = 2131100311;
        public static final int upsdk_category_button_select_pressed = 2131100312;
        public static final int upsdk_white = 2131100313;
    }

    public static final class dimen {

        public static final int emui_master_body_2 = 2131165520;
        public static final int emui_master_subtitle = 2131165521;
        public static final int margin_l = 2131165573;
        public static final int margin_m = 2131165574;
        public static final int margin_xs = 2131165576;
    }

    public static final class id {

        public static final int big_pic = 2131362014;
        public static final int small_btn = 2131363513;
        public static final int title = 2131363732;
        public static final int icon = 2131362490;
        public static final int smallicon = 2131363514;
        public static final int text = 2131363666;
        public static final int status_bar_latest_event_content = 2131363556;
        public static final int line1 = 2131362857;
        public static final int line3 = 2131362859;
        public static final int right_btn = 2131363343;
        public static final int linear_icons = 2131362866;
        public static final int linear_buttons = 2131362865;
    }

    public static final class string {

        public static final int app_name = 2131820632;
        public static final int hms_abort = 2131820866;
        public static final int hms_abort_message = 2131820867;
        public static final int hms_bindfaildlg_message = 2131820868;
        public static final int hms_bindfaildlg_title = 2131820869;
        public static final int hms_cancel = 2131820870;
        public static final int hms_check_failure = 2131820871;
        public static final int hms_check_no_update = 2131820872;
        public static final int hms_checking = 2131820873;
        public static final int hms_confirm = 2131820874;
        public static final int hms_download_failure = 2131820875;
        public static final int hms_download_no_space = 2131820876;
        public static final int hms_download_retry = 2131820877;
        public static final int hms_downloading = 2131820878;
        public static final int hms_downloading_loading = 2131820879;
        public static final int hms_downloading_new = 2131820880;
        public static final int hms_gamebox_name = 2131820881;
        public static final int hms_install = 2131820882;
        public static final int hms_install_message = 2131820883;
        public static final int hms_push_channel = 2131820884;
        public static final int hms_retry = 2131820885;
        public static final int hms_update = 2131820886;
        public static final int hms_update_message = 2131820887;
        public static final int hms_update_message_new = 2131820888;
        public static final int hms_update_title = 2131820889;
        public static final int upsdk_app_dl_installing = 2131821388;
        public static final int upsdk_app_download_info_new = 2131821389;
        public static final int upsdk_app_size = 2131821390;
        public static final int upsdk_app_version = 2131821391;
        public static final int upsdk_cancel = 2131821392;
        public static final int upsdk_checking_update_prompt = 2131821393;
        public static final int upsdk_choice_update = 2131821394;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131821395;
        public static final int upsdk_detail = 2131821396;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131821397;
        public static final int upsdk_install = 2131821398;
        public static final int upsdk_no_available_network_prompt_toast = 2131821399;
        public static final int upsdk_ota_app_name = 2131821400;
        public static final int upsdk_ota_cancel = 2131821401;
        public static final int upsdk_ota_force_cancel_new = 2131821402;
        public static final int upsdk_ota_notify_updatebtn = 2131821403;
        public static final int upsdk_ota_title = 2131821404;
        public static final int upsdk_storage_utils = 2131821405;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821406;
        public static final int upsdk_third_app_dl_install_failed = 2131821407;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131821408;
        public static final int upsdk_update_check_no_new_version = 2131821409;
        public static final int upsdk_updating = 2131821410;
    }

    public static final class layout {

        public static final int hwpush_buttons_layout = 2131493194;
        public static final int hwpush_icons_layout = 2131493195;
        public static final int hwpush_layout2 = 2131493196;
        public static final int hwpush_layout4 = 2131493197;
        public static final int hwpush_layout7 = 2131493198;
        public static final int hwpush_layout8 = 2131493199;
    }

    public static final class style {

        public static final int upsdkDlDialog = 2131886651;
    }
}
