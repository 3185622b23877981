package com.weldafen.mhsg.aligames;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_loading_view=0x7f020002;
        public static final int icon=0x7f020000;
        public static final int sdk_init_loading=0x7f020003;
        public static final int splash=0x7f020001;
        public static final int sytx_loginimg=0x7f020004;
    }
    public static final class id {
        public static final int demo_create_role=0x7f070048;
        public static final int demo_enter_game=0x7f070049;
        public static final int demo_exit=0x7f070047;
        public static final int demo_level_up=0x7f07004a;
        public static final int demo_login=0x7f070044;
        public static final int demo_logout=0x7f070046;
        public static final int demo_pay=0x7f070045;
        public static final int demo_tv=0x7f07004b;
        public static final int img_splash_game=0x7f070001;
        public static final int iv_icon=0x7f07004d;
        public static final int ll_content=0x7f07004c;
        public static final int sytx_tv_loading_dialog=0x7f07004f;
        public static final int tv_text=0x7f07004e;
        public static final int web_main_game=0x7f070000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int loading_view=0x7f030001;
        public static final int sytx_loading_dialog=0x7f030002;
        public static final int test_demo=0x7f030015;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f050004;
        public static final int AppTheme = 0x7f050001;
        public static final int sytx_MyDialog = 0x7f050000;
    }
    public static final class color {
        public static final int sytx_other=0x7f080000;
    }
    public static final class xml {
        public static final int sdk_file_paths=0x7f040000;
    }
}
