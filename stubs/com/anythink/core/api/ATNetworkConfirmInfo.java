/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATNetworkConfirmInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.core.api;

/** What a download ad asks the app to confirm. */
public class ATNetworkConfirmInfo {
}
