/*
 * Abstract base holding an atomic reference count that starts at zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReferenceCounted {
	public final AtomicInteger refCount = new AtomicInteger();
}
