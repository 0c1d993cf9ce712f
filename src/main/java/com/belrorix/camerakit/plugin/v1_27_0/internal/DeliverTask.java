/*
 * Runnable that hands its stored pending item to the owning PublishSubject's sink through deliver
 * when run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeliverTask implements Runnable {
    public final PublishSubject owner;
    public final PendingItem item;

    public DeliverTask(PublishSubject publishSubject, PendingItem pendingItem) {
        this.owner = publishSubject;
        this.item = pendingItem;
    }

    @Override
    public final void run() {
        this.owner.sink.deliver(this.item);
    }
}
