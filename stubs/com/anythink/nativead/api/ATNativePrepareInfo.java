/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATNativePrepareInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.nativead.api;

/** Which views of a self-rendered native ad take clicks (the app passes none). */
public class ATNativePrepareInfo {
}
