package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.support.AdCacheListener;

/**
 * The ad cache that the wrappers load through: a loaded ad reaches the listener of the request
 * that waits for it, a preloaded ad is served from the cache, and a failed load reaches the
 * right error path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTriggerTest {

    /** Loads ads named ad1, ad2, ... at once (or fails with 40006 while failing is set). */
    static class Wrapper implements AdCacheTrigger.AdDelegate<String, List<String>> {
        int loads;
        boolean failing;
        String shownAd;
        String error;

        @Override
        public void loadAdAsync(AdCacheTrigger.LoadCallback<String> callback) {
            loads++;
            if (failing) {
                callback.onError2(40006, "no fill");
            } else {
                callback.onLoaded("slot", "ad" + loads);
            }
        }

        @Override
        public void showAd(String ad, List<String> listener) {
            shownAd = ad;
            listener.add(ad);
        }

        @Override
        public void onShowError(int errorCode, String message, List<String> listener) {
            error = errorCode + " " + message;
        }
    }

    static class Preload implements AdCacheListener {
        int successes;
        String error;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onError(int code, String msg) {
            error = code + " " + msg;
        }
    }

    @Test
    public void loadedAdReachesTheWaitingListenerAndTheNextOneIsPreloaded() {
        Wrapper wrapper = new Wrapper();
        List<String> listener = new ArrayList<>();
        new AdCacheTrigger<String, List<String>>("csj_un", 4, "show-slot").enqueueWithListener(wrapper, listener);

        assertEquals("[ad1]", listener.toString());
        assertEquals(2, wrapper.loads);
        assertTrue(AdCacheTrigger.hasValidAd("csj_un", 4, "show-slot"));
    }

    @Test
    public void preloadedAdIsServedFromTheCache() {
        Wrapper wrapper = new Wrapper();
        Preload preload = new Preload();
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("top_un", 5, "preload-slot");
        trigger.enqueue(wrapper, preload);
        assertEquals(1, preload.successes);

        List<String> listener = new ArrayList<>();
        new AdCacheTrigger<String, List<String>>("top_un", 5, "preload-slot").enqueueWithListener(wrapper, listener);
        assertEquals("[ad1]", listener.toString());
    }

    @Test
    public void failedLoadGoesToShowErrorForAShowAndToTheCacheListenerForAPreload() {
        Wrapper wrapper = new Wrapper();
        wrapper.failing = true;
        List<String> listener = new ArrayList<>();
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("csj", 0, "failing-slot");
        trigger.enqueueWithListener(wrapper, listener);
        assertEquals("40006 no fill", wrapper.error);
        assertTrue(listener.isEmpty());

        Preload preload = new Preload();
        trigger.enqueue(wrapper, preload);
        assertEquals("40006 no fill", preload.error);
        assertEquals(0, preload.successes);
    }

    @Test
    public void cancelStopsThePreloadAfterAShow() {
        Wrapper wrapper = new Wrapper();
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("csj_un", 7, "cancel-slot");
        trigger.cancel();
        List<String> listener = new ArrayList<>();
        trigger.enqueueWithListener(wrapper, listener);
        assertEquals("[ad1]", listener.toString());
        assertEquals(1, wrapper.loads);
    }
}
