/*
 * Exposes one shared TrustManagerStub instance as an interface constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SharedConstants {
    TrustManagerStub DEFAULT = new TrustManagerStub();
}
