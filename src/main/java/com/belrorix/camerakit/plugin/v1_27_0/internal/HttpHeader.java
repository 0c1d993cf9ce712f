package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One HTTP/2 header field. hpackSize is its size in the HPACK dynamic table: name and value
 * length plus 32 bytes of overhead.
 */
public final class HttpHeader {
    public static final ByteString2 PSEUDO_PREFIX = ByteString2.encodeUtf8(":");
    public static final ByteString2 STATUS = ByteString2.encodeUtf8(":status");
    public static final ByteString2 METHOD = ByteString2.encodeUtf8(":method");
    public static final ByteString2 SCHEME = ByteString2.encodeUtf8(":scheme");
    // The one pseudo header the HPACK writer may index.
    public static final ByteString2 INDEXED_PSEUDO_NAME = ByteString2.encodeUtf8(":authority");

    public final ByteString2 name;
    public final ByteString2 value;
    public final int hpackSize;

    public HttpHeader(ByteString2 name, ByteString2 value) {
        this.name = name;
        this.value = value;
        this.hpackSize = name.size() + 32 + value.size();
    }

    public HttpHeader(String name, String value) {
        this(ByteString2.encodeUtf8(name), ByteString2.encodeUtf8(value));
    }

    public HttpHeader(ByteString2 name, String value) {
        this(name, ByteString2.encodeUtf8(value));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HttpHeader && name.equals(((HttpHeader) other).name) && value.equals(((HttpHeader) other).value);
    }

    @Override
    public final int hashCode() {
        return (527 + name.hashCode()) * 31 + value.hashCode();
    }

    @Override
    public final String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
