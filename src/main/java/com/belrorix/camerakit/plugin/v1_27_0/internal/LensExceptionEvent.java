/*
 * Value object for a lens exception. Equality, hashing and the text form are built from its type,
 * lens id, reason and timestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensExceptionEvent extends AbstractDefault {
    public final String lensId;
    public final String reason;
    /**
     * Kept here as well as passed to the superclass; getTimestamp returns this copy.
     */
    public final long timestamp;
    public final String type;

    public LensExceptionEvent(long timestamp, String type, String lensId, String reason) {
        super(timestamp);
        this.timestamp = timestamp;
        this.type = type;
        this.lensId = lensId;
        this.reason = reason;
    }

    /**
     * Equal only when the type, lens id, reason and timestamp all match; an identical reference
     * short-circuits to true.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LensExceptionEvent)) {
                return false;
            }
            LensExceptionEvent other = (LensExceptionEvent) obj;
            if (!Preconditions5.areEqual(this.type, other.type)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.lensId, other.lensId)) {
                return false;
            }
            return Preconditions5.areEqual(this.reason, other.reason) && this.timestamp == other.timestamp;
        }
        return true;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.AbstractDefault
    public long getTimestamp() {
        return this.timestamp;
    }

    public int hashCode() {
        // type is dereferenced without a check, so it must be non-null here. A null lensId or
        // reason adds 0 instead.
        int result = this.type.hashCode() * 31;
        String lensId = this.lensId;
        result = (result + (lensId == null ? 0 : lensId.hashCode())) * 31;
        String reason = this.reason;
        result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
        // Folds the fields as ((h(type) * 31 + h(lensId)) * 31 + h(reason)) * 31 +
        // hash(timestamp). Example: hashes 1, 2 and 3 give ((31 + 2) * 31 + 3) * 31 = 31806 before
        // the timestamp hash is added.
        return Long.hashCode(this.timestamp) + result;
    }

    public String toString() {
        // Produces text of the form Exception(type=..., lensId=..., reason=..., timestamp=...).
        StringBuilder sb = new StringBuilder("Exception(type=");
        sb.append(this.type);
        sb.append(", lensId=");
        sb.append(this.lensId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", timestamp=");
        // The closing parenthesis is handed to appendAndClose together with the timestamp.
        return MessageFormatter.appendAndClose(sb, this.timestamp, ')');
    }
}
