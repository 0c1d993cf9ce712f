/*
 * Shared empty iterator and empty iterable, each created once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SharedInstances4 {
    public static final java.util.Iterator primary = EmptyIterator.INSTANCE;
    public static final EmptyIterable secondary = new EmptyIterable();
}
