/*
 * Abstract subtype of BaseMessage10 that adds no members or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ContentBase extends BaseMessage10 {
}
