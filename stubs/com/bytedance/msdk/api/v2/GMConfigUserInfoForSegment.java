/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMConfigUserInfoForSegment, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2;

import java.util.HashMap;
import java.util.Map;

public class GMConfigUserInfoForSegment {
    private String userId;
    private String channel;
    private final Map<String, String> customInfos = new HashMap<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos.clear();
        if (customInfos != null) {
            this.customInfos.putAll(customInfos);
        }
    }
}
