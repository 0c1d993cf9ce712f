package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members.
 */
public abstract class AbstractBase7 {
}
