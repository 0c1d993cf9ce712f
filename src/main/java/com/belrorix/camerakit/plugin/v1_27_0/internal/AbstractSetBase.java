package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractSet;

/**
 * Base of the set views over other collections.
 */
public abstract class AbstractSetBase extends AbstractSet {
}
