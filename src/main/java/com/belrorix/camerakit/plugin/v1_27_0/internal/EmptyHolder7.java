/*
 * Declares an empty final class with no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyHolder7 {
}
