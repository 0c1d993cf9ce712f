/*
 * Abstract subclass of BaseMessage10 that adds no members or behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTask9 extends BaseMessage10 {

}
