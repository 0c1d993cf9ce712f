package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An order in which the indices 0 to length - 1 are visited; -1 stands for no index. The
 * clone methods give a new order and leave this one as it is.
 */
public interface IndexOrder {

    int getLength();

    int getFirstIndex();

    int getLastIndex();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    IndexOrder cloneAndInsert(int insertionCount);

    IndexOrder cloneAndRemove(int indexFrom);

    IndexOrder cloneAndClear();
}
