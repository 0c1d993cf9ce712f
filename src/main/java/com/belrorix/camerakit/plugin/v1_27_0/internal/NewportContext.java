/*
 * Singleton ApplicableContext constructed with the name NEWPORT and the number 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NewportContext extends ApplicableContext {
    public static final NewportContext INSTANCE = new NewportContext();

    public NewportContext() {
        super("NEWPORT", 0);
    }
}
