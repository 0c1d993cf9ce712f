package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

/**
 * The session core binding (index 3 of SourceComponent), behind Session.getProcessor. Image, audio,
 * user, location, safe render area and media connections are made on the processor of every lenses
 * component the session's stream emits, so a connection made before the lenses component exists
 * starts once it does; legal connections go to the session's legal processor, resolved on first use.
 * All connections end with the session scope.
 */
public final class SessionCore extends ProcessorBase implements Session.Processor {
    public final ValueProvider3 legalProcessor;

    public SessionCore(Observable2 sessionEvents, ValueProvider3 legalProcessor, DisposeOnClose disposables) {
        super(sessionEvents.ofType(LensesComponent.class)
                .map(component -> ((LensesComponent) component).getProcessor()), disposables);
        this.legalProcessor = legalProcessor;
    }

    private Closeable connect(ValueMapper2 connector) {
        return CloseablesKt.toCloseable(imageProcessor.switchMap(connector).attachTo(disposables, RxFunctions.emptyConsumer));
    }

    private LegalProcessor legal() {
        return (LegalProcessor) legalProcessor.get();
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return connect(new ProcessorApplier(input));
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return connect(new UserInputTask(input));
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return connect(new LocationProcessorTask(input));
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return connect(new SafeRenderAreaInputFunction(input));
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        return connect(new ProcessMediaFunction(input));
    }

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        return legal().connectInput(input);
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        return legal().observe(onResult);
    }

    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        legal().waitFor(requestUpdate, onResult);
    }
}
