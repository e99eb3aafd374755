package com.taltelin.mobile.arrivals.datamodel;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black;

        public static final int blue;

        public static final int brown;

        public static final int gray;

        public static final int green;

        public static final int orange;

        public static final int red;

        public static final int silver;

        public static final int tan;

        public static final int white;

        static {
            black = 2131099714;
            blue = 2131099715;
            brown = 2131099722;
            gray = 2131099869;
            green = 2131099871;
            orange = 2131100220;
            red = 2131100242;
            silver = 2131100268;
            tan = 2131100286;
            white = 2131100324;
        }

        private color() {
        }
    }

    public static final class string {
        public static final int black;

        public static final int blue;

        public static final int brown;

        public static final int check_in_this_store = 2132018000;

        public static final int convertible;

        public static final int coupe;

        public static final int gray;

        public static final int green;

        public static final int hatchback;

        public static final int orange;

        public static final int red;

        public static final int sedan;

        public static final int select_vehicle_type;

        public static final int silver;

        public static final int station_wagon;

        public static final int suv;

        public static final int tan;

        public static final int truck;

        public static final int van;

        public static final int white;

        static {
            black = 2132017834;
            blue = 2132017835;
            brown = 2132017853;
            convertible = 2132018448;
            coupe = 2132018454;
            gray = 2132019787;
            green = 2132019789;
            hatchback = 2132019791;
            orange = 2132021016;
            red = 2132022434;
            sedan = 2132022781;
            select_vehicle_type = 2132022810;
            silver = 2132023125;
            station_wagon = 2132023191;
            suv = 2132023464;
            tan = 2132023474;
            truck = 2132023611;
            van = 2132023707;
            white = 2132023860;
        }

        private string() {
        }
    }
}
