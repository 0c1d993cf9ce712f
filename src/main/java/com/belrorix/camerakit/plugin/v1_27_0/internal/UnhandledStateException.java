/*
 * Unchecked exception with no message, cause or fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnhandledStateException extends RuntimeException {}
