/*
 * Source contract whose single subscribe method takes the Subscriber2 that will receive its
 * signals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Publisher2 {
    void subscribe(Subscriber2 subscriber2);
}
