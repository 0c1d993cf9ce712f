/*
 * Declares an abstract subclass of TaskBase that adds no fields or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTask extends TaskBase {
}
