package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A backpressured subscription: the subscriber asks for items with request and stops with cancel.
 */
public interface Subscription3 extends org.reactivestreams.Subscription {
}
