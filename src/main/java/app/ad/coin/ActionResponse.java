/*
 * Models an action response: a status code, a message and a style value, plus a model that wraps a
 * list of action entries, each with content text, a type, a width and a height. Values enter
 * through the setters (model is also a public field) and are read back through the getters;
 * nothing here parses or checks them. The helper calls inside setModel, setOriginalityStyle and
 * setHeight return constants, and their results are discarded, so they change no field.
 */
package app.ad.coin;

import java.io.Serializable;
import java.util.List;

public class ActionResponse implements Serializable{
    /**
     * Public as well as reachable through getModel and setModel; assigning it directly skips
     * setModel's logChange call, which changes nothing in any case.
     */
    public AdaList model;
    private int status;
    private String message;
    private int originalityStyle;


    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        logChange(1308672440, 0.8326263201298687, "uvxbjl", 0.56450385F);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logChange(-1452570821, 0.2555333293528327, "txkbku", 0.81774294F);
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * AdaList and QfqActionInfo are inner classes: creating one needs an ActionResponse instance
     * (response.new AdaList()), and serializing one also writes that enclosing response.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        /**
         * Stores the caller's own list reference, so later changes to that list show through
         * getAdsList; getAdsList returns null until this is called.
         */
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }


        public static String getLabel(long value) { return "pun"; }
        public static float computeRange(boolean ratio, int actionKnob, boolean needsMath, double knob) { return 0.6577759F; }
        public static float computeMargin(boolean knob, int factor) { return 0.45245236F; }
        public static float computePadding(boolean test, double ratio, float rotation, float angle) { return 0.5697121F; }

        public static boolean isVisible(double margin) { return false; }
    }

    public class QfqActionInfo implements Serializable{
        private String content;
        private int type;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }
        public static String getLabelText(int ratio, long context, long index) {return "xfmhw";}

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            // The returned label is discarded, so setting the height has no side effect beyond the
            // field.
            getLabelText(-1941380718, 1634330040957430963L, -7710547008936145479L);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public static long logChange(int delta, double behavior, String config, float action) {return -4951160524673755833L;}
    public static double computeBalance(double index, int factor, double defaultValue, long fatherId) {return 0.2904466508936925;}
}
