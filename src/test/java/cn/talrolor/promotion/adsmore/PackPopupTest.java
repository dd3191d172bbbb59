package cn.talrolor.promotion.adsmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.bridge.JsBridge2;
import app.jsbridge2.FragmentJsBridge;
import ad.feed.DialogAd;
import adstandin.AdStage;
import cn.talrolor.promotion.start.StartHost;
import ad.popwindow.WebViewActivity;
import sdk.reward.core.R;
import sdk.reward.core.feature.popad.pack.PackPopup2Activity;
import sdk.reward.core.feature.popad.pack.PackPopupAnimActivity;
import sdk.reward.core.feature.popad.pack.TakePopupActivity;

/** The pack pop-ups (types 2 to 5) as the running program's dialog ad, the ad web page and the game open them. */
@RunWith(RobolectricTestRunner.class)
public class PackPopupTest {

    @Test
    public void dialogAdOpensThePackPopupAndHearsItsOpenButton() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        DialogAd dialog = new DialogAd();
        dialog.show(page, 2, "{\"title\":\"领红包\",\"text1\":\"今日红包\",\"topButtonInfo\":{\"data\":\"open-pack\",\"text\":\"开\"}}",
                new ads.DialogAd.DialogListener() {
                    @Override
                    public void onDialogResult(String key, String result) {
                        heard.add(result);
                    }

                    @Override
                    public void onDialogClose() {
                        heard.add("closed");
                    }
                });

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PackPopupAnimActivity.class.getName(), started.getComponent().getClassName());
        PackPopupAnimActivity popup = Robolectric.buildActivity(PackPopupAnimActivity.class, started).setup().get();
        assertEquals("今日红包", ((TextView) popup.findViewById(R.id.packRewardText1Tv)).getText().toString());

        popup.findViewById(R.id.packRewardOpenIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[open-pack]", heard.toString());
    }

    @Test
    public void pageOpensTheThreeLinePackPopupAndClosesItAgain() {
        WebViewActivity page = openPage();
        JsBridge2 bridge = (JsBridge2) shadowOf((android.webkit.WebView) page.findViewById(cn.talrolor.promotion.R.id.tbsWebview))
                .getJavascriptInterface("QFQ");
        bridge.openDialogWithType(3, "task-7", "{\"title\":\"得0.3元\",\"text1\":\"第一行\",\"text2\":\"第二行\",\"text3\":\"第三行\","
                + "\"topButtonInfo\":{\"data\":\"open\",\"text\":\"去看看\"}}");

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PackPopup2Activity.class.getName(), started.getComponent().getClassName());
        PackPopup2Activity popup = Robolectric.buildActivity(PackPopup2Activity.class, started).setup().get();
        assertEquals("第三行", ((TextView) popup.findViewById(R.id.packRewardText3Tv)).getText().toString());
        assertEquals("去看看", ((TextView) popup.findViewById(R.id.packRewardOpenIv)).getText().toString());

        bridge.closeDialog("task-7");
        assertTrue(popup.isFinishing());
    }

    /** The game's bridge (registered by EgretGameManager) opens the take pop-up; its button's action goes back to the game. */
    @Test
    public void gameOpensTheTakePopupAndHearsItsButton() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> toGame = new ArrayList<>();
        FragmentJsBridge bridge = new FragmentJsBridge(game, (funName, funId, args) -> toGame.add(funName + java.util.Arrays.toString(args)));
        bridge.openPopV3Window("{\"dialogType\":4,\"fromUrl\":\"level-3\",\"title\":\"红包\",\"text1\":\"今日可领\",\"text2\":\"明日再来\","
                + "\"topButtonInfo\":{\"data\":\"take\",\"text\":\"领取\",\"able\":1}}");

        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(TakePopupActivity.class.getName(), started.getComponent().getClassName());
        TakePopupActivity popup = Robolectric.buildActivity(TakePopupActivity.class, started).setup().get();
        assertEquals("今日可领", ((TextView) popup.findViewById(R.id.packTip2Btn)).getText().toString());
        assertEquals("明日再来", ((TextView) popup.findViewById(R.id.packTip3Tv)).getText().toString());

        popup.findViewById(R.id.packRewardOpenFl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[popWindowClose[take, level-3]]", toGame.toString());
    }

    /** A pack pop-up whose config names an ad slot (types 2, 3, 4) shows the slot's ad, and its open button claims for the page that opened it. */
    @Test
    public void packPopupsWithAnAdSlotShowTheAdAndClaim() {
        StartHost.startAdSdk("{\"adTurn\":1,\"platform\":[{\"channel\":\"csj\",\"id\":\"5001\"}],"
                + "\"position\":[{\"code\":\"np_feed\",\"type\":0,\"csj\":\"5002\",\"csjRenderType\":1,\"priority2020\":{\"type\":0,\"csj\":100},\"originalities\":{}}]}");
        // a page of its own address, as only the first page listening under an address hears its pop-ups
        WebViewActivity page = openPage("http://localhost/pack-task");
        android.webkit.WebView web = page.findViewById(cn.talrolor.promotion.R.id.tbsWebview);
        JsBridge2 bridge = (JsBridge2) shadowOf(web).getJavascriptInterface("QFQ");
        Object[][] popups = {{2, PackPopupAnimActivity.class, R.id.packRewardOpenIv},
                {3, PackPopup2Activity.class, R.id.packRewardOpenFl}, {4, TakePopupActivity.class, R.id.packRewardOpenFl}};
        for (Object[] popup : popups) {
            bridge.openDialogWithType((Integer) popup[0], "http://localhost/pack-task", "{\"title\":\"得0.3元\",\"adCode\":\"np_feed\","
                    + "\"text1\":\"今日红包\",\"topButtonInfo\":{\"data\":\"claim\",\"text\":\"领取\",\"able\":1}}");
            Intent started = shadowOf(page).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Activity shown = Robolectric.buildActivity((Class<? extends Activity>) popup[1], started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            ViewGroup ad = shown.findViewById(R.id.packRewardAdContainer);
            assertEquals(AdStage.TAG, ad.getChildAt(0).getTag());
            shown.findViewById((Integer) popup[2]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("javascript:QFQ.onDialogButtonClick('claim','http://localhost/pack-task')", shadowOf(web).getLastLoadedUrl());
            web.loadUrl("about:blank");
        }
    }

    /** With the slot's ad showing, a close button that hands its action on ("inherit") closes the pop-up at the first press. */
    @Test
    public void packPopupClosesAtTheFirstPressWhileItsAdShows() {
        StartHost.startAdSdk("{\"adTurn\":1,\"platform\":[{\"channel\":\"csj\",\"id\":\"5001\"}],"
                + "\"position\":[{\"code\":\"np_feed\",\"type\":0,\"csj\":\"5002\",\"csjRenderType\":1,\"priority2020\":{\"type\":0,\"csj\":100},"
                + "\"originalities\":{\"csj\":100,\"csjStyle\":1}}]}");
        WebViewActivity page = openPage("http://localhost/pack-close");
        JsBridge2 bridge = (JsBridge2) shadowOf((android.webkit.WebView) page.findViewById(cn.talrolor.promotion.R.id.tbsWebview))
                .getJavascriptInterface("QFQ");
        bridge.openDialogWithType(2, "http://localhost/pack-close", "{\"title\":\"得0.3元\",\"adCode\":\"np_feed\",\"text1\":\"今日红包\","
                + "\"topButtonInfo\":{\"data\":\"claim\",\"text\":\"领取\"},\"closeButton\":{\"data\":\"inherit\",\"time\":3,\"visible\":1}}");
        PackPopupAnimActivity popup = Robolectric.buildActivity(PackPopupAnimActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        popup.findViewById(R.id.packRewardCloseIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isFinishing());
    }

    /** The ad config set here is not left to the test classes that follow. */
    @After
    public void forgetTheAdConfig() {
        app.adinit.AdSdkManager.setAdConfig(app.adinit.AdSdkManager.getInstance(), null);
    }

    @Test
    public void aPopupAskedWithAConfigThatIsNoJsonOpensNothing() {
        WebViewActivity page = openPage();
        JsBridge2 bridge = (JsBridge2) shadowOf((android.webkit.WebView) page.findViewById(cn.talrolor.promotion.R.id.tbsWebview))
                .getJavascriptInterface("QFQ");
        bridge.openDialogWithType(3, "task-9", "title=红包");
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    private static WebViewActivity openPage() {
        return openPage("http://localhost/task");
    }

    private static WebViewActivity openPage(String url) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void packPopupWithoutItsModelClosesAtOnce() {
        PackPopupAnimActivity popup = Robolectric.buildActivity(PackPopupAnimActivity.class, new Intent()).create().get();
        assertTrue(popup.isFinishing());
    }
}
