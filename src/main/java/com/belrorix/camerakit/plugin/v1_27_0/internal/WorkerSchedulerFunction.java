/*
 * Maps a workers stream by unwrapping it and configuring it with the identity function and the
 * default buffer size for both size arguments. It then passes the result to
 * AbstractSubscriber.limit with the stored limit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WorkerSchedulerFunction extends Lambda implements Function12 {
    public final int limit;

    public WorkerSchedulerFunction(int i) {
        super(1);
        this.limit = i;
    }

    @Override
    public final Object map(Object obj) {
        BaseStream output = (BaseStream) obj;
        Intrinsics2.checkNotNullParameter(output, "workers");
        return AbstractSubscriber.limit(BaseStream.unwrap(output).configure(RxFunctions.IDENTITY, BaseStream.BUFFER_SIZE, BaseStream.BUFFER_SIZE), this.limit);
    }
}
