package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The SDK side of one lens core: work for the native core goes through its {@link LensWorkQueue},
 * and operations still in flight are kept in {@link #entries} by request id, guarded by {@link #lock}.
 */
public final class CodecHost implements ComponentAccessor {
    public final ReentrantLock lock = new ReentrantLock();
    public final HashMap entries = new HashMap();
    public final AtomicLong requestIds = new AtomicLong();
    public final ArrayList handles = new ArrayList();
    public final LensWorkQueue workQueue;
    public final Clock clock;
    public final SchedulerProvider3 scheduler;
    public volatile boolean released;
    /** Tracking requests of the lenses (surface or basic tracking), as the core reports them. */
    public final PublishSubject2 capabilityRequests = PublishSubject2.create();
    /** The states and lens events of the core (turned on, loaded, removed, errors), as its filter manager reports them. */
    public final PublishSubject2 lensEvents = PublishSubject2.create();
    /** Renders the camera frames of the connected inputs; with no lens rendering, a pass-through. */
    public LensRenderPipeline pipeline = new PassThroughRenderPipeline();
    /** Gives the LensRequestExecutor that takes the binding of each connected frame input. */
    public Supplier2 executorProvider;
    /** Gives the LensRequestExecutor that runs single still frames through the lens (resolve). */
    public Supplier2 lensCore;
    // The processors of this core, as LensCoreFactory.create builds them; their getters serve ComponentAccessor.
    public SessionRef sessionRef;
    public FrameSource2 frameSource;
    public RendererRef rendererRef;
    public TimerProvider uploaderRef;
    public TelemetrySource telemetrySource;
    public SchedulerSet clockSource;
    public ServiceComponent loggerRef;
    public LensCoreProvider transportRef;
    public PreferencesRef preferencesRef;
    public SourceProvider settingsRef;
    public ProcessorSource networkClientRef;
    public StorageRef storageRef;
    public SchedulerSource schedulerSource;
    public PermissionsRef permissionsRef;
    public CodecRef codecRef;
    public ResultSource recorderRef;
    public ComponentProvider analyticsRef;
    public SourceFactory3 cameraStateRef;

    /** The work queue and the host need each other: the host makes its own queue, handing itself on. */
    public CodecHost(MultiComponentFactory multiComponentFactory, boolean handlerEnabled, Clock clock, SchedulerProvider3 scheduler) {
        this.workQueue = new LensWorkQueue(this, multiComponentFactory, handlerEnabled);
        this.clock = clock;
        this.scheduler = scheduler;
    }

    public static final long nextRequestId(CodecHost host) {
        return host.requestIds.incrementAndGet();
    }

    /** Drops the in-flight operation with the given request id. */
    public static final void release(CodecHost host, long id) {
        host.lock.lock();
        try {
            host.entries.remove(id);
        } finally {
            host.lock.unlock();
        }
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final SchedulerProvider3 getScheduler() {
        return this.scheduler;
    }

    /** Runs the work against the native core on its thread, or queues it until the core is there. */
    public final AtomicReferenceDisposable post(ValueMapper4 work) {
        Disposable2 cancel = this.workQueue.enqueue(work);
        return new RunnableDisposable(cancel::dispose);
    }

    /** Keeps the disposable until the host is released, when it is disposed with the other handles. */
    public final void addDisposable(Disposable2 disposable) {
        synchronized (this.handles) {
            this.handles.add(disposable);
        }
    }

    /** Runs the work against the native core (see post) and keeps its handle until release. */
    public final void addListener(ValueMapper4 work) {
        addDisposable(post(work));
    }

    /** Marks the host released: pending work is dropped and the kept handles are disposed. */
    public final void release() {
        this.released = true;
        this.lock.lock();
        try {
            this.entries.clear();
        } finally {
            this.lock.unlock();
        }
        synchronized (this.handles) {
            for (Object handle : this.handles) {
                ((Disposable2) handle).dispose();
            }
            this.handles.clear();
        }
    }

    @Override
    public final SessionRef getSessionRef() {
        return this.sessionRef;
    }

    @Override
    public final FrameSource2 getFrameSource() {
        return this.frameSource;
    }

    @Override
    public final RendererRef getRendererRef() {
        return this.rendererRef;
    }

    @Override
    public final TimerProvider getUploaderRef() {
        return this.uploaderRef;
    }

    @Override
    public final TelemetrySource getTelemetrySource() {
        return this.telemetrySource;
    }

    @Override
    public final SchedulerSet getClockSource() {
        return this.clockSource;
    }

    @Override
    public final ServiceComponent getLoggerRef() {
        return this.loggerRef;
    }

    @Override
    public final LensCoreProvider getTransportRef() {
        return this.transportRef;
    }

    @Override
    public final PreferencesRef getPreferencesRef() {
        return this.preferencesRef;
    }

    @Override
    public final SourceProvider getSettingsRef() {
        return this.settingsRef;
    }

    @Override
    public final ProcessorSource getNetworkClientRef() {
        return this.networkClientRef;
    }

    @Override
    public final StorageRef getStorageRef() {
        return this.storageRef;
    }

    @Override
    public final SchedulerSource getSchedulerSource() {
        return this.schedulerSource;
    }

    @Override
    public final PermissionsRef getPermissionsRef() {
        return this.permissionsRef;
    }

    @Override
    public final CodecRef getCodecRef() {
        return this.codecRef;
    }

    @Override
    public final ResultSource getRecorderRef() {
        return this.recorderRef;
    }

    @Override
    public final ComponentProvider getAnalyticsRef() {
        return this.analyticsRef;
    }

    @Override
    public final SourceFactory3 getCameraStateRef() {
        return this.cameraStateRef;
    }
}
