/*
 * Abstract factory that holds a settable SessionHandler and leaves building a TrackSlotState from
 * renderers, components, a keyed value and a timeline to subclasses.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SessionFactory {
    public SessionHandler handler;

    public final void setHandler(SessionHandler handler) {
        this.handler = handler;
    }

    public abstract TrackSlotState newSession(BaseRenderer[] resources, ComponentList provider,
                                              KeyedValue renderer, Source3 timeline);
}
