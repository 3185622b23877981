package com.example.sytx_base_sdk_beta;

public final class R {

    public static final class layout {
        public static final int sytx_loading_dialog = 2130903047;

        public layout() {
        }
    }

    public static final class id {
        public static final int sytx_tv_loading_dialog = 2131165208;

        public id() {
        }
    }

    public static final class drawable {
        public static final int sytx_loginimg = 2130837532;

        public drawable() {
        }
    }

    public static final class color {
        public static final int sytx_other = 2130968576;

        public color() {
        }
    }

    public static final class style {
        public static final int sytx_MyDialog = 2131034112;

        public style() {
        }
    }
}
