package app.base;

import cn.talrolor.promotion.R;

/**
 * The app's resources under the names its screens use them by (the values of the app's R).
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class id {
        public static final int cb_privacy = R.id.cb_privacy;
        public static final int cb_privacy2 = R.id.cb_privacy2;
        public static final int glideTag = R.id.glideTag;
        public static final int iv_header = R.id.iv_header;
        public static final int ll_content_1 = R.id.ll_content_1;
        public static final int ll_content_2 = R.id.ll_content_2;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_content_2 = R.id.tv_content_2;
        public static final int tv_exit_app = R.id.tv_exit_app;
        public static final int tv_negative = R.id.tv_negative;
        public static final int tv_ok = R.id.tv_ok;
        public static final int tv_positive = R.id.tv_positive;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        public static final int activity_qfq_privacy = R.layout.activity_qfq_privacy;
    }

    public static final class string {
        public static final int privacy_content = R.string.privacy_content;
    }
}
