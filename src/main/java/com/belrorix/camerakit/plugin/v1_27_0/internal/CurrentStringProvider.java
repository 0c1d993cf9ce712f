/*
 * No-argument function that reads the interceptor's lastRequestId holder on each call, so it
 * returns the current value rather than one captured at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CurrentStringProvider extends FunctionBase implements Function02 {
    public final RankingDataAppendingInterceptor source;

    public CurrentStringProvider(RankingDataAppendingInterceptor rankingDataAppender) {
        super(0);
        this.source = rankingDataAppender;
    }

    @Override
    public final Object invoke() {
        return (String) this.source.lastRequestId.get();
    }
}
