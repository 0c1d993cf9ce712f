/*
 * Holds a component list and an initial flag array, plus visited and onStack flag arrays. Those
 * two arrays are sized to the list's size at construction and do not change size afterwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GraphState {
    public final ComponentList list;
    public final boolean[] initialState;
    public final boolean[] visited;
    public final boolean[] onStack;

    public GraphState(ComponentList list, boolean[] initialState) {
        this.list = list;
        this.initialState = initialState;
        int n = list.size;
        this.visited = new boolean[n];
        this.onStack = new boolean[n];
    }
}
