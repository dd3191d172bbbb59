/*
 * Models an ad list reply: a message, a status, a number stored as QTime, and a list of QfqAdInfo
 * entries, each with banner, content, title, url, type, width and height. Callers fill it through
 * setters and read it through getters; each setter stores its value first and then calls a static
 * helper that returns a fixed value. QfqAdInfo is Serializable while the outer response class is
 * not, so only the entries can be serialized on their own.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告返回列表
 */
public class AdListResponse {
    private String message;
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        computeDelay(-829731290, 0.32328045f);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getModel; null is stored as given.
     */
    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        computeDelay(551552291, 0.33780998f);
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        computeDelay(-1282598783, 0.73077005f);
    }

    public void setStatus(int status) {
        this.status = status;
        computeTimestamp(0.14821136f);
    }

    /**
     * Both helpers return a fixed value for any arguments, so the setters' calls leave the fields
     * as just assigned.
     */
    public static long computeDelay(int value, float factor) {
        return -1812145518237069217L;
    }

    public static long computeTimestamp(float factor) {
        return -2501982985000375572L;
    }

    /**
     * Static nested class. It holds no reference to an AdListResponse instance.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        /**
         * Fields start at null and zero; width and height take any int, since the setters store
         * them unchecked.
         */
        public QfqAdInfo() {
        }

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeDiscount(6082336352054265918L, true);
        }

        public void setContent(String content) {
            this.content = content;
            getDefaultPadding();
        }

        public void setHeight(int height) {
            this.height = height;
            isWithinLimit(true, 0.14403770363074242d);
        }

        public void setTitle(String title) {
            this.title = title;
            getDefaultPadding();
        }

        public void setType(int type) {
            this.type = type;
            trackImpression();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
            isWithinLimit(true, 0.8362790004478275d);
        }

        /**
         * Returns true for any input; the helpers below likewise return fixed values or do
         * nothing.
         */
        public static boolean isWithinLimit(boolean flag, double value) {
            return true;
        }

        public static void trackImpression() {
        }

        public static float getDefaultPadding() {
            return 0.7855993f;
        }

        public static double computeDiscount(long value, boolean flag) {
            return 0.7218132650832025d;
        }
    }
}
