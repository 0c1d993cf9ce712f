/*
 * Collects listener events and hands the flags they set to a deliverer in batches on a looper.
 * queueEvent captures the current listener slots and defers a runnable. flushEvents posts one
 * message to the front of the handler queue and then runs the deferred runnables, each of which
 * marks every live slot, records the event flag in the slot's builder and passes the slot's key to
 * the event callback. When the message arrives, handleMessage delivers each marked slot's
 * accumulated flags and gives the slot a fresh builder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher2 {

    public final Defaults4 handlerFactory;

    public final CopyOnWriteArraySet listeners;

    public final Notifier deliverer;

    public final ArrayDeque pendingRunnables;

    public final ArrayDeque queuedRunnables;

    public final HandlerMessageFactory handler;

    public boolean disposed;

    public EventDispatcher2(Looper looper, HandlerWrapperFactory handlerFactory, Notifier deliverer) {
        this(new CopyOnWriteArraySet(), looper, handlerFactory, deliverer);
    }

    public EventDispatcher2(CopyOnWriteArraySet listeners, Looper looper, Defaults4 handlerFactory, Notifier deliverer) {
        this.handlerFactory = handlerFactory;
        this.listeners = listeners;
        this.deliverer = deliverer;
        pendingRunnables = new ArrayDeque();
        queuedRunnables = new ArrayDeque();

        Handler.Callback callback = this::handleMessage;
        handler = ((HandlerWrapperFactory) handlerFactory).createHandler(looper, callback);

    }

    public final void queueEvent(int eventFlag, ValueConsumer2 event) {
        // The listener set is copied now, so slots added after queueing do not receive this event.
        CopyOnWriteArraySet iterationSnapshot = new CopyOnWriteArraySet(this.listeners);
        this.queuedRunnables.add(
                (Runnable)
                        () -> {
                            invokeListeners(iterationSnapshot, eventFlag, event);
                        });
    }

    // When called while a flush is already running, the queued runnables are left to the outer loop.
    public final void flushEvents() {
        if (this.queuedRunnables.isEmpty()) {
            return;
        }

        // At most one delivery message is pending at a time, so flushes made before it is handled
        // share one delivery pass; posting it at the front of the queue puts it ahead of other
        // queued messages.
        if (!this.handler.handler.hasMessages(0)) {
            HandlerMessageFactory messageFactory = this.handler;
            PooledMessage pooledMessage = HandlerMessageFactory.obtainRecycled();
            Message message = messageFactory.handler.obtainMessage(0);
            pooledMessage.message = message;
            messageFactory.handler.sendMessageAtFrontOfQueue(message);
            pooledMessage.recycle();
        }

        boolean wasPending = !this.pendingRunnables.isEmpty();
        this.pendingRunnables.addAll(this.queuedRunnables);
        this.queuedRunnables.clear();
        if (wasPending) {
            return;
        }
        while (!this.pendingRunnables.isEmpty()) {
            ((Runnable) this.pendingRunnables.peekFirst()).run();
            this.pendingRunnables.removeFirst();
        }
    }

    public final boolean handleMessage(Message msg) {
        for (KeyedHolder listenerSlot : (CopyOnWriteArraySet<KeyedHolder>) this.listeners) {
            Notifier deliverer = this.deliverer;
            // Only live slots marked by invokeListeners since their last delivery are delivered.
            if (!listenerSlot.done) {
                if (listenerSlot.cancelled) {
                    FlagSetBuilder callbacks = listenerSlot.listeners;
                    // A builder is consumed only once. The slot receives a new builder before
                    // deliver is called, so flags recorded during delivery go into the next batch.
                    Preconditions7.checkState(!callbacks.built);
                    callbacks.built = true;
                    BooleanKeySet events = new BooleanKeySet(callbacks.flags);
                    listenerSlot.listeners = new FlagSetBuilder();
                    listenerSlot.cancelled = false;
                    deliverer.deliver(listenerSlot.key, events);
                }
            }
            // If a new delivery message was posted during this pass, the remaining slots are left
            // for that message.
            if (this.handler.handler.hasMessages(0)) {
                break;
            }
        }
        // Returning true tells the Handler that the message was consumed.
        return true;
    }

    public static void invokeListeners(CopyOnWriteArraySet keyedHolders, int eventFlag, ValueConsumer2 event) {
        for (KeyedHolder holder : (CopyOnWriteArraySet<KeyedHolder>) keyedHolders) {
            if (!holder.done) {
                // A flag of -1 records nothing but still marks the slot and invokes the event. For
                // example, flag 3 adds 3 to the slot's builder, while -1 leaves the builder as it
                // is.
                if (eventFlag != -1) {
                    holder.listeners.add(eventFlag);
                }
                holder.cancelled = true;
                event.accept(holder.key);
            }
        }
    }
}
