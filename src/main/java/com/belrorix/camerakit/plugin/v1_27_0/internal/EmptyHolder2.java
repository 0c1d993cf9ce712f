/*
 * Provides one shared INSTANCE of a stateless class with no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();

    public EmptyHolder2() {
    }
}
