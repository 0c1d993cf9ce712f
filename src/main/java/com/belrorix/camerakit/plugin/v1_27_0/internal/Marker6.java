/*
 * Interface that adds nothing of its own to ListenerRegistry and serves as a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Marker6 extends ListenerRegistry {
}
