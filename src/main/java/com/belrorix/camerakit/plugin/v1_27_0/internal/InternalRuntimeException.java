/*
 * Unchecked exception type with no fields or constructors beyond the default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class InternalRuntimeException extends java.lang.RuntimeException {
}
