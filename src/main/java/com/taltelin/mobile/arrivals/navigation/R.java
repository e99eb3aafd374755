package com.taltelin.mobile.arrivals.navigation;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099714;

        public static final int blue = 2131099715;

        public static final int brown = 2131099722;

        public static final int gray = 2131099869;

        public static final int green = 2131099871;

        public static final int orange = 2131100220;

        public static final int red = 2131100242;

        public static final int silver = 2131100268;

        public static final int tan = 2131100286;

        public static final int white = 2131100324;

        private color() {
        }
    }

    public static final class string {
        public static final int black = 2132017834;

        public static final int blue = 2132017835;

        public static final int brown = 2132017853;

        public static final int check_in_this_store = 2132018000;

        public static final int convertible = 2132018448;

        public static final int coupe = 2132018454;

        public static final int gray = 2132019787;

        public static final int green = 2132019789;

        public static final int hatchback = 2132019791;

        public static final int orange = 2132021016;

        public static final int red = 2132022434;

        public static final int sedan = 2132022781;

        public static final int select_vehicle_type = 2132022810;

        public static final int silver = 2132023125;

        public static final int station_wagon = 2132023191;

        public static final int suv = 2132023464;

        public static final int tan = 2132023474;

        public static final int truck = 2132023611;

        public static final int van = 2132023707;

        public static final int white = 2132023860;

        private string() {
        }
    }
}
