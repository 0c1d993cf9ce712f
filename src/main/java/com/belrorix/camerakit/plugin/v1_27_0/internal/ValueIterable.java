/*
 * Single-method interface that gives access to a raw, untyped Iterator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public interface ValueIterable {
    Iterator iterator();
}
