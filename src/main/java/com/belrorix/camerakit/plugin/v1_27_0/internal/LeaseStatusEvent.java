package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A change of a codec lease's status, queued on the lease.
 */
public final class LeaseStatusEvent {
    public final CodecLease lease;
    public final LeaseStatus status;

    public LeaseStatusEvent(CodecLease lease, LeaseStatus status) {
        this.lease = lease;
        this.status = status;
    }

    @Override
    public String toString() {
        return "LeaseStatusEvent(" + lease + ", " + status + ')';
    }
}
