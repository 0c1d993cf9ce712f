/*
 * Declares an abstract, memberless subtype of BaseMessage10 for other classes to extend.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLensCallback extends BaseMessage10 {
}
