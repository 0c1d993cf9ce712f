/*
 * Tracks one lease bound to a request id. The status starts at INIT, and equality, hash code and
 * string form all depend only on the request id. When the object is finalized, the status becomes
 * INVALID and a LeaseStatusEvent for that change is appended to queuedEvents.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedList;

public final class CodecLease {
    public LeaseStatus leaseStatus;

    public final String requestId;

    /**
     * Raw list of status events; it only grows here, because finalize appends and nothing in this
     * class removes.
     */
    public final LinkedList queuedEvents;

    public CodecLease(Request leaseRequest) {
        NullChecks.checkParameter(leaseRequest, "leaseRequest");
        this.leaseStatus = LeaseStatus.INIT;
        String requestId = leaseRequest.getRequestId();
        NullChecks.checkValue(requestId, "leaseRequest.requestId");
        this.requestId = requestId;
        this.queuedEvents = new LinkedList();
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final LeaseStatus getLeaseStatus() {
        return this.leaseStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two leases with the same request id are equal whatever their status or queued events,
        // which keeps equals consistent with hashCode.
        return (obj instanceof CodecLease) && NullChecks.areEqual(this.requestId, ((CodecLease) obj).requestId);
    }

    /**
     * The garbage collector calls finalize at an unspecified time, so the INVALID status and its
     * event appear only then, not on any explicit release.
     */
    @Override
    public final void finalize() {
        LeaseStatus leaseStatus2 = LeaseStatus.INVALID;
        NullChecks.checkParameter(leaseStatus2, "leaseStatus");
        this.leaseStatus = leaseStatus2;
        this.queuedEvents.add(new LeaseStatusEvent(this, leaseStatus2));
    }

    @Override
    public final int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return "CodecLease(" + this.requestId + ')';
    }
}
