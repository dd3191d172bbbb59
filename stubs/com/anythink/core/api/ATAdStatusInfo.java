/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATAdStatusInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
