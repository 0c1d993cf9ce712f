package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds shared singleton instances.
 */
public abstract class SharedInstances3 {

    public static final PrimaryServiceImpl primaryService;

    public static final EmptyAction2 secondaryService;

    public static final NoOpConsumer2 tertiaryService;

    public static final QuaternaryServiceImpl quaternaryService;

    public static final AlwaysTruePredicate quinaryService;

    static {
        // The instance is discarded; it is built before the shared instances below, so any
        // constructor side effects come first.
        new ServiceInitializer();
        primaryService = new PrimaryServiceImpl();
        secondaryService = new EmptyAction2();
        tertiaryService = new NoOpConsumer2();
        quaternaryService = new QuaternaryServiceImpl();
        quinaryService = new AlwaysTruePredicate();
    }
}
