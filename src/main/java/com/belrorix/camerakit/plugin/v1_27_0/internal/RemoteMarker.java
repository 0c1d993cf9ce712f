package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks a read policy under which a key is looked up only where a value is already kept; no
 * cache entry is created for it.
 */
public interface RemoteMarker {
}
