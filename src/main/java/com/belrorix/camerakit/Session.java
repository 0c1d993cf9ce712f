/*
 * Declares a closable session that exposes a lenses component, a combined processor and a lens
 * processor for adjustments. Its Builder collects one source per processor kind, a view stub to
 * attach to, lens configuration, credentials and custom properties, then build() returns the
 * session. The nested Processor merges every processor interface. Its DefaultImpls forward
 * connectInput and connectOutput to ImageProcessor's defaults, with the processor itself as the
 * receiver.
 */
package com.belrorix.camerakit;

import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LensProcessor;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

public interface Session extends Closeable {
    /**
     * Companion has a private constructor, so INSTANCE is the only instance this constant can
     * hold.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    @Override
    void close() throws IOException;

    LensesComponent getLenses();

    Processor getProcessor();

    LensProcessor getAdjustments();

    public interface Builder {

        Builder handleErrorsWith(Consumer<Throwable> errorHandler);

        Builder imageProcessorSource(Source<ImageProcessor> processor);

        Builder audioProcessorSource(Source<AudioProcessor> processor);

        Builder userProcessorSource(Source<UserProcessor> processor);

        Builder locationProcessorSource(Source<LocationProcessor> processor);

        Builder safeRenderAreaProcessorSource(Source<SafeRenderAreaProcessor> processor);

        Builder mediaProcessorSource(Source<MediaProcessor> processor);

        Builder legalProcessorSource(Source<LegalProcessor> processor);

        Builder attachTo(ViewStub stub);

        Builder attachTo(ViewStub stub, boolean includeChildren);

        Builder configureLenses(Consumer<LensesComponent.Builder> lensesBuilderConfiguration);

        Builder applicationId(String applicationId);

        Builder apiToken(String token);

        /**
         * Takes a free-form key and value pair for settings that have no dedicated builder method.
         */
        Builder configureWith(String customProperty, String value);

        Session build();
    }

    /**
     * A single object implementing all seven processor interfaces, so one value can be handed to
     * every processor source.
     */
    public interface Processor extends ImageProcessor, AudioProcessor, UserProcessor, LocationProcessor, SafeRenderAreaProcessor, MediaProcessor, LegalProcessor {
        final class DefaultImpls {
            public static Closeable connectInput(Processor processor, ImageProcessor.Input input,
                    Set<? extends ImageProcessor.Input.Option> options) {
                return ImageProcessor.DefaultImpls.connectInput(processor, input, options);
            }

            public static Closeable connectOutput(Processor processor, ImageProcessor.Output output,
                    Set<? extends ImageProcessor.Output.Option> options) {
                return ImageProcessor.DefaultImpls.connectOutput(processor, output, options);
            }
        }
    }
}
