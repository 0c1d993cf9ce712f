/*
 * Turns a list of LensOption pairs into a map keyed by each pair's first value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapFactoryUtils {

    public static final Map toMap(ArrayList list) {
        int size = list.size();
        Map map;
        // An empty list returns the shared ConfigDefaults.EMPTY map and a single-item list goes
        // through MapFactory.of. A larger list fills a LinkedHashMap in list order, where a
        // repeated key keeps its last value; for example, [(a,1),(a,2)] gives {a=2}.
        if (size != 0) {
            if (size != 1) {
                int mapCapacity = MapFactory.mapCapacity(list.size());
                LinkedHashMap destination = new LinkedHashMap(mapCapacity);

                ArrayList pairs = list;

                LensOption option;
                for (int index = 0; index < pairs.size(); index++) {
                    option = (LensOption) pairs.get(index);
                    destination.put(option.first, option.second);
                }

                return destination;
            }

            LensOption pair = (LensOption) list.get(0);
            map = MapFactory.of(pair);
        } else {
            map = ConfigDefaults.EMPTY;
        }
        return map;
    }
}
