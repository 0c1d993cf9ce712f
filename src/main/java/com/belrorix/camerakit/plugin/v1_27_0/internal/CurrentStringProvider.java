package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CurrentStringProvider extends FunctionBase implements Function02 {
    public final RankingDataAppender source;

    public CurrentStringProvider(RankingDataAppender rankingDataAppender) {
        this.source = rankingDataAppender;
        super(0);
    }

    /**
     * Reads the current value on each call; a non-String value fails the cast.
     */
    @Override
    public final Object invoke() {
        return (String) this.source.currentValue.get();
    }
}
