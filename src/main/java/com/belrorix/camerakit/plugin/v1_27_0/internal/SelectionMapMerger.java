/*
 * Folds one lens id and value pair into a selections map without changing the input map. An empty
 * map yields a one-entry map from mapOf. Otherwise the result is a LinkedHashMap copy with the key
 * put into it, so a repeated key replaces its value and keeps its first position.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectionMapMerger implements BinaryFunction {
    public static final SelectionMapMerger INSTANCE = new SelectionMapMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Map map = (Map) first;
        LensOption lensOption = (LensOption) second;
        Preconditions5.checkParameterNotNull(map, "selections");
        Preconditions5.checkParameterNotNull(lensOption, "<name for destructuring parameter 1>");
        NonBlankText key = (NonBlankText) lensOption.first;
        AbstractHandlerBase value = (AbstractHandlerBase) lensOption.second;
        LensOption lensOption2 = new LensOption(key, value);
        if (map.isEmpty()) {
            return MapFactory.mapOf(lensOption2);
        }
        Map linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(key, value);
        return linkedHashMap;
    }
}
