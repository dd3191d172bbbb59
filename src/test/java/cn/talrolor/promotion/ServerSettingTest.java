package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import app.tracker.TrackRequest;
import app.tracker.TrackerFactory;
import app.volley.RequestQueue;

/** The setting server.base points the program's requests, whatever host they name, at this machine. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void requestForTheCodesOwnHostIsAnsweredByTheServerTheSettingNames() throws Exception {
        RequestQueue queue = TrackerFactory.create(RuntimeEnvironment.getApplication());
        AtomicReference<Object> result = new AtomicReference<>();
        queue.enqueue(new TrackRequest("https://nb.service.example/v1/Jbhuowa",
                new JSONObject().put("androidId", "device-1"), result::set, result::set));
        for (int i = 0; i < 500 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("no answer", result.get());
        JSONObject answer = (JSONObject) result.get();
        assertEquals(0, answer.getInt("status"));
        // the first config request of this device
        assertEquals(1, answer.getJSONObject("model").getInt("turn"));
    }
}
