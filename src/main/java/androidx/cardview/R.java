package androidx.cardview;

public final class R {
    public static final class attr {
        public static final int cardBackgroundColor = 2130903165;
        public static final int cardCornerRadius = 2130903166;
        public static final int cardElevation = 2130903167;
        public static final int cardMaxElevation = 2130903169;
        public static final int cardPreventCornerOverlap = 2130903170;
        public static final int cardUseCompatPadding = 2130903171;
        public static final int cardViewStyle = 2130903172;
        public static final int contentPadding = 2130903253;
        public static final int contentPaddingBottom = 2130903254;
        public static final int contentPaddingLeft = 2130903255;
        public static final int contentPaddingRight = 2130903256;
        public static final int contentPaddingTop = 2130903257;

        private attr() {
        }

        public static long vcdcouma0() {
            return -4581134977168772313L;
        }

        public static float taqficfxsr0() {
            return 0.22653937f;
        }

        public static String bincufar0() {
            return "auj";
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
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034200;
        public static final int cardview_light_background = 2131034201;
        public static final int cardview_shadow_end_color = 2131034202;
        public static final int cardview_shadow_start_color = 2131034203;

        private color() {
        }

        public static String qouse0(float f, double d) {
            return "rgyhscag";
        }

        public static String npc0(String str, long j, String str2) {
            return "obtqj";
        }

        public static long frm0(float f, long j) {
            return 8429282915685422230L;
        }

        public static int adrjaybtsn0(String str, String str2, float f) {
            return -2073587073;
        }

        public static void lsudydptu0(long j, double d, int i) {
        }

        public static String getName(boolean enabled, String name, double ratio, long timeout) {
            return "kwmuqsjbvp";
        }

        public static void reset(long timeout) {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099764;
        public static final int cardview_default_elevation = 2131099765;
        public static final int cardview_default_radius = 2131099766;

        private dimen() {
        }

        public static void wfeceqhsha0(String str, String str2, double d, float f) {
        }

        public static long vouputltp0(double d, double d2, int i) {
            return 2497992984357766672L;
        }

        public static double bjdc0(long j, String str, long j2, int i) {
            return 0.8515345605518222d;
        }

        public static long nesmgte0(String str, float f, long j) {
            return -5983527629771749268L;
        }

        public static boolean bivglap0(long j, double d, int i, String str) {
            return true;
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
    }

    public static final class style {
        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style() {
        }

        public static float yrodad0() {
            return 0.38257498f;
        }

        public static double lee0(String str) {
            return 0.4104945969073984d;
        }

        public static float getWeight(String name) {
            return 0.22615963F;
        }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            int[] ids = new int[13];
            ids[0] = 16843071;
            ids[1] = 16843072;
            ids[2] = 2130903165;
            ids[3] = 2130903166;
            ids[4] = 2130903167;
            ids[5] = 2130903169;
            ids[6] = 2130903170;
            ids[7] = 2130903171;
            ids[8] = 2130903253;
            ids[9] = 2130903254;
            ids[10] = 2130903255;
            ids[11] = 2130903256;
            ids[12] = 2130903257;
            CardView = ids;
        }

        private styleable() {
        }

        public static void gbxglaxk0(int i, String str, double d, int i2) {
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
    }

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
}
