package com.weldafen.mhsg;

public final class R {
    public static final class attr {}
    public static final class color {
        public static final int sytx_font_black = 0x7f040002;
        public static final int sytx_font_orange = 0x7f040004;
        public static final int sytx_font_white = 0x7f040005;
        public static final int sytx_fontgrey_black = 0x7f040003;
        public static final int sytx_other = 0x7f040000;
        public static final int sytx_transparent_background = 0x7f040001;
    }
    public static final class drawable {
        public static final int icon = 0x7f020000;
        public static final int splash = 0x7f020001;
        public static final int sytx_alipay = 0x7f020002;
        public static final int sytx_back = 0x7f020003;
        public static final int sytx_blues_btn_style = 0x7f020004;
        public static final int sytx_checkbox = 0x7f020005;
        public static final int sytx_close = 0x7f020006;
        public static final int sytx_credit = 0x7f020007;
        public static final int sytx_deposit = 0x7f020008;
        public static final int sytx_dialog = 0x7f020009;
        public static final int sytx_editlogin = 0x7f02000a;
        public static final int sytx_float_bg = 0x7f02000b;
        public static final int sytx_float_logo = 0x7f02000c;
        public static final int sytx_floatleft = 0x7f02000d;
        public static final int sytx_floatleftr = 0x7f02000e;
        public static final int sytx_floatlogo = 0x7f02000f;
        public static final int sytx_floatright = 0x7f020010;
        public static final int sytx_floatrightr = 0x7f020011;
        public static final int sytx_fudian = 0x7f020012;
        public static final int sytx_graynessrect_gray = 0x7f020013;
        public static final int sytx_greenrect_codegray = 0x7f020014;
        public static final int sytx_greenrect_gray = 0x7f020015;
        public static final int sytx_kefur = 0x7f020016;
        public static final int sytx_kefut = 0x7f020017;
        public static final int sytx_libaor = 0x7f020018;
        public static final int sytx_libaot = 0x7f020019;
        public static final int sytx_login_up = 0x7f02001a;
        public static final int sytx_loginb = 0x7f02001b;
        public static final int sytx_loginimg = 0x7f02001c;
        public static final int sytx_logintip = 0x7f02001d;
        public static final int sytx_orange_btn_style = 0x7f02001e;
        public static final int sytx_orangerect_gray = 0x7f02001f;
        public static final int sytx_ptb = 0x7f020020;
        public static final int sytx_pya = 0x7f020021;
        public static final int sytx_pyb = 0x7f020022;
        public static final int sytx_recharge_result_style = 0x7f020023;
        public static final int sytx_tuijian = 0x7f020024;
        public static final int sytx_user = 0x7f020025;
        public static final int sytx_wechat = 0x7f020026;
        public static final int sytx_white_bg_buttom_more_count = 0x7f020027;
    }
    public static final class id {
        public static final int demo_create_role = 0x7f070048;
        public static final int demo_enter_game = 0x7f070049;
        public static final int demo_exit = 0x7f070047;
        public static final int demo_level_up = 0x7f07004a;
        public static final int demo_login = 0x7f070044;
        public static final int demo_logout = 0x7f070046;
        public static final int demo_pay = 0x7f070045;
        public static final int demo_tv = 0x7f07004b;
        public static final int img_splash_game = 0x7f070001;
        public static final int sytx_btn_btcode = 0x7f07002f;
        public static final int sytx_btn_btptb = 0x7f070027;
        public static final int sytx_btn_button_cancel = 0x7f070026;
        public static final int sytx_btn_button_updata = 0x7f07003a;
        public static final int sytx_btn_dialog_cancel = 0x7f070003;
        public static final int sytx_btn_dialog_exit = 0x7f070004;
        public static final int sytx_btn_login = 0x7f070021;
        public static final int sytx_btn_next_button_updata = 0x7f070039;
        public static final int sytx_btn_phoneregister = 0x7f070031;
        public static final int sytx_btn_phonerregister = 0x7f070022;
        public static final int sytx_btn_resultbutton = 0x7f070035;
        public static final int sytx_btn_userregiseter_bt = 0x7f070041;
        public static final int sytx_btn_userregister = 0x7f070023;
        public static final int sytx_edit_code = 0x7f07002e;
        public static final int sytx_edit_editrg_user = 0x7f07003e;
        public static final int sytx_edit_phone = 0x7f07002d;
        public static final int sytx_edit_pwd = 0x7f07001f;
        public static final int sytx_edit_rgpwd = 0x7f070040;
        public static final int sytx_edit_user = 0x7f07001c;
        public static final int sytx_edt_etsum = 0x7f070008;
        public static final int sytx_fl_content = 0x7f070024;
        public static final int sytx_float_view = 0x7f070015;
        public static final int sytx_gv_cardgrid = 0x7f07000c;
        public static final int sytx_gv_rewardgrid = 0x7f07000a;
        public static final int sytx_img_backiv = 0x7f070005;
        public static final int sytx_img_float_view_icon = 0x7f070016;
        public static final int sytx_img_iphoneback = 0x7f07003b;
        public static final int sytx_img_ivback = 0x7f07002c;
        public static final int sytx_img_ivclose = 0x7f07003c;
        public static final int sytx_img_payimage = 0x7f07002a;
        public static final int sytx_img_userlist = 0x7f07001d;
        public static final int sytx_ll_linear = 0x7f070019;
        public static final int sytx_ll_menu = 0x7f07000f;
        public static final int sytx_ll_payli = 0x7f070029;
        public static final int sytx_ll_phonemsg = 0x7f070032;
        public static final int sytx_ll_termsofservice = 0x7f070030;
        public static final int sytx_ll_usermsg = 0x7f070042;
        public static final int sytx_ll_web_backbtn = 0x7f070036;
        public static final int sytx_lv_poplist = 0x7f070033;
        public static final int sytx_rl_pop = 0x7f07001a;
        public static final int sytx_tv_TextView = 0x7f070017;
        public static final int sytx_tv_account = 0x7f070010;
        public static final int sytx_tv_activity = 0x7f07000b;
        public static final int sytx_tv_flatpaymoney = 0x7f070007;
        public static final int sytx_tv_forgetpassword = 0x7f070020;
        public static final int sytx_tv_fudian = 0x7f070014;
        public static final int sytx_tv_iphone = 0x7f07000e;
        public static final int sytx_tv_kefu = 0x7f070011;
        public static final int sytx_tv_libao = 0x7f070012;
        public static final int sytx_tv_loading_dialog = 0x7f070018;
        public static final int sytx_tv_login_text = 0x7f070025;
        public static final int sytx_tv_payamount = 0x7f070002;
        public static final int sytx_tv_payname = 0x7f07002b;
        public static final int sytx_tv_phonetv = 0x7f070043;
        public static final int sytx_tv_ptamount = 0x7f070009;
        public static final int sytx_tv_qq = 0x7f07000d;
        public static final int sytx_tv_result = 0x7f070034;
        public static final int sytx_tv_tuijian = 0x7f070013;
        public static final int sytx_tv_tvamount = 0x7f070028;
        public static final int sytx_tv_user_icon = 0x7f07001b;
        public static final int sytx_tv_user_pwd = 0x7f07001e;
        public static final int sytx_tv_usernametv = 0x7f070006;
        public static final int sytx_tv_userr_icon = 0x7f07003d;
        public static final int sytx_tv_userr_pwd = 0x7f07003f;
        public static final int sytx_web_result_updata = 0x7f070038;
        public static final int sytx_web_webview = 0x7f070037;
        public static final int web_main_game = 0x7f070000;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int sytx_amountitem = 0x7f030001;
        public static final int sytx_exitdialog = 0x7f030002;
        public static final int sytx_flatpay = 0x7f030003;
        public static final int sytx_flatpay_portrait = 0x7f030004;
        public static final int sytx_float_view = 0x7f030005;
        public static final int sytx_itemcountlist = 0x7f030006;
        public static final int sytx_loading_dialog = 0x7f030007;
        public static final int sytx_login_main = 0x7f030008;
        public static final int sytx_loginbase = 0x7f030009;
        public static final int sytx_logindialog = 0x7f03000a;
        public static final int sytx_pay = 0x7f03000b;
        public static final int sytx_pay_portrait = 0x7f03000c;
        public static final int sytx_payitem = 0x7f03000d;
        public static final int sytx_phoneregister = 0x7f03000e;
        public static final int sytx_popwindow = 0x7f03000f;
        public static final int sytx_recharge_result = 0x7f030010;
        public static final int sytx_rechargewebview = 0x7f030011;
        public static final int sytx_updatedialog = 0x7f030012;
        public static final int sytx_userinfo = 0x7f030013;
        public static final int sytx_userregiseter = 0x7f030014;
        public static final int test_demo = 0x7f030015;
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f050004;
        public static final int AppTheme = 0x7f050001;
        public static final int sytx_MyDialog = 0x7f050000;
        public static final int sytx_Transparent = 0x7f050002;
        public static final int sytx_popwindow_anim_style = 0x7f050003;
    }
}
