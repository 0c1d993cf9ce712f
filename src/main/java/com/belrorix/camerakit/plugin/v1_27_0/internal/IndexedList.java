/*
 * Random-access List whose implementations supply mutableCopyWithCapacity for a given capacity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList mutableCopyWithCapacity(int capacity);
}
