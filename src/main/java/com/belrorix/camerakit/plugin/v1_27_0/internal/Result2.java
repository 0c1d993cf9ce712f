package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Outcome of one pick: the subchannel to use, or a status. An OK status without a subchannel
 * means "no decision yet": the call waits for the next picker. A drop fails the call at once.
 */
public final class Result2 {
    public static final Result2 EMPTY = new Result2(null, ErrorInfo2.OK, false);

    public final SubchannelBase subchannel;
    public final ErrorInfo2 status;
    public final boolean drop;

    public Result2(SubchannelBase subchannel, ErrorInfo2 status, boolean drop) {
        this.subchannel = subchannel;
        this.status = Checks.checkNotNull(status, "status");
        this.drop = drop;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName()).addField(subchannel, "subchannel")
                .addField(status, "status").addField(String.valueOf(drop), "drop").toString();
    }
}
