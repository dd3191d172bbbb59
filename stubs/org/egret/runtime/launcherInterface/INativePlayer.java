/* Stand-in for the Egret runtime (org.egret.runtime), a game engine that is not rebuilt: the callback type that
 * the host code registers with EgretNativeAndroid.setExternalInterface. */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
