/*
 * Interface that joins QueueFusable and Subscription3 and adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface CombinedDisposable extends QueueFusable, Subscription3 {
}
