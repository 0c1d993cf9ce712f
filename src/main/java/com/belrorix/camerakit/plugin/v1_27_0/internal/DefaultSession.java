/*
 * Base for a camera session whose subclasses must also be SourceComponent, because close and the
 * getters cast this to that type. close disposes the session scope and the schedulers provider,
 * then clears the shared references to lenses, adjustments and pending options. After that the
 * getters fall back to no-op instances instead of returning null. The static block installs the
 * scheduler hooks once, when the class is loaded, and affects every user of SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultSession implements Session, MarkerInterface7, Callback, SessionContract {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final ResourceCleaner logger = new ResourceCleaner("Session");
    /**
     * The processor is built lazily from a TrackerFactory holding this session, on the first
     * getProcessor call.
     */
    public final ValueProvider processor = LazyProvider.lazy(new TrackerFactory(this));

    static {
        NoOpFunction noOpFunction = NoOpFunction.INSTANCE;
        SchedulerPlugins.computationHook = ConstantValueMapper.INSTANCE;
        SchedulerPlugins.ioHook = noOpFunction;
        SchedulerPlugins.mainHook = ResultFunction.INSTANCE;
        SchedulerPlugins.singleHook = ConstantFunction2.INSTANCE;
    }

    public final void close() {
        AbuseMonitoringLogger.dispatcher.debug("DefaultSession", "close");
        // Once the references below are cleared, getLenses and getAdjustments return their no-op
        // instances.
        getSessionScope().dispose();
        SourceComponent cameraKitComponent = (SourceComponent) this;
        ((LensStreamFactory) cameraKitComponent.schedulersProvider.get()).dispose();
        ((AtomicReference) cameraKitComponent.lensesComponentRef.get()).set((Object) null);
        ((AtomicReference) cameraKitComponent.adjustmentsRef.get()).set((Object) null);
        cameraKitComponent.pendingSessionOptions.set((Object) null);
        this.logger.resource = null;
    }

    /**
     * finalize calls clean on the logger whether or not close ran first.
     */
    public final void finalize() {
        this.logger.clean();
    }

    public abstract DisposeOnClose getSessionScope();

    public final LensProcessor getAdjustments() {
        LensProcessor lensProcessor = (LensProcessor) ((AtomicReference) ((SourceComponent) this).adjustmentsRef.get()).get();
        // An empty reference, as after close, maps to the empty processor, so callers get it
        // instead of null.
        return lensProcessor == null ? LensProcessor.EmptyProcessor.INSTANCE : lensProcessor;
    }

    public final LensesComponent getLenses() {
        LensesComponent lensesComponent = (LensesComponent) ((AtomicReference) ((SourceComponent) this).lensesComponentRef.get()).get();
        // An empty reference, as after close, maps to the no-op lenses component.
        return lensesComponent == null ? LensesComponent.Noop.INSTANCE : lensesComponent;
    }

    public final Session.Processor getProcessor() {
        return (Session.Processor) this.processor.getValue();
    }
}
