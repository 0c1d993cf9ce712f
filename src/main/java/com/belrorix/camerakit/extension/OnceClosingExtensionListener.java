/*
 * Callback that, when given the Extension it was built with, takes the point out of a shared
 * AtomicReference and closes it. Other extensions are ignored, and every call returns
 * Unit3.INSTANCE. Any other holder of the same reference, such as CompositeExtensionPoint.close,
 * takes the point the same way, so only one of them closes it.
 */
package com.belrorix.camerakit.extension;

import com.belrorix.camerakit.plugin.v1_27_0.internal.FunctionBase;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Function12;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Unit3;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceClosingExtensionListener extends FunctionBase implements Function12 {
    public final Extension extension;
    public final AtomicReference reference;

    public OnceClosingExtensionListener(final Extension extension, final AtomicReference reference) {
        super(1);
        this.extension = extension;
        this.reference = reference;
    }

    /** Closes the pending point at most once, when the given extension is this listener's. */
    @Override
    public final Object map(final Object o){
        try {
            // A non-Extension argument throws ClassCastException, which is rethrown below.
            Extension it = (Extension) o;
            Preconditions5.checkNotNullParameter(it, "it");
            if (Preconditions5.areEqual(it, extension)) {
                // Example: the reference holds point P. The first matching call gets P, leaves
                // null behind and closes P; a second call gets null and skips the close.
                Closeable pending = (Extension.Point) reference.getAndSet(null);
                if (pending != null) {
                    pending.close();
                }
            }
            return Unit3.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including the checked IOException from close,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable without declaring
     * it; the return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
