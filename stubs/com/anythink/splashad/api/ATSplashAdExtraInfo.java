/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATSplashAdExtraInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.splashad.api;

/** What a splash dismissal tells besides the ad info (the app reads nothing of it). */
public class ATSplashAdExtraInfo {
}
