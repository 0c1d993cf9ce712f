/*
 * Most methods check their non-null arguments first and then forward the call unchanged to the
 * processor the session's getSessionCore returns. The Closeable or callback result comes straight
 * from that core. Nothing is cached here: the core is asked for on every call, so each connection
 * reaches whatever the session returns at that moment. The two overloads that take an option set
 * forward without any check.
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

/**
 * The processor a session hands out (DefaultSession.getProcessor). Every connection goes to the
 * session core, which is resolved only when the first connection is made.
 */
public final class SessionTracker implements Session.Processor {
    public final DefaultSession session;

    public SessionTracker(DefaultSession session) {
        this.session = session;
    }

    /**
     * The cast requires the session core to implement Session.Processor; a core that does not
     * fails here on the first call.
     */
    public final Session.Processor core() {
        return (Session.Processor) session.getSessionCore();
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        return core().connectInput(input, options);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        return core().connectOutput(output, options);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        // Checking before core() makes a null input fail here without the session core being
        // fetched.
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Preconditions5.checkNotNullParameter(output, "output");
        return core().connectOutput(output);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        Preconditions5.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        // The core's handle is returned as is; closing it ends this observation.
        return core().observeRequiredCapabilities(onCapabilitiesRequested);
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    /**
     * In SessionCore this goes on to the legal processor, so a legal connection is not tied to any
     * lenses component.
     */
    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return core().connectInput(input);
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        Preconditions5.checkNotNullParameter(onResult, "onResult");
        // The legal result observation is passed through the same way, with the core's Closeable
        // returned.
        return core().observe(onResult);
    }

    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        // Both arguments are checked before the core is fetched, so a null in either fails before
        // any forwarding.
        Preconditions5.checkNotNullParameter(requestUpdate, "requestUpdate");
        Preconditions5.checkNotNullParameter(onResult, "onResult");
        core().waitFor(requestUpdate, onResult);
    }
}
