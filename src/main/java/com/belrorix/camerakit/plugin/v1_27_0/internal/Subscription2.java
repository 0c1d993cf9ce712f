/*
 * Declares an empty abstract subclass of SubscriptionBase with no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Subscription2 extends SubscriptionBase{
}
