package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens persistence store (PreferencesCache by default); users cast to the implementation for
 * get, put, clear and evictOlderThan.
 */
public interface LensesLoader extends OutputMarker {
}
