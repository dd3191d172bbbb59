/*
 * Holds a serializable list of report entries, each entry carrying five string identifiers set
 * through plain setters. The list getter creates an empty list on first access when none is set,
 * so callers that go through the getter never receive null and can add to the result directly. The
 * static helpers called from getters and setters return fixed values, and their results are
 * discarded, so they change no stored state.
 */
package ad.config.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdInfoHolder implements Serializable {

    /**
     * Public and may be null when read directly; only getAdList substitutes an empty list.
     */
    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        if (adList == null) {
            trackAccess("dkminkq", 2512498877341504816L);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given reference as is, including null; a later getAdList call then replaces null
     * with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        trackAccess("iqammwqe", -2232162381321222871L);
    }

    public static int trackAccess(String key, long seed) {
        return -523026838;
    }

    /**
     * Each field stays null until its setter is called; no getter substitutes a default.
     */
    public static class ReportInfo implements Serializable {

        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            recordAction(true, -6192282086175822438L, 0.7823821123431383);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
            formatTag(-896991226, 0.7103429F);
        }

        public void setCode(String code) {
            this.code = code;
            formatTag(-1174164671, 0.037562072F);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            formatTag(1748647745, 0.38375127F);
        }

        public static double scaleFactor(boolean enabled) {
            return 0.7673093805057203;
        }

        public static String formatTag(int tag, float ratio) {
            return "unko";
        }

        public static int recordAction(boolean enabled, long seed, double ratio) {
            return 494727476;
        }
    }
}
