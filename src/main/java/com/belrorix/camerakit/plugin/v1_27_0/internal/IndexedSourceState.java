/*
 * Pairs an immutable int index with the boolean flag passed up to FlaggedState.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexedSourceState extends FlaggedState {
    public final int index;

    public IndexedSourceState(int i, boolean z) {
        super(z);
        this.index = i;
    }
}
