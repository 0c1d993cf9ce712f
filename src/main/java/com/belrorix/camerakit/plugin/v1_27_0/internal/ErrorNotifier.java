/*
 * A Runnable that, whenever it runs, delivers a stored Throwable to onError of the listener held
 * by the parent QueueingListener. The error therefore arrives on whichever thread runs this task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorNotifier implements Runnable {
  public final QueueingListener parent;
  public final Throwable error;

  public ErrorNotifier(QueueingListener queueingListener, Throwable th) {
    this.parent = queueingListener;
    this.error = th;
  }

  public final void run() {
    this.parent.listener.onError(this.error);
  }
}
