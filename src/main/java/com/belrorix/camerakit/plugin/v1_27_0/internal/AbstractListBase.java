package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractList;

/**
 * Base of the list implementations written for Kotlin.
 */
public abstract class AbstractListBase extends AbstractList {
}
