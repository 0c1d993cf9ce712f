/*
 * Shared singleton state named Stopping, passing 0 to NamedBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StoppingState extends NamedBase {

    public static final StoppingState INSTANCE = new StoppingState();


    public StoppingState() {
        super("Stopping", 0);
    }

}
