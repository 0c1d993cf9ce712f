/*
 * Declares no members; subclasses inherit BaseMessage10's behavior unchanged through it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCoreBase extends BaseMessage10 {

}
