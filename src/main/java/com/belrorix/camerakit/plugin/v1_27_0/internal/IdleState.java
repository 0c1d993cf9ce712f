/*
 * Shared singleton state built with the name "Idle" and ordinal 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdleState extends NamedBase {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super("Idle", 0);
    }
}
