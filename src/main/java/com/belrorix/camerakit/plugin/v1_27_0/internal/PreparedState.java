/*
 * Singleton state named Prepared, constructed with the number 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PreparedState extends NamedBase {
    public static final PreparedState INSTANCE = new PreparedState();

    public PreparedState() {
        super("Prepared", 0);
    }
}
