/*
 * Declares an abstract subclass of AbstractDefaultBase2 that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseMediaSource extends AbstractDefaultBase2 {
}
