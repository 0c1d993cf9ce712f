/*
 * Registers an Emitter3 filter; implementations may throw MalformedMimeTypeException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.IntentFilter;

public interface Source2 {
    void registerFilter(Emitter3 filter) throws IntentFilter.MalformedMimeTypeException;

}
