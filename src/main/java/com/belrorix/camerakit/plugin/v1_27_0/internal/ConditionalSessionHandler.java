/*
 * Starts a session flow when a subscriber arrives. It looks up the owner's session by id under the
 * owner's lock. If the session exists, it subscribes a single-value switchMap chain that builds
 * the flow from the encoder factory, input, options, extra and mapper, and it releases the session
 * when that chain ends. The chain's disposable is set on the emitter, so disposing the emitter
 * ends the chain. An emitter that is already disposed releases the session at once, and nothing is
 * subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ConditionalSessionHandler implements OnSubscribeHandler {
    public final CodecHost owner;
    public final long sessionId;
    public final Supplier2 encoderFactory;
    public final Object input;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final SessionOptions options;

    public ConditionalSessionHandler(CodecHost owner, long sessionId, Supplier2 encoderFactory, Object input, SessionOptions options, Object extra, ValueMapper4 mapper) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.encoderFactory = encoderFactory;
        this.input = input;
        this.extra = extra;
        this.mapper = mapper;
        this.options = options;
    }

    @Override
    public final void subscribe(FlowableSubscriber flowableSubscriber) {
        CreateEmitter emitter = (CreateEmitter) flowableSubscriber;
        // If the subscriber is gone before any work starts, the session is released here, since no
        // chain will exist to release it.
        if (emitter.isDisposed()) {
            CodecHost.release(this.owner, this.sessionId);
            return;
        }
        if (!emitter.isDisposed()) {
            CodecHost owner = this.owner;
            ReentrantLock reentrantLock = owner.lock;
            long sessionId = this.sessionId;
            // The lock covers only the map read. The chain is built and subscribed after
            // unlocking, so the switchMap never runs while the lock is held.
            reentrantLock.lock();
            WrappableFlowable session;
            try {
                session = (WrappableFlowable) owner.entries.get(sessionId);
            } finally {
                reentrantLock.unlock();
            }
            // An absent session sets null instead of a flow. The switchMap chain is subscribed
            // once, and the termination action releases the session however it ends, disposal
            // included.
            DisposableHelper.set(emitter, session != null
                    ? new SingleValueEmission(session).switchMap(new SessionFlowMapper(this.owner, this.sessionId, emitter, this.encoderFactory, this.input, this.options, this.extra, this.mapper)).doFinally(new SessionTerminationAction(this.owner, this.sessionId)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.owner, this.sessionId);
        }
    }
}
