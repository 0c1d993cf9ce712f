/*
 * Gives access to eighteen component references through getters that take no arguments, so callers
 * fetch their dependencies from one object. Several getter names do not match their return types;
 * for example, getUploaderRef returns a TimerProvider, so go by the type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ComponentAccessor {
    SessionRef getSessionRef();

    FrameSource2 getFrameSource();

    RendererRef getRendererRef();

    TimerProvider getUploaderRef();

    TelemetrySource getTelemetrySource();

    SchedulerSet getClockSource();

    ServiceComponent getLoggerRef();

    LensCoreProvider getTransportRef();

    PreferencesRef getPreferencesRef();

    SourceProvider getSettingsRef();

    ProcessorSource getNetworkClientRef();

    StorageRef getStorageRef();

    SchedulerSource getSchedulerSource();

    PermissionsRef getPermissionsRef();

    CodecRef getCodecRef();

    ResultSource getRecorderRef();

    ComponentProvider getAnalyticsRef();

    SourceFactory3 getCameraStateRef();
}
