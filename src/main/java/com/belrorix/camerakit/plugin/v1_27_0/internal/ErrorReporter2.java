package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Rethrows errors that must not be handed to a downstream (VM errors, thread death, linkage errors).
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void report(Throwable error) {
        throwIfFatal(error);
    }

    public static void propagate(Throwable error) {
        throwIfFatal(error);
    }
}
