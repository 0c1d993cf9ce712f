/*
 * An event that records the removal of a named adjustment at a timestamp, optionally tied to a
 * lens. Equality and hashing both cover name, lensId and timestamp, so equal events always share a
 * hash code.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AdjustmentRemovedEvent extends AbstractDefault {
    public final String name, lensId;
    public final long timestamp;
    
    /**
     * The same n is passed to the superclass and kept here as the timestamp.
     */
    public AdjustmentRemovedEvent(final long n, final String s, final String s2) {
        super(n);
        // The name must not be null, but lensId may be.
        Preconditions5.checkNotNull(s, "name");
        this.name = s;
        this.lensId = s2;
        this.timestamp = n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustmentRemovedEvent)) {
            return false;
        }
        final AdjustmentRemovedEvent other = (AdjustmentRemovedEvent)o;
        return Preconditions5.areEqual((Object)this.name, (Object)other.name) && Preconditions5.areEqual((Object)this.lensId, (Object)other.lensId) && this.timestamp == other.timestamp;
    }
    
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.name.hashCode();
        final String lensId = this.lensId;
        int hashCode2;
        // A null lensId hashes as 0.
        if (lensId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = lensId.hashCode();
        }
        // With name hash h, a null lensId and timestamp 5, the result is h*961 + 5.
        return (hashCode * 31 + hashCode2) * 31 + Long.hashCode(this.timestamp);
    }
    
    @Override
    public final String toString() {
        return StringUtil.appendAndBuild(new StringBuilder("AdjustmentRemovedEvent(name=").append(this.name).append(", lensId=").append(this.lensId)
                .append(", timestamp="), this.timestamp, ')');
    }
}
