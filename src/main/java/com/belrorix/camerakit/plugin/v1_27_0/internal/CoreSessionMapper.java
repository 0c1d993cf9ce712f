/*
 * Maps a component accessor to a stream driven by its preference changes. Each change switches to
 * a new RequestDispatcher stream built from the delayed-dispose core and that accessor. Only the
 * stream for the latest change stays active.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CoreSessionMapper implements ValueMapper2 {
    public final DelayedDisposeLensCore coreSource;

    public CoreSessionMapper(DelayedDisposeLensCore delayedDisposeLensCore) {
        coreSource = delayedDisposeLensCore;
    }

    @Override
    public final Object apply(Object value) {
        ComponentAccessor core = (ComponentAccessor) value;
        Preconditions5.checkNotNull(core, "core");
        return core.getPreferencesRef().changes()
                .switchMap(new RequestDispatcher(coreSource, core));
    }
}
