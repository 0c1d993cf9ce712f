/*
 * Provides one shared instance of a marker type that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyMarkerSingleton implements EmptyMarkerInterface {
    public static final EmptyMarkerSingleton INSTANCE = new EmptyMarkerSingleton();
}
