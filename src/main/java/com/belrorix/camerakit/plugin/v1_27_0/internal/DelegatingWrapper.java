package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

// Forwards to the delegate held by the EngineBackedPage subclass.
public abstract class DelegatingWrapper extends SnapPage {

    /**
     * The cast assumes every concrete subclass is an EngineBackedPage; any other subclass fails
     * with ClassCastException on first call.
     */
    @Override
    public final PageContent getContent() {
        return ((EngineBackedPage) this).engine.getContent();
    }

    @Override
    public final SnapPage getNext() {
        ((EngineBackedPage) this).engine.getNext();
        // Returns this wrapper, not a new page, so calls chain on the same object.
        return this;
    }

    @Override
    public final SnapPage getPrevious() {
        ((EngineBackedPage) this).engine.previousRequested = true;
        return this;
    }

    public final SnapPage timeout(TimeUnit unit) {
        ((EngineBackedPage) this).engine.timeout(unit);
        return this;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName())
                .addField(((EngineBackedPage) this).engine, "delegate").toString();
    }
}
