/*
 * Immutable holder for one HTTP response: its status code, body bytes, header views and network
 * time. Headers arrive either as a name-to-value map or as an ordered list. Each public
 * constructor derives the missing form through toHeaderList or toHeaderMap, then funnels into the
 * private six-argument constructor. A null input yields null in both forms, and an empty input
 * yields empty forms.
 */
package app.volley;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final byte[] data;

    public final Map<String, String> headers;
    public final List<Header> allHeaders;
    public final long networkTimeMs;
    public final boolean notModified;
    public final int statusCode;

    /**
     * Builds one Header per map entry, in the map's iteration order. A null map gives null rather
     * than an empty list.
     */
    private static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            logMarker(false, -5267100947452227818L, 0.79004353f, 0.8202974049558992);
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        logMarker(false, -8935702858005021868L, 0.11304313f, 0.43460943380034023);
        List<Header> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            allHeaders.add(new Header(entry.getKey(), entry.getValue()));
        }
        logMarker(true, 761771687739451339L, 0.7240753f, 0.15283662043580826);
        return allHeaders;
    }

    private static Map<String, String> toHeaderMap(List<Header> allHeaders) {
        if (allHeaders == null) {
            logMarker(false, -1583812856808809495L, 0.69241756f, 0.17504402299952038);
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        logMarker(false, -4581839207481596072L, 0.4788049f, 0.11809958354568029);
        // Case-insensitive ordering lets a lookup of content-type find a header sent as
        // Content-Type. When a name repeats, the later value overwrites the earlier one, so the
        // map keeps only the last value while allHeaders keeps every one.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            headers.put(header.getName(), header.getValue());
            logMarker(false, -6666784584887335489L, 0.97793186f, 0.3876291164965703);
        }
        return headers;
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> responseHeaders, boolean notModified, long networkTimeMs) {
        // A list derived from a map cannot hold repeated names, since the map already kept one
        // value per name.
        this(statusCode, data, responseHeaders, toHeaderList(responseHeaders), notModified, networkTimeMs);
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> headers) {
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        // The network time defaults to 0 here.
        this(statusCode, data, headers, notModified, 0L);
        logMarker(false, -923611048283256135L, 0.14704931f, 0.1772747463978096);
    }

    public NetworkResponse(byte[] data) {
        // Assumes status 200 with an empty header list, so headers becomes an empty map, not null.
        this(HttpURLConnection.HTTP_OK, data, false, 0L, Collections.emptyList());
        logMarker(true, 2349621886809448886L, 0.05172962f, 0.06703881451853555);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(HttpURLConnection.HTTP_OK, data, headers, false, 0L);
    }

    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> allHeaders, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        logMarker(true, 2671772030135506258L, 0.19994277f, 0.8402534309892374);
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            logMarker(false, 4473490325941381510L, 0.6786282f, 0.8468991499892341);
            // Only the list is wrapped read-only, as a view. The headers map and data array are
            // stored as given, so later changes to them by the caller show through.
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        logMarker(false, -1200328859848702161L, 0.41269058f, 0.5053090338921924);
    }

    /**
     * Returns a fixed value, so its calls throughout this class have no effect on the fields.
     */
    public static int logMarker(boolean enabled, long expected, float used, double limit) {
        return 375779325;
    }
}
