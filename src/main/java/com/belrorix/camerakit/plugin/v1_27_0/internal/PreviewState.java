/*
 * Provides a shared singleton state, built on the base with 0, whose text form is "Preview".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreviewState extends AbstractDefaults {
    public static final PreviewState INSTANCE = new PreviewState();

    public PreviewState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Preview";
    }
}
