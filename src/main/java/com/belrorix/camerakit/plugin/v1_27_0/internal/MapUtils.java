/*
 * Tests whether a map holds a value by walking its entry set through IteratorFlowable. A null
 * target matches only a null element; otherwise the target's equals decides, and the walk stops at
 * the first match. An empty map gives false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Map;

public abstract class MapUtils {
    public static boolean containsValue(Map map, Object v) {
        Iterator iterator = map.entrySet().iterator();

        MapValueIterator values = new IteratorFlowable(iterator);

        if (v == null) {
            while (values.hasNext()) {
                if (values.next() == null) {
                    return true;
                }
            }
        } else {
            while (values.hasNext()) {
                // The comparison is v.equals, so a stored null is passed as the argument and never
                // dereferenced.
                if (v.equals(values.next())) {
                    return true;
                }
            }
        }
        return false;
    }
}
