/*
 * Host side of the game's script bridge: sends calls to the game and takes the requests the
 * bridge passes up (back-press handling, WeChat binding, showing an advert view).
 */
package app.util.numeric;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface EgretBridgeListener extends JsSender {
    void registerOnBackPressedListen();

    void onBackPressedFinished();

    void registerBindWechatListen(String redFlag);

    void callOnShowAdvertView(ShowAdvertViewEvent event);
}
