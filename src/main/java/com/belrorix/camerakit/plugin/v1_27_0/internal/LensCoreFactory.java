package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory extends LambdaBase implements Function12 {
    public final LensSourceResolver $lens;
    public final Integer $lensRevision;
    public final SchedulerProvider3 $lensesDownloaderConfig;
    public final Clock $lensMapper;
    public final Clock $lensFactory;

    /**
     * Revision is always null, and mapper and factory are always the default singletons. Only the
     * lens and the schedulers vary.
     */
    public LensCoreFactory(LensSourceResolver lens, SchedulerProvider3 qualifiedSchedulers) {
        super(1);
        WallClock defaultsImpl = WallClock.INSTANCE;
        LensesDownloadDefaults defaults = LensesDownloadDefaults.INSTANCE;
        this.$lens = lens;
        this.$lensRevision = null;
        this.$lensesDownloaderConfig = qualifiedSchedulers;
        this.$lensMapper = defaultsImpl;
        this.$lensFactory = defaults;
    }

    /**
     * Builds a new FilterManager on every call, and nothing is kept between lens cores.
     */
    @Override
    public final Object map(Object obj) {
        CodecHost CodecHost = (CodecHost) obj;
        Intrinsics2.checkNotNullParameter(CodecHost, "lensCore");
        return new FilterManager(CodecHost, this.$lens, this.$lensRevision, this.$lensesDownloaderConfig, this.$lensMapper, this.$lensFactory);
    }
}
