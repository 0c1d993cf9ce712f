/*
 * Subscriber type that also tests single objects and returns a boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ObjectPredicate extends DownstreamSubscriber {

    boolean test(Object obj);
}
