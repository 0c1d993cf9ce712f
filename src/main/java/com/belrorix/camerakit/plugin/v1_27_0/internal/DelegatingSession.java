/*
 * Every accessor except the scheduler source reads through delegate, which the constructor sets to
 * primary. getSchedulerSource reads the overrides' schedulerSource on every call and falls back to
 * primary when it is null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * ComponentAccessor that forwards every accessor to the wrapped session, except the scheduler source, which
 * an override can replace.
 */
public final class DelegatingSession implements ComponentAccessor {

    /**
     * Fallback for the scheduler source and, through delegate, the target of every other accessor.
     */
    public final ComponentAccessor primary;
    /**
     * This class reads only its schedulerSource field.
     */
    public final LensState overrides;
    public final ComponentAccessor delegate;

    public DelegatingSession(ComponentAccessor primary, LensState overrides) {
        this.primary = primary;
        this.overrides = overrides;

        // delegate and primary are the same instance, so forwarding through either gives identical
        // results.
        this.delegate = primary;
    }

    @Override
    public SessionRef getSessionRef() {
        return delegate.getSessionRef();
    }

    @Override
    public FrameSource2 getFrameSource() {
        return delegate.getFrameSource();
    }

    @Override
    public RendererRef getRendererRef() {
        return delegate.getRendererRef();
    }

    @Override
    public TimerProvider getUploaderRef() {
        return delegate.getUploaderRef();
    }

    @Override
    public TelemetrySource getTelemetrySource() {
        return delegate.getTelemetrySource();
    }

    @Override
    public SchedulerSet getClockSource() {
        return delegate.getClockSource();
    }

    @Override
    public ServiceComponent getLoggerRef() {
        return delegate.getLoggerRef();
    }

    @Override
    public LensCoreProvider getTransportRef() {
        return delegate.getTransportRef();
    }

    @Override
    public PreferencesRef getPreferencesRef() {
        return delegate.getPreferencesRef();
    }

    @Override
    public SourceProvider getSettingsRef() {
        return delegate.getSettingsRef();
    }

    @Override
    public ProcessorSource getNetworkClientRef() {
        return delegate.getNetworkClientRef();
    }

    @Override
    public StorageRef getStorageRef() {
        return delegate.getStorageRef();
    }

    @Override
    public SchedulerSource getSchedulerSource() {
        // For example, when overrides.schedulerSource is null the result is
        // primary.getSchedulerSource(). When it is set, that value is returned and primary is not
        // asked.
        return overrides.schedulerSource != null ? overrides.schedulerSource : primary.getSchedulerSource();
    }

    @Override
    public PermissionsRef getPermissionsRef() {
        return delegate.getPermissionsRef();
    }

    @Override
    public CodecRef getCodecRef() {
        return delegate.getCodecRef();
    }

    @Override
    public ResultSource getRecorderRef() {
        return delegate.getRecorderRef();
    }

    @Override
    public ComponentProvider getAnalyticsRef() {
        return delegate.getAnalyticsRef();
    }

    @Override
    public SourceFactory3 getCameraStateRef() {
        return delegate.getCameraStateRef();
    }
}
