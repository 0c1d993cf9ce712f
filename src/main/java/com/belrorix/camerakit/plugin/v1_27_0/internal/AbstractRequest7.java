/*
 * Declares an empty abstract subtype of MessageBase that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRequest7 extends MessageBase {}
