/*
 * Turns diagnostics dump broadcasts into a source: getDisposable registers a receiver for the dump
 * intent action and returns a disposable that unregisters it, and getConfig exposes this source as
 * an observable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.belrorix.camerakit.common.ContextsKt;

public final class DiagnosticsDumpSource implements TrackSource {
   public final Context context;
   public final DiagnosticsRecordDumper bus;
   public final Clock clock;

   public DiagnosticsDumpSource(Context context, DiagnosticsRecordDumper bus, Clock clock) {
      this.context = context;
      this.bus = bus;
      this.clock = clock;
   }

   @Override
   public final Disposable2 getDisposable() {
      AtomicDisposable2 disposable = new AtomicDisposable2(EmptyQueueDisposable.INSTANCE);
      BroadcastEventReceiver receiver = new BroadcastEventReceiver(disposable, this.bus, this.clock);
      // The receiver gets the shared atomic disposable, the bus and the clock; flag 2 and the two
      // null arguments go unchanged to registerReceiverCompat.
      ContextsKt.registerReceiverCompat(this.context, receiver, new IntentFilter("com.belrorix.camerakit.diagnostics.DUMP"), 2, null, null);
      return Disposables2.fromAction(new ReceiverUnregisterTask(this.context, receiver, disposable));
   }

   @Override
   public final Observable2 getConfig() {
      return FlowableConverter.toObservable(this);
   }
}
