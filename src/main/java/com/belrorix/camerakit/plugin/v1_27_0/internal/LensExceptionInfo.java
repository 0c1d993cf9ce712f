/*
 * Value class for a lens exception, made of five strings: name, reason, lens id, upcoming lens id
 * and capture session id. equals compares all five fields, hashCode folds them together with
 * factor 31, and toString prints them in the same field order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensExceptionInfo {
    public final String exceptionName;
    public final String exceptionReason;
    public final String lensId;
    public final String upcomingLensId;
    public final String captureSessionId;

    public LensExceptionInfo(String exceptionName, String exceptionReason, String lensId, String upcomingLensId, String captureSessionId) {
        this.exceptionName = exceptionName;
        this.exceptionReason = exceptionReason;
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.captureSessionId = captureSessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(other instanceof LensExceptionInfo)) {
            return false;
        }
        
        LensExceptionInfo that = (LensExceptionInfo) other;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!Intrinsics2.areEqual(this.exceptionName, that.exceptionName)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.exceptionReason, that.exceptionReason)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.lensId, that.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.upcomingLensId, that.upcomingLensId)) {
            return false;
        }
        
        if (!Intrinsics2.areEqual(this.captureSessionId, that.captureSessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // exceptionName.hashCode() is called directly, so hashCode requires a non-null
        // exceptionName, while the three ids may be null.
        int result = exceptionName.hashCode() * 31;
        result = HashHelper.combine(exceptionReason, result, 31);
        String lensId = this.lensId;
        int lensIdHash = (lensId == null) ? 0 : lensId.hashCode();
        // A null id adds 0 but is still multiplied by 31. For example, if combine yields r and all
        // three ids are null, the result is (r*31)*31, which is r*961.
        result = (result + lensIdHash) * 31;
        String upcomingLensId = this.upcomingLensId;
        int upcomingHash = (upcomingLensId == null) ? 0 : upcomingLensId.hashCode();
        result = (result + upcomingHash) * 31;
        String captureSessionId = this.captureSessionId;
        int captureHash = (captureSessionId == null) ? 0 : captureSessionId.hashCode();
        // The last field is added without a final multiply, in the same order that equals
        // compares.
        result = result + captureHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LensExceptionInfo(exceptionName=");
        sb.append(exceptionName);
        sb.append(", exceptionReason=");
        sb.append(exceptionReason);
        sb.append(", lensId=");
        sb.append(lensId);
        sb.append(", upcomingLensId=");
        sb.append(upcomingLensId);
        sb.append(", captureSessionId=");
        // StringBuilder.append writes "null" for a null field.
        sb.append(captureSessionId);
        // Closes the parenthesis opened after the class name, so the output looks like
        // LensExceptionInfo(exceptionName=..., captureSessionId=...).
        sb.append(')');
        return sb.toString();
    }
}
