/*
 * Final class with no fields or methods; it holds no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyHolder {
}
