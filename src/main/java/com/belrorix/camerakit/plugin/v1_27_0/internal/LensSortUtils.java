/*
 * Orders lens lists: emptyTransformer applies sortLenses, while combineTransformers returns a
 * function that runs the given list transformers in turn, each fed the previous output.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class LensSortUtils {
    public static final FlowFunction combineTransformers(Iterable iterable) {
        return lenses -> applyTransformers(iterable, (List) lenses);
    }

    public static final FlowFunction emptyTransformer() {
        return lenses -> sortLenses((List) lenses);
    }

    /**
     * An empty transformer sequence returns source unchanged; each result is cast to List.
     */
    public static final List applyTransformers(Iterable lensesListTransformers, List source) {
        Intrinsics2.checkNotNull(lensesListTransformers, "$lensesListTransformers");
        Intrinsics2.checkNotNull(source, "source");
        for (FlowFunction transformer : (Iterable<FlowFunction>) lensesListTransformers) {
            source = (List) transformer.map(source);
        }
        return source;
    }

    // Lenses with a pinned index (Lens.index) are inserted at that index, clamped to the current
    // list size.
    public static ArrayList insertPinnedLenses(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : list) {
            // Index -1 marks an unpinned lens; unpinned lenses keep their input order and go in
            // first.
            if (((Lens) obj).index != -1) {
                arrayList2.add(obj);
            } else {
                arrayList3.add(obj);
            }
        }
        arrayList.addAll(arrayList3);
        for (Lens lens : (List<Lens>) CollectionUtils2.sortedWith(arrayList2, new PinnedIndexComparator())) {
            // Each insertion grows the list, so later clamps see a larger size; e.g. unpinned [A,
            // B] plus X pinned at 5 gives min(5, 2) = 2, so [A, B, X].
            arrayList.add(Math.min(lens.index, arrayList.size()), lens);
        }
        return arrayList;
    }

    // Lenses of the right side come first, those of the left side (Lens.leftSide) after them,
    // each group ordered by its pinned indices.
    public static final List sortLenses(List source) {
        Intrinsics2.checkNotNull(source, "source");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : source) {
            if (((Lens) obj).leftSide) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        // Pinned indices count within each side, so a left lens pinned at 0 still follows every
        // right lens.
        return CollectionUtils2.plus(insertPinnedLenses(arrayList2), insertPinnedLenses(arrayList));
    }
}
