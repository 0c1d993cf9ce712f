/*
 * Closeable with no extra methods; implementers provide close, which may throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public interface ManagedResource extends Closeable {}
