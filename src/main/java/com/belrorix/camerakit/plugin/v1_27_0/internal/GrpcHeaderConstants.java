/*
 * Builds the fixed HTTP/2 header pairs used for gRPC calls once, at class load: the two schemes,
 * POST and GET methods, the gRPC content type, and te: trailers. Each ByteString2 gets its UTF-8
 * bytes and also has its utf8 field set to the same text, keeping the two views in agreement. The
 * pairs are public static constants shared by all callers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class GrpcHeaderConstants {

    public static final HttpHeader SCHEME_HTTPS;
    public static final HttpHeader SCHEME_HTTP;
    public static final HttpHeader METHOD_POST;
    public static final HttpHeader METHOD_GET;
    public static final HttpHeader CONTENT_TYPE_GRPC;
    public static final HttpHeader TE_TRAILERS;

    static {
        Object statusName = HttpHeader.STATUS;
        ByteString2 schemeName = HttpHeader.SCHEME;
        byte[] httpsBytes = "https".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 httpsValue = new ByteString2(httpsBytes);
        httpsValue.utf8 = "https";
        SCHEME_HTTPS = new HttpHeader(schemeName, httpsValue);
        byte[] httpBytes = "http".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 httpValue = new ByteString2(httpBytes);
        httpValue.utf8 = "http";
        SCHEME_HTTP = new HttpHeader(schemeName, httpValue);
        ByteString2 methodName = HttpHeader.METHOD;
        byte[] postBytes = "POST".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 postValue = new ByteString2(postBytes);
        postValue.utf8 = "POST";
        METHOD_POST = new HttpHeader(methodName, postValue);
        byte[] getBytes = "GET".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 getValue = new ByteString2(getBytes);
        getValue.utf8 = "GET";
        METHOD_GET = new HttpHeader(methodName, getValue);
        // Unlike the other headers, this one uses the constructor that takes the content-type
        // key's name and a plain String value.
        CONTENT_TYPE_GRPC = new HttpHeader(GrpcKeys.CONTENT_TYPE.name, "application/grpc");
        byte[] teBytes = "te".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 teName = new ByteString2(teBytes);
        teName.utf8 = "te";
        byte[] trailersBytes = "trailers".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteString2 trailersValue = new ByteString2(trailersBytes);
        trailersValue.utf8 = "trailers";
        TE_TRAILERS = new HttpHeader(teName, trailersValue);
    }
}
