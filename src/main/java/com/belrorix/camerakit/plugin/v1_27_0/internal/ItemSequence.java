package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * A lazily evaluated sequence of values (Kotlin's Sequence): each iterator() walks it anew.
 */
public interface ItemSequence {

    Iterator iterator();
}
