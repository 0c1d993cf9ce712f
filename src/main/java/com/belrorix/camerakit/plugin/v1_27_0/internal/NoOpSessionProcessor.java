/*
 * Session processor that accepts every connection and observation and then does nothing with them.
 * Each single-argument overload only checks that its arguments are non-null and returns
 * CloseablesKt.EMPTY, so closing the result has nothing to undo. The two overloads that take a
 * capability set hand off to Session.Processor.DefaultImpls, passing this instance as the
 * receiver. waitFor checks both of its arguments and then returns without doing anything else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

public final class NoOpSessionProcessor implements Session.Processor {
    /**
     * The class keeps no state, so this single instance can serve any number of callers.
     */
    public static final NoOpSessionProcessor INSTANCE = new NoOpSessionProcessor();

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set capabilities) {
        // Behavior comes from the interface's default implementation, not from this class; the
        // capability set is passed through unchanged.
        return Session.Processor.DefaultImpls.connectInput(this, input, capabilities);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set capabilities) {
        return Session.Processor.DefaultImpls.connectOutput(this, output, capabilities);
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Preconditions5.checkNotNullParameter(output, "output");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        // The consumer is checked but never stored or called, so no result is ever delivered to
        // it.
        Preconditions5.checkNotNullParameter(onResult, "onResult");
        return CloseablesKt.EMPTY;
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        // Likewise never called, so no capabilities are ever requested from the caller.
        Preconditions5.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        return CloseablesKt.EMPTY;
    }

    /**
     * onResult is never invoked, so a caller that waits on it gets no answer from this processor.
     */
    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        Preconditions5.checkNotNullParameter(requestUpdate, "requestUpdate");
        Preconditions5.checkNotNullParameter(onResult, "onResult");
    }
}
