/*
 * Supplies a Void-typed value by returning the task's next readInt. The Void object and both int
 * arguments are not read, but a non-null object that is not a Void fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VoidValueReader implements FrameListenerExtension {
    @Override
    public final int readValue(Task2 Task2, int i, Object obj, int i2) {
        Void ignored = (Void) obj;
        return Task2.readInt();
    }
}
