package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * An iterator with no elements.
 */
public final class EmptyIterator {
    public static final Iterator INSTANCE = java.util.Collections.emptyIterator();
}
