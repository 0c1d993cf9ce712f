package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory extends LambdaBase implements Function12 {
    public final LensDescriptor $lens;
    public final Integer $lensRevision;
    public final QualifiedSchedulers $lensesDownloaderConfig;
    public final Clock $lensMapper;
    public final Clock $lensFactory;

    /**
     * Revision is always null, and mapper and factory are always the default singletons. Only the
     * lens and the schedulers vary.
     */
    public LensCoreFactory(LensDescriptor lens, QualifiedSchedulers qualifiedSchedulers) {
        LensesDownloadDefaultsImpl defaultsImpl = LensesDownloadDefaultsImpl.INSTANCE;
        LensesDownloadDefaults defaults = LensesDownloadDefaults.INSTANCE;
        this.$lens = lens;
        this.$lensRevision = null;
        this.$lensesDownloaderConfig = qualifiedSchedulers;
        this.$lensMapper = defaultsImpl;
        this.$lensFactory = defaults;
        super(1);
    }

    /**
     * Builds a new FilterManager on every call, and nothing is kept between lens cores.
     */
    @Override
    public final Object map(Object obj) {
        LensCore2 LensCore2 = (LensCore2) obj;
        Intrinsics2.checkNotNullParameter(LensCore2, "lensCore");
        return new FilterManager(LensCore2, this.$lens, this.$lensRevision, this.$lensesDownloaderConfig, this.$lensMapper, this.$lensFactory);
    }
}
