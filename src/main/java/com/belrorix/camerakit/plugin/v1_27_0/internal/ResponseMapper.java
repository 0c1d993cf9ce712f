/*
 * Maps a LensState to a stream. When schedulerSource holds a catalog, the result is the lens
 * actions composed through that catalog; otherwise it is EmptyResult.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseMapper implements ValueMapper2 {
    public final LifecycleLensStream owner;

    public ResponseMapper(LifecycleLensStream lifecycleLensStream) {
        this.owner = lifecycleLensStream;
    }

    @Override
    public final Object apply(Object obj) {
        LensState state = (LensState) obj;
        Preconditions5.checkNotNullParameter(state, "");
        LensCatalog catalog = (LensCatalog) state.schedulerSource;
        Observable2 result;
        if (catalog != null) {
            LifecycleLensStream stream = this.owner;
            // A new catalog first gets the lens actions applied so far, then every new one.
            Observable2 applied = stream.lensStream.first().flatMap(SetToListMapper.INSTANCE);
            result = stream.lensSubject.startWith(applied).compose(catalog);
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }
}
