/*
 * Declares an abstract class with a static init method whose body is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ServiceInit {
    public static void init() {
    }
}
