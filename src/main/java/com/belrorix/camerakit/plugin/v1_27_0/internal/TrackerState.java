package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** The tracking state of one lens core: the platform tracking extension its current input brings. */
public final class TrackerState {
    public ExtensionMarker2 extension = NoOpBinding.INSTANCE;

    /** Lets go of the extension in use, before another takes its place. */
    public static final void disposeExtension(TrackerState state) {
        state.extension = NoOpBinding.INSTANCE;
    }

    @Override
    public final String toString() {
        return "TrackerState[extension: " + this.extension + ']';
    }
}
