/*
 * A one-shot end signal: the first onError or onComplete fixes the outcome, and later calls do
 * nothing. Observers that subscribe before that are held in a list and told when the outcome is
 * fixed; later ones are told at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Completes when an encoder has written its last output, or fails with the encoder's error; an
 * observer that comes later gets the outcome at once.
 */
public final class EncoderCompletion extends PublisherSource {
    /**
     * The drain loop iterates a snapshot of this list, so adds made while it runs don't disturb
     * it.
     */
    public final CopyOnWriteArrayList<Subscriber3> observers = new CopyOnWriteArrayList<>();
    public volatile boolean completed;
    public volatile Throwable error;

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        observer.onSubscribe(Disposables2.empty());
        // The check and the add take the same lock as the end methods, so an observer is either
        // listed before the drain runs or sees completed and is served directly.
        synchronized (this) {
            if (!completed) {
                observers.add(observer);
                return;
            }
        }
        deliver(observer);
    }

    public final void onError(Throwable error) {
        Preconditions3.checkNotNullParameter(error, "error");
        synchronized (this) {
            if (completed) {
                return;
            }
            // error is set before completed, inside the lock, so deliver reads the error that
            // ended the signal.
            this.error = error;
            completed = true;
        }
        drain();
    }

    public final void onComplete() {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        drain();
    }

    private void drain() {
        for (Subscriber3 observer : observers) {
            deliver(observer);
        }
        // Once completed is set, no observer joins the list, so clearing it loses nobody.
        observers.clear();
    }

    private void deliver(Subscriber3 observer) {
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }
}
