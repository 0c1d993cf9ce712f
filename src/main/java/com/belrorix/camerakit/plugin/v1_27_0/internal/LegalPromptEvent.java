/*
 * Records the outcome of a legal prompt as an immutable value: an id, an AcceptanceState and a
 * timestamp. The constructor rejects null for the first two. equals, hashCode and toString all use
 * these three fields, so two events with the same values compare equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LegalPromptEvent extends AbstractDefault {

    public final String legalPromptId;
    public final AcceptanceState legalPromptResult;

    public final long timestamp;

    public LegalPromptEvent(String str, AcceptanceState acceptanceState, long j) {
        super(j);
        RuntimeChecks.checkParameterNotNull(str, "legalPromptId");
        RuntimeChecks.checkParameterNotNull(acceptanceState, "legalPromptResult");
        this.legalPromptId = str;
        this.legalPromptResult = acceptanceState;
        // Also stored here, apart from the value passed to AbstractDefault; getTimestamp returns this copy.
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalPromptEvent)) {
            return false;
        }
        LegalPromptEvent legalPromptEvent = (LegalPromptEvent) obj;
        // The id is compared with areEqual, but legalPromptResult is compared by reference.
        return RuntimeChecks.areEqual(this.legalPromptId, legalPromptEvent.legalPromptId) && this.legalPromptResult == legalPromptEvent.legalPromptResult && this.timestamp == legalPromptEvent.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id hash * 31 + result hash) * 31 + Long.hashCode(timestamp),
        // using the same three fields that equals compares.
        int result = this.legalPromptId.hashCode() * 31;
        result = (this.legalPromptResult.hashCode() + result) * 31;
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        // The label is "LegalPrompt", not the class name, so output reads like
        // LegalPrompt(legalPromptId=..., legalPromptResult=..., timestamp=...).
        StringBuilder p = new StringBuilder("LegalPrompt(legalPromptId=");
        p.append(this.legalPromptId);
        p.append(", legalPromptResult=");
        p.append(this.legalPromptResult);
        p.append(", timestamp=");
        return MessageFormatter.appendAndClose(p, this.timestamp, ')');
    }
}
