/*
 * Maps a list of lenses to a stream for one lens. The first lens whose id equals targetKey is
 * emitted as a singleton list. When none matches, the stream comes instead from the repository's
 * lenses through a LensFetcher for the same key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;

public final class LensLookupMapper implements ValueMapper2 {

    public final LensGroupRepository lensRepository;

    public final NonBlankText targetKey;

    public LensLookupMapper(LensGroupRepository lensRepositoryIn, NonBlankText targetKeyIn) {
        lensRepository = lensRepositoryIn;
        targetKey = targetKeyIn;
    }

    @Override
    public final Object apply(Object lenses) {
        List lensesList = (List) lenses;
        Intrinsics2.checkNotNullParameter(lensesList, "lenses");
        NonBlankText key = targetKey;

        Iterator iterator = lensesList.iterator();

        Object found;
        // Scans in list order and stops at the first equal id, so later lenses with that id are
        // ignored; an empty list leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();

            Lens lens = (Lens) element;
            if (Intrinsics2.areEqual(lens.id, key)) {
                found = element;
                break;
            }
        } while(true);

		Lens lens = (Lens) found;
        BaseStream result;
        if (lens != null) {
            result = BaseStream.just(ArrayUtilsKt.toSingletonList(lens));
        } else {
            // Not in the given list: look the lens up through the repository.
            LensGroupRepository repository = this.lensRepository;
            result = repository.lenses.flatMapPublisher(new LensFetcher(repository, this.targetKey));
        }
        return result;
    }
}
