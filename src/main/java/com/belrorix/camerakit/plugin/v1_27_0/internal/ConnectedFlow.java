package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A camera event flow with the action to run on it. The flow is subscribed before the action is
 * submitted, so the action's result cannot pass unseen.
 */
public final class ConnectedFlow {
    public final Observable2 cameraEvents;
    public final ClearCallback action;

    public ConnectedFlow(Observable2 cameraEvents) {
        this(cameraEvents, null);
    }

    public ConnectedFlow(Observable2 cameraEvents, ClearCallback action) {
        Preconditions5.checkNotNullParameter(cameraEvents, "cameraEvents");
        this.cameraEvents = cameraEvents;
        this.action = action;
    }

    public final ConnectedFlow andThen(ClearCallback action) {
        return new ConnectedFlow(this.cameraEvents, action);
    }

    /**
     * Subscribes, submits the action and returns the subscription, which ends after the first
     * result.
     */
    public final Disposable2 blockingGet() {
        Disposable2 subscription = this.action.observe(this.cameraEvents);
        this.action.submit();
        return subscription;
    }
}
