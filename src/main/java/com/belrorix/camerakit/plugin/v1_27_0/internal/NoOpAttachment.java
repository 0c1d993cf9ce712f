package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The attachment of a part that is switched off: it starts nothing.
 */
public final class NoOpAttachment implements Attachment {
    public static final NoOpAttachment INSTANCE = new NoOpAttachment();

    private NoOpAttachment() {
    }

    @Override
    public final Observable2 getConfig() {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Disposable2 getDisposable() {
        return Disposables2.disposed();
    }
}
