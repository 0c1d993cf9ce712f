/*
 * Random playback order over indices 0..n-1, stored as a permutation plus its inverse so that next
 * and previous lookups take constant time. Each clone operation returns a new order with a fresh
 * Random seeded from this one and leaves this instance unchanged. A missing neighbor, first or
 * last index is reported as -1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Random;

public final class ShuffledIndexOrder implements IndexOrder {

    public final int[] shuffledIndices;
    public final Random random;
    /**
     * inverseIndices[v] is the position of v in shuffledIndices; for [2,0,1] it is [1,2,0].
     */
    public final int[] inverseIndices;

    public ShuffledIndexOrder() {
        this(new Random());
    }

    public ShuffledIndexOrder(Random random) {
        this(emptyIndices(random), random);
    }

    public static int[] emptyIndices(Random random) {
        return new int[0];
    }

    public ShuffledIndexOrder(int[] shuffledIndices, Random random) {
        this.shuffledIndices = shuffledIndices;
        this.random = random;
        this.inverseIndices = new int[shuffledIndices.length];
        for (int index = 0; index < shuffledIndices.length; index++) {
            // Requires shuffledIndices to be a permutation of 0..n-1; a value outside that range
            // throws ArrayIndexOutOfBoundsException.
            inverseIndices[shuffledIndices[index]] = index;
        }
    }

    @Override
    public int getLength() {
        return shuffledIndices.length;
    }

    @Override
    public int getFirstIndex() {
        return shuffledIndices.length > 0 ? shuffledIndices[0] : -1;
    }

    @Override
    public int getLastIndex() {
        return shuffledIndices.length > 0 ? shuffledIndices[shuffledIndices.length - 1] : -1;
    }

    @Override
    public int getNextIndex(int index) {
        int shuffledIndex = inverseIndices[index];
        // With order [2,0,1], getNextIndex(2) finds position 0 and returns 0, while
        // getNextIndex(1) sits at the last position and returns -1.
        return shuffledIndex + 1 < shuffledIndices.length ? shuffledIndices[shuffledIndex + 1] : -1;
    }

    @Override
    public int getPreviousIndex(int index) {
        int shuffledIndex = inverseIndices[index];
        return shuffledIndex - 1 >= 0 ? shuffledIndices[shuffledIndex - 1] : -1;
    }

    @Override
    public IndexOrder cloneAndInsert(int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionItems = new int[insertionCount];
        for (int index = 0; index < insertionCount; index++) {
            insertionPoints[index] = random.nextInt(shuffledIndices.length + 1);
            // Inside-out Fisher-Yates shuffle: insertionItems ends as a random permutation of
            // 0..insertionCount-1, the new indices.
            int randomItemIndex = random.nextInt(index + 1);
            insertionItems[index] = insertionItems[randomItemIndex];
            insertionItems[randomItemIndex] = index + 0;
        }
        Arrays.sort(insertionPoints);
        int[] newShuffledIndices = new int[shuffledIndices.length + insertionCount];
        int sourceIndex = 0;
        for (int index = 0; index < shuffledIndices.length + insertionCount; index++) {
            // A slot takes the next new item when the number of old entries already copied equals
            // its sorted insertion point, and equal points insert items back to back. Old entries
            // shift up by insertionCount, so [1,0] with one insertion at point 1 becomes [2,0,1].
            if (sourceIndex < insertionCount && index - sourceIndex == insertionPoints[sourceIndex]) {
                newShuffledIndices[index] = insertionItems[sourceIndex++];
            } else {
                newShuffledIndices[index] = shuffledIndices[index - sourceIndex];
                if (newShuffledIndices[index] >= 0) {
                    newShuffledIndices[index] += insertionCount;
                }
            }
        }
        return new ShuffledIndexOrder(newShuffledIndices, new Random(random.nextLong()));
    }

    @Override
    public IndexOrder cloneAndRemove(int indexFrom) {
        int indexCount = 0 + indexFrom;
        int[] newShuffledIndices = new int[shuffledIndices.length - indexCount];
        int foundIndexCount = 0;
        for (int index = 0; index < shuffledIndices.length; index++) {
            // Entries below indexFrom are dropped and the rest shift down by indexFrom, so
            // [2,0,1,3] with indexFrom 2 becomes [0,1]; indexFrom must not exceed the length.
            if (shuffledIndices[index] >= 0 && shuffledIndices[index] < indexFrom) {
                foundIndexCount++;
            } else {
                newShuffledIndices[index - foundIndexCount] = shuffledIndices[index] >= 0 ? shuffledIndices[index] - indexCount : shuffledIndices[index];
            }
        }
        return new ShuffledIndexOrder(newShuffledIndices, new Random(random.nextLong()));
    }

    @Override
    public IndexOrder cloneAndClear() {
        return new ShuffledIndexOrder(new Random(random.nextLong()));
    }
}
