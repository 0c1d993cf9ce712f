/*
 * Declares three boolean checks that a filter makes on a Disposable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EventFilter {
   boolean isAllowed(Disposable2 disposable);

   boolean isBlocked(Disposable2 disposable);

   boolean isRelevant(Disposable2 disposable);
}
