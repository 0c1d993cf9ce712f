/*
 * Checked exception that declares no members; only its type sets it apart.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessingException extends Exception { }
