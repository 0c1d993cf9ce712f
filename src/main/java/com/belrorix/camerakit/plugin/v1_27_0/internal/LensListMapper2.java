/*
 * Maps a list of lenses to a stream of only its first element, or to EmptyResult when the list is
 * empty; a null list is rejected.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensListMapper2 implements ValueMapper2 {
    public static final LensListMapper2 INSTANCE = new LensListMapper2();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Preconditions5.checkParameterIsNotNull(list, "lenses");
        return list.isEmpty() ? EmptyResult.INSTANCE : Observable2.just(CollectionUtils2.first(list));
    }
}
