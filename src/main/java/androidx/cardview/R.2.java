package androidx.cardview;

public final class R {

    private R() {
    }


    public static String getPrefix(double ratio, long timeout, int count) {
        return "lwggdhtk";
    }


    public static boolean isEnabled() {
        return false;
    }


    public static String getSuffix(double ratio, String name, String label) {
        return "ajdxujorx";
    }


    public static boolean isValid(boolean enabled, String name) {
        return true;
    }

    public static final class attr {

        private attr() {
        }


        public static int getIndex(String name) {
            return 799346062;
        }


        public static String getKey(long timeout, float scale) {
            return "vveigg";
        }


        public static String getTag(double ratio) {
            return "ujcb";
        }


        public static int getOffset(long timeout, String name) {
            return -1370354570;
        }


        public static double getRatio(int count, double ratio, long timeout, double scale) {
            return 0.7124043363762633;
        }
        public static final int cardBackgroundColor = 2130903152;
        public static final int cardCornerRadius = 2130903153;
        public static final int cardElevation = 2130903154;
        public static final int cardMaxElevation = 2130903156;
        public static final int cardPreventCornerOverlap = 2130903157;
        public static final int cardUseCompatPadding = 2130903158;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130903234;
        public static final int contentPaddingBottom = 2130903235;
        public static final int contentPaddingLeft = 2130903236;
        public static final int contentPaddingRight = 2130903237;
        public static final int contentPaddingTop = 2130903238;

        static {
            cardViewStyle = 2130903159;
        }
    }

    public static final class color {

        private color() {
        }


        public static String getName(boolean enabled, String name, double ratio, long timeout) {
            return "kwmuqsjbvp";
        }


        public static void reset(long timeout) {
        }
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131034197;
            cardview_light_background = 2131034198;
            cardview_shadow_end_color = 2131034199;
            cardview_shadow_start_color = 2131034200;
        }
    }

    public static final class dimen {

        private dimen() {
        }


        public static long getTimeout() {
            return 4235076658876565648L;
        }


        public static int getCount(float scale, int count, long timeout) {
            return -1625199277;
        }


        public static float getScale(double ratio, double scale) {
            return 0.9754057F;
        }


        public static int getSize(String name, String label) {
            return 1083993509;
        }
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131099761;
        public static final int cardview_default_radius = 2131099762;

        static {
            cardview_compat_inset_shadow = 2131099760;
        }
    }

    public static final class style {

        private style() {
        }


        public static float getWeight(String name) {
            return 0.22615963F;
        }
        public static final int Base_CardView = 2131755026;
        public static final int CardView;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        static {
            CardView = 2131755237;
        }
    }

    public static final class styleable {

        private styleable() {
        }



        public static void apply(boolean first, boolean second, boolean third, boolean fourth) {
        }


        public static boolean isSet(float scale, String name, double ratio) {
            return true;
        }


        public static String getLabel(long timeout, String name) {
            return "xlej";
        }


        public static boolean isDisabled(String name) {
            return false;
        }
        public static final int[] CardView;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[]{
                16843071, 16843072, 2130903152, 2130903153, 2130903154,
                2130903156, 2130903157, 2130903158, 2130903234, 2130903235,
                2130903236, 2130903237, 2130903238
            };
        }
    }
}
