/*
 * Wraps a serializable list of ReportInfo records, each a plain set of five private strings with
 * getters and setters. Records are filled only through setters; nothing here parses JSON.
 */
package app.client.core.sdk.ads.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListInfo implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Lazily creates an empty ArrayList, so this never returns null; after setAdList(null) the
     * next call installs a new empty list and returns it.
     */
    public List<ReportInfo> getAdList() {
        if(adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through that reference show
     * through getAdList.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static class ReportInfo implements Serializable {

        private String actionId;
        private String taskId;
        private String adId;
        private String code;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
