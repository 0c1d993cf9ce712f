/*
 * Scans a dependency graph for tasks in WAITING state whose every predecessor is FINISHED, marks
 * those tasks PENDING, and returns them. The scan and the state change both happen under the
 * graph's monitor, so two concurrent calls of this method cannot both return the same task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Collects waiting tasks whose dependencies have all finished and marks them as pending.
 */
public abstract class ReadyTaskCollector {
    public static final ArrayList collectReadyTasks(
            DirectedGraph directedGraph) {
        // Holding the graph lock for both the scan and the marking means a second caller sees the
        // collected tasks as PENDING and skips them.
        synchronized (directedGraph) {
            LinkedHashMap predecessorMap = directedGraph.predecessorMap;
            ArrayList readyTasks = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) predecessorMap.entrySet()) {
                Vertex task = (Vertex) entry.getKey();
                Vertex readyTask = null;
                // Only WAITING tasks are considered. A task with an empty dependency list passes
                // the check at once. For example, with A FINISHED, B depending on A and C
                // depending on B, only B is returned; C stays WAITING until B finishes.
                if (task.state.get() == TaskState.WAITING) {
                    boolean allDependenciesFinished = true;
                    for (Object dependency : (Iterable) entry.getValue()) {
                        if (((Vertex) dependency).state.get() != TaskState.FINISHED) {
                            allDependenciesFinished = false;
                            break;
                        }
                    }
                    if (allDependenciesFinished) {
                        readyTask = (Vertex) entry.getKey();
                    }
                }
                if (readyTask != null) {
                    readyTasks.add(readyTask);
                }
            }
            // The result follows predecessorMap's insertion order, and every returned task is now
            // PENDING.
            for (Object element : readyTasks) {
                Vertex vertex = (Vertex) element;
                vertex.state.set(TaskState.PENDING);
            }
            return readyTasks;
        }
    }
}
