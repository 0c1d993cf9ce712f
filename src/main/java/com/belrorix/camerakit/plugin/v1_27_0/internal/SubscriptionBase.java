/*
 * Abstract ProtoMessage subtype that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SubscriptionBase extends ProtoMessage {
}
