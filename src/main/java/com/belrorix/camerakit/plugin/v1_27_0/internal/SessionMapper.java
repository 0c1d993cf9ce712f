package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands each value to the session subject when subscribed, then completes without emitting.
 */
public final class SessionMapper implements ValueMapper2 {
    public final WrappableFlowable session;

    public SessionMapper(WrappableFlowable session) {
        this.session = session;
    }

    @Override
    public final Object apply(Object value) {
        return Observable2.create(emitter -> {
            this.session.onNext(value);
            emitter.onComplete();
        });
    }
}
