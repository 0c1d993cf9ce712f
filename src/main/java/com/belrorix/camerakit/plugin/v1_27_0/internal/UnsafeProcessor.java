package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * UTF-8 checks chosen where the runtime offers raw memory access; the results equal SafeProcessor's.
 */
public final class UnsafeProcessor extends Processor {
}
