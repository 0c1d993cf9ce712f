/*
 * One-argument callback that, given an Extension, closes its stored value only when that extension
 * equals the one it was built with. Other extensions are ignored, and every call returns
 * Unit3.INSTANCE.
 */
package com.belrorix.camerakit.extension;

import com.belrorix.camerakit.plugin.v1_27_0.internal.FunctionBase;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Function12;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Unit3;

import java.io.Closeable;

public final class ClosingExtensionListener extends FunctionBase implements Function12 {
    public final Extension extension;
    public final Object value;

    public ClosingExtensionListener(final Object value, final Extension extension) {
        super(1);
        this.value = value;
        this.extension = extension;
    }

    @Override
    public final Object map(final Object o){
        try {
            // A non-Extension argument, or a value that is not Closeable, throws
            // ClassCastException, which is rethrown below.
            Extension it = (Extension) o;
            Preconditions5.checkNotNullParameter(it, "it");
            // Unlike OnceClosingExtensionListener, this closes the value on every matching call,
            // not just the first.
            if (Preconditions5.areEqual(it, extension)) {
                ((Closeable) value).close();
            }
            return Unit3.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including the checked IOException from close,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
