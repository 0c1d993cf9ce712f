package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The order in which the entries of a playlist are played; -1 stands for "none".
 */
public interface PlaybackOrder {
    int getLength();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    int getFirstIndex();

    int getLastIndex();

    PlaybackOrder cloneAndInsert(int insertionCount);

    PlaybackOrder cloneAndRemove(int removedCount);

    PlaybackOrder cloneAndClear();
}
