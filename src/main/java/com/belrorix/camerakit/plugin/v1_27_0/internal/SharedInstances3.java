/*
 * The static initializer creates five shared instances once, when the class is initialized, and
 * callers read them from the public static fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds shared singleton instances.
 */
public abstract class SharedInstances3 {

    public static final EmptyRunnable primaryService;

    public static final EmptyAction2 secondaryService;

    public static final NoOpConsumer2 tertiaryService;

    public static final ErrorReporter quaternaryService;

    public static final AlwaysTruePredicate quinaryService;

    static {
        // A ServiceInitializer is constructed and not kept, so anything its constructor does
        // happens before the fields are assigned.
        new ServiceInitializer();
        primaryService = new EmptyRunnable();
        secondaryService = new EmptyAction2();
        tertiaryService = new NoOpConsumer2();
        quaternaryService = new ErrorReporter();
        quinaryService = new AlwaysTruePredicate();
    }
}
