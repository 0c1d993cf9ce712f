/*
 * Turns a pair of response bytes and a charset name into a TextResponse. The response carries the
 * id and URI of the request given at construction, an empty string and ConfigDefaults.DEFAULT. The
 * pair is checked for null before its halves are read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteArrayMapper implements ValueMapper2 {

    public final UriRequest2 request;

    public ByteArrayMapper(UriRequest2 request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object value) {
        ObjectPair pair = (ObjectPair) value;
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        byte[] bytes = (byte[]) pair.first;
        String charset = (String) pair.second;
        UriRequest2 uriRequest = this.request;
        return new TextResponse(uriRequest.id, uriRequest.uri, "", bytes, charset, ConfigDefaults.DEFAULT);
    }
}
