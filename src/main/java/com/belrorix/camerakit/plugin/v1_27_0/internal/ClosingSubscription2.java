/*
 * Stream queue entry that also owns a closeable resource; closing the entry does nothing but close
 * that resource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;

public final class ClosingSubscription2 extends StreamQueue implements Closeable {
   public final Closeable resource;

   public ClosingSubscription2(SessionBridge owner, SafeTaskRunnable task, ClosableStream resource) {
      super(owner, task);
      this.resource = resource;
   }

   @Override
   public final void close() throws IOException {
      this.resource.close();
   }
}
