/*
 * Singleton error consumer whose accept never returns normally: it casts its argument to
 * Throwable, rejects null and throws it unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorRethrowConsumer implements ErrorConsumer2 {
    public static final ErrorRethrowConsumer INSTANCE = new ErrorRethrowConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th2 = (Throwable) obj;
        Intrinsics2.checkNotNull(th2, "error");
        // rethrow itself always throws; the outer throw only lets the compiler see that accept
        // ends here.
        throw rethrow(th2);
    }

    // Throws the given throwable unchanged, without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
