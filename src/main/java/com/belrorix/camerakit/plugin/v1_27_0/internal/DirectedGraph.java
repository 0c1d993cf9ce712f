/*
 * Stores each vertex's set of direct predecessors and answers whether one vertex reaches another
 * by following predecessor links backwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class DirectedGraph {

    /**
     * Values are Sets of predecessors; insertion order shows in toString.
     */
    public final LinkedHashMap predecessorMap = new LinkedHashMap();

    /**
     * Depth-first recursion; with c->{b} and b->{a}, asking (a, c) sees b, recurses into b and
     * finds a, so true.
     */
    public final boolean hasPredecessorPath(Object predecessor, Object vertex) {
        Set predecessors = (Set) predecessorMap.get(vertex);
        if (predecessors == null) {
            return false;
        }
        Iterator vertices = predecessors.iterator();

        Object node = null;
        while (vertices.hasNext()) {
            node = vertices.next();
            // Null entries are skipped.
            if (node != null) {
                if (node.equals(predecessor) || hasPredecessorPath(predecessor, node)) {
                    return true;
                }

            }
        }

        return false;
    }

    @Override
    public final String toString() {
        return "vertexPredecessorMap = " + this.predecessorMap;
    }

}
