/*
 * Combines AbstractListBase with the RandomAccess marker and LensMarker3, adding no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess, LensMarker3 {
}
