/*
 * A mutable holder whose single field holds a Vector.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Vector;

public final class VectorHolder {
   public Vector items;
}
