package cn.talrolor.promotion.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.download.DownloadProgress;
import app.download.ResourceDownloader;
import app.http.EgretHttpClient;
import app.main.module.feature.network.error.ClientException;
import app.tracker.TrackRequest;
import app.tracker.TrackerFactory;
import app.volley.RequestQueue;
import cn.talrolor.promotion.TestServer;
import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

/** Jobs of the HTTP stack, login, user centre and downloads, each through the program's own code. */
@RunWith(RobolectricTestRunner.class)
public class NetAccountJobsTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = TestServer.start();
    }

    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    /** A game script's request goes out through the HTTP proxy and its answer comes back whole. */
    @Test
    public void gameScriptRequestIsAnsweredThroughTheHttpProxy() throws Exception {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "game", base, "key", false);
        EgretRequest request = new EgretRequest.Builder().url(base + "v1/Jbhuowa").method("POST")
                .body(Collections.singletonMap("androidId", "device-3")).build();
        AtomicReference<EgretResponse> answer = new AtomicReference<>();
        EgretHttpClient.getInstance().send(request, answer::set);

        EgretResponse response = await(answer);
        assertTrue(response.isSuccess());
        assertEquals(200, response.getStatusCode());
        assertEquals(0, new JSONObject((String) response.getBody()).getInt("status"));
    }

    /** A request without a URL is answered at once as failed, with the reason. */
    @Test
    public void gameScriptRequestWithoutUrlFails() throws Exception {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "game", base, "key", false);
        AtomicReference<EgretResponse> answer = new AtomicReference<>();
        EgretRequest request = new EgretRequest.Builder().url(base).build();
        request.setUrl("");
        EgretHttpClient.getInstance().send(request, answer::set);

        assertFalse(answer.get().isSuccess());
        assertEquals("request url is null!", answer.get().getMessage());
    }

    /** The JSON API queue hands an HTTP error to the error callback with the server's status. */
    @Test
    public void queueReportsAnHttpErrorWithItsStatus() throws Exception {
        RequestQueue queue = TrackerFactory.create(RuntimeEnvironment.getApplication());
        AtomicReference<Object> result = new AtomicReference<>();
        queue.enqueue(new TrackRequest("https://nb.service.example/v1/NoSuchEndpoint", null, result::set, result::set));

        ClientException error = (ClientException) await(result);
        assertEquals(404, error.networkResponse.statusCode);
    }

    /** A GET through the app's network service goes out as a GET, its parameters in the query. */
    @Test
    public void networkServiceGetGoesOutAsAGet() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        com.sun.net.httpserver.HttpServer recorder = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        recorder.start();
        String own = "http://127.0.0.1:" + recorder.getAddress().getPort() + "/";
        System.setProperty("server.base", own);
        try {
            AtomicReference<Boolean> finished = new AtomicReference<>();
            new app.network.NetworkServiceImpl().get(own, "Home/Info", new JSONObject().put("page", "2"), new vch.qqf.common.service.IQfqNetworkService.IQfqNetworkCallback() {
                @Override public void onSuccess(JSONObject model) { }
                @Override public void onExtResponse(JSONObject ext) { }
                @Override public void onError(String message) { }
                @Override public void onFinish(boolean success) { finished.set(success); }
            });
            await(finished);
        } finally {
            System.setProperty("server.base", base);
            recorder.stop(0);
        }
        assertTrue(seen.get(), seen.get().startsWith("GET ") && seen.get().contains("page=2"));
    }

    /**
     * A game script in the cache that differs from the server's list is fetched again, and the
     * download ends in success (the unpacked resources match the archive's checksum).
     */
    @Test
    public void staleGameScriptIsDownloadedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EgretConfigure.init(app, "crayfish", base + "game/", "crayfish", false);
        File script = new File(ResourceDownloader.getInstance().getCacheDir(), "js/main.min.js");
        script.getParentFile().mkdirs();
        Files.write(script.toPath(), "an older game".getBytes(UTF_8));

        assertEquals(ResourceDownloader.DownloadStatus.STATE_SUCCESS, downloadTheGame());
        assertTrue(new String(Files.readAllBytes(script.toPath()), UTF_8).startsWith("egret.runEgret("));
    }

    /** With every game file already in place (a later start), nothing is fetched and the game may start. */
    @Test
    public void gameFilesInPlaceEndTheDownloadInSuccess() throws Exception {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "crayfish", base + "game/", "crayfish", false);
        downloadTheGame();
        File script = new File(ResourceDownloader.getInstance().getCacheDir(), "js/main.min.js");
        long fetched = script.lastModified();
        script.setLastModified(fetched - 60_000);

        assertEquals(ResourceDownloader.DownloadStatus.STATE_SUCCESS, downloadTheGame());
        assertEquals(fetched - 60_000, script.lastModified());
    }

    /** Runs one game download as the game screen does, to its end; returns the state it ended in. */
    private static int downloadTheGame() throws Exception {
        ResourceDownloader downloader = ResourceDownloader.getInstance();
        AtomicReference<Integer> ended = new AtomicReference<>();
        downloader.setProgressListener(new DownloadProgress.Listener() {
            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onStateChanged(int state) {
                ended.set(state);
            }

            @Override
            public void onTotalSize(long totalSize) {
            }
        });
        downloader.start();
        try {
            return await(ended);
        } finally {
            downloader.shutdown();
        }
    }
}
