package cn.talrolor.promotion;

import java.io.IOException;

import server.LocalServer;

/**
 * Starts the stand-in of the app's server (stubs/server) on a free loopback port and points the
 * program at it through the setting "server.base". Call it from a test class's @BeforeClass, so
 * the setting is in place before Robolectric starts the Application; each call starts afresh.
 */
public final class TestServer {

    private static LocalServer server;

    private TestServer() {
    }

    public static synchronized String start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new LocalServer();
        String base = server.start();
        System.setProperty("server.base", base);
        return base;
    }

    /** Moves the started server on by whole days (check-in streaks, welcome back, daily withdraw). */
    public static synchronized void passDays(int days) {
        server.shiftClock(days * 86_400_000L);
    }

    /** The properties of the latest analytics event of that name the server received, or null. */
    public static synchronized java.util.Map<String, String> lastEvent(String name) {
        return server.lastEvent(name);
    }
}
