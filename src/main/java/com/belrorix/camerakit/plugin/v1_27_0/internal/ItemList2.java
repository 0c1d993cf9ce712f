/*
 * Holder of one mutable list, created empty with each instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList<>();
}
