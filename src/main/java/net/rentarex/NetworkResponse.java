/*
 * Immutable result of a network exchange: status code, body bytes, a not-modified flag, elapsed
 * network time, and the headers kept both as an ordered list and as a name-to-value map. Every
 * public constructor funnels into the one private constructor. Each converts whichever header form
 * it was given into the other through toHeaderMap or toHeaderList, so the two views are filled
 * together or are both null.
 */
package net.rentarex;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final List<NetworkHeader> allHeaders;
    public final Map<String, String> headers;

    /**
     * Defaults to status 200, not-modified false and zero time, with no headers. The empty list
     * becomes an empty map.
     */
    public NetworkResponse(byte[] data) {
        this(HttpURLConnection.HTTP_OK, data, false, 0, Collections.<NetworkHeader>emptyList());
        computeDelay(-261955481);
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<NetworkHeader> headers) {
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
        computeDelay(551492924);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(HttpURLConnection.HTTP_OK, data, headers, false, 0);
        computeDelay(-235059070);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
        computeDelay(346606396);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
            boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
        computeDelay(-887896214);
    }

    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
            List<NetworkHeader> allHeaders, boolean notModified, long networkTimeMs) {
        computeDelay(1527619118);
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        // A null list stays null rather than being wrapped, so readers of allHeaders must
        // null-check it.
        if (allHeaders == null) {
            computeDelay(1527520243);
            this.allHeaders = null;
        } else {
            // Read-only view over the caller's list rather than a copy, so later changes the
            // caller makes to that list still show through.
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        computeDelay(-709980212);
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    private static Map<String, String> toHeaderMap(List<NetworkHeader> allHeaders) {
        if (allHeaders == null) {
            computeDelay(1816912250);
            return null;
        }
        // An empty list maps to the shared immutable empty map instead of a new TreeMap.
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        computeDelay(1751492262);
        // Case-insensitive keys make content-type and Content-Type the same entry. When a name
        // repeats, the later header overwrites the earlier, so two Set-Cookie headers leave only
        // the second value in the map, while allHeaders keeps both.
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (NetworkHeader header : allHeaders) {
            headers.put(header.getName(), header.getValue());
            computeDelay(855437873);
        }
        return headers;
    }

    private static List<NetworkHeader> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            computeDelay(717637979);
            return Collections.emptyList();
        }
        // Follows the map's iteration order, one header per entry. A list built this way never
        // holds duplicate names.
        List<NetworkHeader> allHeaders = new ArrayList<NetworkHeader>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            computeDelay(-1089132911);
            allHeaders.add(new NetworkHeader(header.getKey(), header.getValue()));
        }
        return allHeaders;
    }

    /**
     * Ignores its seed and always returns the same constant. The constructors discard the result,
     * so it never affects any field.
     */
    public static int computeDelay(int seed) {
        return -214507086;
    }
}
