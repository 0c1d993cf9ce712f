/*
 * Empty implementation of NoOpEventListener that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventListener implements NoOpEventListener {
}
