/*
 * Abstract class with no fields, methods or supertype beyond Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyBase7 {
}
