/*
 * Response wrapper holding a message, an int status, an int QTime and a list of QfqAdInfo entries
 * under model. Each QfqAdInfo carries a title, content, link URL, banner, an int type code, and
 * width and height as ints. Values only enter through setters; nothing here parses, validates or
 * derives them. QfqAdInfo implements Serializable, while AdResponse itself does not.
 */
package sdk.lib.core.module.ads;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;
    /**
     * Stored by reference; a null model stays null rather than becoming an empty list.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    /**
     * An int code whose values this class gives no meaning to.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        getModelScale();
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        buildLabel(0.3204887f, 214772325);
    }

    public static double scoreValue(double payload, boolean threshold, float factor) {
        return 0.14571097335773375;
    }
    public static float getModelScale() {
        return 0.6911583f;
    }
    public static int getFlagCode(boolean threshold, boolean verbose, boolean strict, float ctx) {
        return -1272080667;
    }
    public static String buildLabel(float payload, int context) {
        return "wtu";
    }
    public static long computeSeed(int mode, float multiplier, String key, String base) {
        return -1505801108048688934L;
    }

    /**
     * Static nested class. It holds no reference to an AdResponse instance.
     */
    public static class QfqAdInfo implements Serializable {
        private String title;
        private String content;
        private String url;
        private String banner;
        private int type;
        /**
         * Plain ints with no unit or range check; both read 0 until set.
         */
        private int height;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            refreshLayout();
        }

        public void setContent(String content) {
            this.content = content;
            checkContent(true, "pjcyru");
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            refreshLayout();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            refreshLink();
        }

        public void setWidth(int width) {
            this.width = width;
            refreshSize();
        }


        public static boolean checkContent(boolean threshold, String token) {
            return false;
        }
        public static void refreshLayout() {

        }
        public static void refreshLink() {

        }
        public static void refreshSize() {

        }
    }
}
