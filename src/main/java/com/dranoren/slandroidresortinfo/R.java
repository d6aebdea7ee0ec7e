package com.dranoren.slandroidresortinfo;

/**
 * resource definitions
 * @noinspection ALL
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int colorPrimary = 0x7f06008c;
        public static int colorPrimaryDark = 0x7f06008e;
        public static int colorAccent = 0x7f060057;

    }

    public static final class drawable {
        private drawable() {}

        public static int icn_lift_wait_closed = 0x7f0802b3;
        public static int icn_lift_wait_long = 0x7f0802b4;
        public static int icn_lift_wait_no = 0x7f0802b5;
        public static int icn_lift_wait_sched = 0x7f0802b6;
        public static int icn_lift_wait_short = 0x7f0802b7;

        public static int icn_weather_cloudy = 0x7f0802ba;
        public static int icn_weather_cloudy_blue = 0x7f0802bb;
        public static int icn_weather_icy = 0x7f0802bc;
        public static int icn_weather_icy_blue = 0x7f0802bd;
        public static int icn_weather_mostly_sunny = 0x7f0802be;
        public static int icn_weather_mostly_sunny_blue = 0x7f0802bf;
        public static int icn_weather_rain_snow = 0x7f0802c0;
        public static int icn_weather_rain_snow_blue = 0x7f0802c1;
        public static int icn_weather_rainy = 0x7f0802c2;
        public static int icn_weather_rainy_blue = 0x7f0802c3;
        public static int icn_weather_snowy = 0x7f0802c4;
        public static int icn_weather_snowy_blue = 0x7f0802c5;
        public static int icn_weather_sun_clouds = 0x7f0802c6;
        public static int icn_weather_sun_clouds_blue = 0x7f0802c7;
        public static int icn_weather_sun_rain = 0x7f0802c8;
        public static int icn_weather_sun_rain_blue = 0x7f0802c9;
        public static int icn_weather_sunny = 0x7f0802ca;
        public static int icn_weather_sunny_blue = 0x7f0802cb;
        public static int icn_weather_tstorms = 0x7f0802cc;
        public static int icn_weather_tstorms_blue = 0x7f0802cd;
        public static int icn_weather_windy = 0x7f0802ce;
        public static int icn_weather_windy_blue = 0x7f0802cf;

        public static int lift_1chair = 0x7f080328;
        public static int lift_1chair_white = 0x7f080329;
        public static int lift_2chair = 0x7f08032a;
        public static int lift_2chair_white = 0x7f08032b;
        public static int lift_3chair = 0x7f08032c;
        public static int lift_3chair_white = 0x7f08032d;
        public static int lift_4chair = 0x7f08032e;
        public static int lift_4chair_white = 0x7f08032f;
        public static int lift_6chair = 0x7f080330;
        public static int lift_6chair_white = 0x7f080331;
        public static int lift_carpet = 0x7f080332;
        public static int lift_carpet_white = 0x7f080333;
        public static int lift_gondola = 0x7f080334;
        public static int lift_gondola_white = 0x7f080335;
        public static int lift_pulley = 0x7f080336;
        public static int lift_pulley_white = 0x7f080337;
        public static int lift_shuttle = 0x7f080338;
        public static int lift_tram = 0x7f080339;
        public static int lift_tram_white = 0x7f08033a;

    }

    public static final class string {
        private string() {}
        public static int centimeters_spec_no_units = 0x7f1400e1;
        public static int centimeters_range_spec = 0x7f1400df;
        public static int centimeters_spec = 0x7f1400e0;
        public static int feet = 0x7f14023a;
        public static int hours_spec = 0x7f1403b6;
        public static int inches_spec_no_units = 0x7f1403c7;
        public static int inches_range_spec = 0x7f1403c5;
        public static int inches_spec = 0x7f1403c6;
        public static int error_connecting_to_server = 0x7f1401cd;
        public static int error_from_server = 0x7f1401ce;
        public static int km = 0x7f1403e3;
        public static int metres = 0x7f14049e;
        public static int miles = 0x7f14049f;
        public static int user_not_registered = 0x7f140846;
        public static int slresortinfo_lift_status_closed = 0x7f140704;
        public static int slresortinfo_lift_status_on_hold = 0x7f140705;
        public static int slresortinfo_lift_status_open = 0x7f140706;
        public static int slresortinfo_lift_status_scheduled = 0x7f140707;
        public static int temperature_spec = 0x7f14079c;
        public static int winds_mph_spec = 0x7f1408ed;
        public static int winds_nodeg_mph_spec = 0x7f1408ef;
        public static int wind_gust_mph_spec = 0x7f1408eb;
        public static int winds_kph_spec = 0x7f1408ec;
        public static int winds_nodeg_kph_spec = 0x7f1408ee;
        public static int wind_gust_kph_spec = 0x7f1408ea;

    }

    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f15000f;

    }

}
