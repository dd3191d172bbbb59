package cn.talrolor.promotion.adsmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.feed.DialogAd;
import sdk.reward.core.R;
import sdk.reward.core.feature.popad.pack.PackPopupAnimActivity;

/** The pack pop-up (type 2) as the running program's dialog ad opens it and hears its button. */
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
    public void packPopupWithoutItsModelClosesAtOnce() {
        PackPopupAnimActivity popup = Robolectric.buildActivity(PackPopupAnimActivity.class, new Intent()).create().get();
        assertTrue(popup.isFinishing());
    }
}
