/*
 * Holds one process-wide MethodDescriptor in a static field; volatile makes writes visible across
 * threads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SharedRegistry {
   public static volatile MethodDescriptor instance;
}
