/*
 * Holds the parameters for loading one ad: an ad code, an orientation, user, action, task and
 * channel identifiers, the accepted view size and an interaction type. Callers assemble a request
 * through the nested Builder, whose build method copies every builder field into a fresh request.
 * After that, only param, errChannel and the other-splash flag can change, through their setters.
 * Each build call returns a separate object, so one builder can produce several requests.
 */
package sdk.lib.core.module.ads;

public class AdRequest {
    
    /**
     * The builder's orientation method accepts any int, and nothing here checks the stored value
     * against these two constants.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    private String adCode;
    private int orientation;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int adHeight;
    private int adWidth;
    /**
     * The Builder has no method for param, so a built request holds 0 here until setParam is
     * called.
     */
    private int param;
    private int interactionType;
    private boolean isOtherSplash;
    
    /**
     * The Builder has no method for errChannel either, so it stays null until setErrChannel is
     * called.
     */
    private String errChannel;
    
    public String getActionId() {
        return actionId;
    }
    
    public String getAdCode() {
        return adCode;
    }
    
    public int getAdHeight() {
        return adHeight;
    }
    
    public int getAdWidth() {
        return adWidth;
    }
    
    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }
    
    public int getOrientation() {
        return orientation;
    }
    
    public int getParam() {
        return param;
    }
    
    public String getTaskId() {
        return taskId;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
    }
    
    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Builder fields start at Java defaults (null, 0, false), so any method that is never called
     * leaves that default in the built request.
     */
    public static class Builder {
        private String adCode;
        private int orientation;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int adWidth;
        private int adHeight;
        private int interactionType;
        private boolean isOtherSplash;
        
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }
        
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }
        
        /**
         * Width and height are always set together; a builder that never calls this yields 0 for
         * both.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }
        
        /**
         * Copies field by field. A field added to both classes must also be copied here, or it
         * will stay at its default. Later builder calls do not change requests that were already
         * built, because the values are copied at this point.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.adCode = adCode;
            request.adWidth = adWidth;
            request.adHeight = adHeight;
            request.userId = userId;
            request.actionId = actionId;
            request.taskId = taskId;
            request.channel = channel;
            request.orientation = orientation;
            request.interactionType = interactionType;
            request.isOtherSplash = isOtherSplash;
            
            return request;
        }
        
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }
        
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
        
    }

}
