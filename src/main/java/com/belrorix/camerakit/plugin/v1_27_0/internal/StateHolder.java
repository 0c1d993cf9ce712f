/*
 * Holds a HeadersBuilder created with the holder and a handle that stays null until assigned. The
 * static getters read these two fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StateHolder {
    public final HeadersBuilder queue = new HeadersBuilder();
    public StateHandle handle;

    public static StateHandle getHandle(StateHolder stateHolder) {
        return stateHolder.handle;
    }

    public static HeadersBuilder getQueue(StateHolder stateHolder) {
        return stateHolder.queue;
    }
}
