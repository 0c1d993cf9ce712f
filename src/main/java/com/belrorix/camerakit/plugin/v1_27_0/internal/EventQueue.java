package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An append-only list of notifications in linked arrays; the last slot of each full array links
 * to the next one.
 */
public final class EventQueue {
    private static final int CAPACITY = 4;

    public final Object[] head;
    public Object[] tail;
    public int offset;

    public EventQueue() {
        this.head = new Object[CAPACITY + 1];
        this.tail = head;
    }

    public void add(Object value) {
        int o = offset;
        if (o == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /**
     * Hands the notifications in order to the consumer until it returns true.
     */
    public void forEachWhile(Processor2 consumer) {
        Object[] a = head;
        while (a != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (consumer.test(o)) {
                    return;
                }
            }
            a = (Object[]) a[CAPACITY];
        }
    }

    /**
     * Delivers the notifications to the subscriber; true once a terminal one was delivered.
     */
    public boolean accept(Observer2 subscriber) {
        Object[] a = head;
        while (a != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (o == CompletionNotice.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (o instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) o).error);
                    return true;
                }
                if (o instanceof SubscriptionNotification) {
                    subscriber.onSubscribe(((SubscriptionNotification) o).upstream);
                    continue;
                }
                subscriber.onNext(o);
            }
            a = (Object[]) a[CAPACITY];
        }
        return false;
    }
}
