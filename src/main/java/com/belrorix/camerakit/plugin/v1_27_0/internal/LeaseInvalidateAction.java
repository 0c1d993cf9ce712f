/*
 * Marks the owner's current encoder session lease INVALID and queues a matching status event,
 * returning the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LeaseInvalidateAction extends LambdaBase implements NoArgFunction {
    public LeaseInvalidateAction(AsyncMediaEncoder encoder) {
        super(0);
        owner = encoder;
    }

    @Override
    public final Object invoke() {
        // Reading codecLeasingEngine resolves the owner's lazy value, and the null check throws if
        // that value is null.
        Object codecLeasingEngineObj = owner.codecLeasingEngine.getValue();

        Preconditions3.checkNotNullExpressionValue(codecLeasingEngineObj, "<get-codecLeasingEngine>(...)");

        EmptyPlaceholder codecLeasingEngine = (EmptyPlaceholder) codecLeasingEngineObj;

        CodecLease codecLease = owner.encoderSession;
        codecLeasingEngine.getClass();
        // With no encoderSession, no lease state changes.
        if (codecLease == null) {
            Preconditions3.checkNotNullParameter(new Object[0], "args");
        } else {
            LeaseStatus status = LeaseStatus.INVALID;
            Preconditions3.checkNotNullParameter(status, "leaseStatus");
            codecLease.leaseStatus = status;
            // The status is set before the event is queued, so the lease already holds INVALID
            // when the event is created.
            codecLease.queuedEvents.add(new LeaseStatusEvent(codecLease, status));
        }

        return UnitValue.INSTANCE;
    }

    public final AsyncMediaEncoder owner;
}
