/*
 * Result source built from one fixed status: an OK status gives the shared empty result, and any
 * other status gives a Result2 carrying that error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatusResult2 extends AbstractResultBase {

    public final ErrorInfo2 status;

    public StatusResult2(ErrorInfo2 status) {
        super(0);
        // A null status is rejected at construction, so later methods can call isOk without null
        // checks.
        this.status = Checks.checkNotNull(status, "status");
    }

    @Override
    public final Result2 getResult() {
        Result2 result;
        if (status.isOk()) {
            result = Result2.EMPTY;
        } else {
            ErrorInfo2 error = status;
            Result2 empty = Result2.EMPTY;
            // This branch runs only when isOk returned false, so the argument check restates the
            // branch condition.
            Checks.checkArgument("error status shouldn't be OK", !error.isOk());
            result = new Result2(null, error, false);
        }

        return result;
    }

    public final boolean isSameResult(AbstractResultBase subchannelPicker) {
        // Two results count as the same when the other is also a StatusResult2 and the statuses
        // are equal, or when both are OK even if the OK status objects differ.
        return subchannelPicker instanceof StatusResult2
            && (NullSafeEquals.equal(this.status, ((StatusResult2) subchannelPicker).status)
            || (this.status.isOk() && ((StatusResult2) subchannelPicker).status.isOk()));
    }

    @Override
    public final String toString() {
        String name = StatusResult2.class.getSimpleName();
        // Renders as the simple class name followed by the status field.
        return (new ObjectDescriber(name)).addField(this.status, "status").toString();
    }
}
