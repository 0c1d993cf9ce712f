package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractSet;

/**
 * Base of the key set views of the multimaps.
 */
public abstract class KeySetBase extends AbstractSet {
}
