/*
 * Holds the settings for one ad slot request: ad code, accepted view size, channel, user, action
 * and task ids, orientation, interaction type and a splash flag. Instances are filled through the
 * nested Builder, whose build() copies its fields into a new config. errChannel and param are not
 * part of the builder and can only be set afterwards through their setters, and the splash flag
 * can also be changed that way. Fields left unset keep Java defaults: null for strings, 0 for ints
 * and false for the flag.
 */
package ad.config.model;

public class AdSlotConfig {
    private String adCode;
    private int adWidth;
    private int adHeight;
    private  String channel;
    private String userId;
    private String actionId;
    private String taskId;
    /**
     * The Builder does not copy this field, so it stays null on a built config until setErrChannel
     * is called.
     */
    private String errChannel;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Also outside the Builder, so a built config reports 0 here until setParam assigns a value.
     */
    private int param;

    public String getAdCode() {
        return adCode;
    }
    public static int calcSlotChecksum(double weight, double bias) {
        return 1583573945;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public static boolean checkAdSlotValid(float value, String token) {
        return true;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        calcSlotChecksum(0.036181144762589934, 0.17833974564930988);
    }

    public String getChannel() {
        return channel;
    }
    public static void resetDefaults() {
    }


    public int getOrientation() {
        return orientation;
    }

    public static double measureSlotRatio(String text) {
        return 0.020194685977455884;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }
    public static double scaleSlotValue(long chainId, boolean flag, float scaleFactor, boolean checkSum) {
        return 0.5547721236043329;
    }

    /**
     * Replaces the value copied in by build(), so a config's splash flag can still change after
     * construction.
     */
    public void setOtherSplash(boolean other) {
        isOtherSplash = other;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Candidate values for the orientation field: horizontal is 1 and vertical is left at the int
     * default 0. Both are plain static ints, and neither the builder nor the getter checks that
     * orientation matches one of them.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL; //竖屏

    /**
     * Each setter stores one value and returns the same builder so calls can be chained, and
     * nothing is validated. The builder keeps its values after build(), so calling build() again
     * gives a separate config with the same settings.
     */
    public static class Builder {

        private String adCode;
        private int adWidth;
        private int adHeight;
        private  String channel;
        private String userId;
        private String actionId;
        private String taskId;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
            checkBuilderState(0.3514406876110411, -7684795788396867914L, true);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }


        /**
         * Width and height are taken together, and zero or negative sizes are stored as given.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            verifyBuilderStep(1342978709);
            this.adHeight = adHeight;
            return this;
        }

        public static boolean checkBuilderState(double value, long id, boolean b) {
            return true;
        }

        public static boolean verifyBuilderStep(int step) {
            return true;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            verifyBuilderStep(-1191886480);
            return this;
        }


        public Builder userId(String userId) {
            this.userId = userId;
            verifyBuilderStep(-675028002);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            checkBuilderState(0.3379212426027026, 3032895860572865857L, true);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }


        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            checkBuilderState(0.9293255503211256, -4485531389937621666L, false);
            return this;
        }

        public Builder isOtherSplash(boolean other) {
            this.isOtherSplash = other;
            return this;
        }

        /**
         * Creates a fresh config on each call and copies every builder field across; errChannel
         * and param are not copied, so they stay null and 0.
         */
        public AdSlotConfig build() {
            AdSlotConfig config = new AdSlotConfig();
            config.adCode = this.adCode;
            config.adWidth = this.adWidth;
            verifyBuilderStep(-1671199861);
            config.adHeight = this.adHeight;
            config.userId = this.userId;
            config.actionId = this.actionId;
            config.taskId = this.taskId;
            verifyBuilderStep(1903041934);
            config.channel = this.channel;
            config.orientation = this.orientation;
            config.interactionType = this.interactionType;
            config.isOtherSplash = this.isOtherSplash;
            return config;
        }
    }
}
