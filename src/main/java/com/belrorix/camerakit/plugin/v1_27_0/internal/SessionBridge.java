/*
 * Bridges a MediaSink onto a PlaybackSession through an event relay. The constructor wraps the
 * listener in an EventRelay and a QueueingListener on the transport executor, then attaches that
 * queueing listener to the session. start, queue, close and seekTo post work through the relay
 * rather than running it in place. setMode and setListener write to the session directly and
 * synchronously.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionBridge implements MediaSink {
    public final EventRelay eventRelay;
    public final QueueingListener bufferedStream;
    public final PlaybackSession session;

    public SessionBridge(ListenerProvider listener, ListenerProvider transportExecutor, PlaybackSession session) {
        // The listener goes through Checks.checkNotNull under the name "listener" before the relay
        // is built.
        eventRelay = new EventRelay((EventRelayListener) Checks.checkNotNull(listener, "listener"));
        bufferedStream = new QueueingListener(eventRelay, transportExecutor);
        // The session is attached to the queueing listener before the field is stored, so session
        // callbacks go through the queue from the start.
        session.attach(bufferedStream);
        this.session = session;
    }

    @Override
    public final void start() {
        eventRelay.post(new StreamQueue(this, new DisposeRunnable2(this)));
    }

    @Override
    public final void queue(Task2 task) {
        // Only Task instances are accepted; any other Task2 fails this cast before anything is
        // posted.
        Task d = (Task) task;
        // The task is posted together with two wrappers, a SafeTaskRunnable tied to this bridge
        // and a TaskWrapper around the same task.
        eventRelay.post(new ClosingSubscription2(this, new SafeTaskRunnable(this, d), new TaskWrapper(d)));
    }

    @Override
    public final void close() {
        // The closed flag is set at once, before the posted close work has run.
        session.closed = true;
        eventRelay.post(new StreamQueue(this, new CloseRunnable(this)));
    }

    @Override
    public final void seekTo(int i) {
        eventRelay.post(new StreamQueue(this, new DeferredInvokeTask(this, i)));
    }

    @Override
    public final void setMode(int i) {
        session.mode = i;
    }

    @Override
    public final void setListener(StreamFactory factory) {
        session.setStreamFactory(factory);
    }
}
