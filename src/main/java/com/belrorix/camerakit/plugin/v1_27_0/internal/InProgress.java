/*
 * A value object holding a progress stream. Equality, hash code and text form all depend only on
 * that stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InProgress extends AbstractSizedBase2 {
    public final BaseStream progress;

    public InProgress(BaseStream baseStream) {
        super(0);
        // The constructor rejects a null stream. That lets hashCode call progress.hashCode without
        // a null guard.
        Preconditions5.checkNotNullParameter(baseStream, "progress");
        this.progress = baseStream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InProgress)) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        // Two instances are equal when their streams are equal under areEqual. Equal instances
        // hash alike as long as the stream's equals and hashCode agree.
        if (!Preconditions5.areEqual(this.progress, inProgress.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(progress=" + this.progress + ")";
    }
}
