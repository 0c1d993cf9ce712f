/*
 * Empty abstract subclass of SkeletalBase that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEmitter2 extends SkeletalBase {

}
