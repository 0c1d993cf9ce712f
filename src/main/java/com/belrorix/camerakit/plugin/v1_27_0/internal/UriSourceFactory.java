/*
 * Pairs the fixed ContentSource with each non-null FrameHolder it is given, returning a new
 * ObjectPair per call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UriSourceFactory implements ValueMapper2 {

    public final ContentSource source;

    public UriSourceFactory(ContentSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object object) {
        FrameHolder uri = (FrameHolder) object;
        Preconditions5.checkNotNullParameter(uri, "uri");
        ContentSource source = this.source;
        return new ObjectPair(source, uri);
    }
}
