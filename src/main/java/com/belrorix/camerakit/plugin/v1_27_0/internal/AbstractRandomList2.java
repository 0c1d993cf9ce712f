/*
 * Abstract list over AbstractListBase, tagged RandomAccess and ModifiableList, adding no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.RandomAccess;

public abstract class AbstractRandomList2 extends AbstractListBase implements RandomAccess, ModifiableList {

}
