/*
 * Both tables are built once at class load. ENTRIES is initialized before the static block that
 * reads it, so this field order must stay as it is. A name lookup through NAME_TO_INDEX lands on
 * the first entry with that name. For example, :status maps to array index 7, which is table index
 * 8 with value 200, and the other :status values follow it at array indexes 8 to 13.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The static table of HPACK (RFC 7541, Appendix A). Table index i is ENTRIES[i - 1];
 * NAME_TO_INDEX gives the array index of the first entry with a name.
 */
public final class StaticHeaderTable {
    /**
     * Holds 61 entries. Each entry's array position is its table index minus one, so inserting,
     * removing or reordering an entry shifts every index after it.
     */
    public static final HttpHeader[] ENTRIES = {
            new HttpHeader(":authority", ""),
            new HttpHeader(":method", "GET"),
            new HttpHeader(":method", "POST"),
            new HttpHeader(":path", "/"),
            new HttpHeader(":path", "/index.html"),
            new HttpHeader(":scheme", "http"),
            new HttpHeader(":scheme", "https"),
            new HttpHeader(":status", "200"),
            new HttpHeader(":status", "204"),
            new HttpHeader(":status", "206"),
            new HttpHeader(":status", "304"),
            new HttpHeader(":status", "400"),
            new HttpHeader(":status", "404"),
            new HttpHeader(":status", "500"),
            new HttpHeader("accept-charset", ""),
            new HttpHeader("accept-encoding", "gzip, deflate"),
            new HttpHeader("accept-language", ""),
            new HttpHeader("accept-ranges", ""),
            new HttpHeader("accept", ""),
            new HttpHeader("access-control-allow-origin", ""),
            new HttpHeader("age", ""),
            new HttpHeader("allow", ""),
            new HttpHeader("authorization", ""),
            new HttpHeader("cache-control", ""),
            new HttpHeader("content-disposition", ""),
            new HttpHeader("content-encoding", ""),
            new HttpHeader("content-language", ""),
            new HttpHeader("content-length", ""),
            new HttpHeader("content-location", ""),
            new HttpHeader("content-range", ""),
            new HttpHeader("content-type", ""),
            new HttpHeader("cookie", ""),
            new HttpHeader("date", ""),
            new HttpHeader("etag", ""),
            new HttpHeader("expect", ""),
            new HttpHeader("expires", ""),
            new HttpHeader("from", ""),
            new HttpHeader("host", ""),
            new HttpHeader("if-match", ""),
            new HttpHeader("if-modified-since", ""),
            new HttpHeader("if-none-match", ""),
            new HttpHeader("if-range", ""),
            new HttpHeader("if-unmodified-since", ""),
            new HttpHeader("last-modified", ""),
            new HttpHeader("link", ""),
            new HttpHeader("location", ""),
            new HttpHeader("max-forwards", ""),
            new HttpHeader("proxy-authenticate", ""),
            new HttpHeader("proxy-authorization", ""),
            new HttpHeader("range", ""),
            new HttpHeader("referer", ""),
            new HttpHeader("refresh", ""),
            new HttpHeader("retry-after", ""),
            new HttpHeader("server", ""),
            new HttpHeader("set-cookie", ""),
            new HttpHeader("strict-transport-security", ""),
            new HttpHeader("transfer-encoding", ""),
            new HttpHeader("user-agent", ""),
            new HttpHeader("vary", ""),
            new HttpHeader("via", ""),
            new HttpHeader("www-authenticate", "")
    };

    /**
     * Holds 52 distinct names, because :method, :path and :scheme each appear twice and :status
     * appears seven times.
     */
    public static final Map<ByteString2, Integer> NAME_TO_INDEX;

    static {
        // LinkedHashMap keeps first-seen order. It is sized for all 61 entries, although only 52
        // keys end up in it.
        Map<ByteString2, Integer> result = new LinkedHashMap<>(ENTRIES.length);
        for (int i = 0; i < ENTRIES.length; i++) {
            // The containsKey check keeps the first occurrence: :method stays at array index 1
            // (GET, table index 2) and is not overwritten by index 2 (POST).
            if (!result.containsKey(ENTRIES[i].name)) {
                result.put(ENTRIES[i].name, i);
            }
        }
        // The map is wrapped as unmodifiable, so this shared static map cannot be changed through
        // the field.
        NAME_TO_INDEX = Collections.unmodifiableMap(result);
    }

    private StaticHeaderTable() {
    }
}
