/*
 * Interface extending ErrorConsumer2 that accepts a UserSearchResult and exposes an Observable2
 * lens core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensCoreProvider extends ErrorConsumer2 {

    void subscribe(UserSearchResult result);

    Observable2 getLensCore();
}
