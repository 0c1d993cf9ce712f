/*
 * Maps a list of lenses to an observable: the list is passed through CollectionUtils2.toList into
 * the session's lensApplier, and each emitted result is mapped by StatusResultMapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensListMapper implements ValueMapper2 {

    public final LazySessionHolder lensSession;


    public LensListMapper(LazySessionHolder lensSession) {
        this.lensSession = lensSession;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Preconditions5.checkParameterNotNull(list, "lenses");
        // The applier's result is cast to Observable2, so lensApplier must return one or this
        // throws ClassCastException.
        return ((Observable2) this.lensSession.lensApplier.apply(CollectionUtils2.toList(list))).map(StatusResultMapper.INSTANCE);
    }
}
