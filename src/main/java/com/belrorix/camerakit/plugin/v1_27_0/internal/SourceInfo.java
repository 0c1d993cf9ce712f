/*
 * Abstract type exposing a source and an id; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SourceInfo {
    public SourceInfo(int i) {
        this();
    }

    public SourceInfo() {}

    public abstract EmptyBase3 getSource();

    public abstract NonBlankText getId();
}
