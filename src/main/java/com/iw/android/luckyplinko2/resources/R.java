package com.iw.android.luckyplinko2.resources;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int provider_paths = 2131820544;

        private xml() {
        }
    }

    public static final class raw {
        public static final int boing = 2131558400;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492866;
        public static final int ic_launcher_foreground = 2131492867;
        public static final int ic_launcher_round = 2131492868;
        public static final int notify_icon_small = 2131492869;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int notify_icon_small = 2131165443;

        private drawable() {
        }
    }

    public static final class color {
        public static final int ic_launcher_background = 2131034210;

        private color() {
        }
    }
}
