/*
 * MediaProcessor that connects inputs to the lens core in one of two modes, chosen by d. In
 * single-input mode, connectInput puts the input into f under lock g and signals condition h. Each
 * subscription to a() runs f, which waits on h until an input is present or its emitter is
 * disposed, then emits that input, and the Closeable from connectInput clears f again. In
 * multi-input mode, each connectInput call builds its own subscription from b and the value of i,
 * and c() subscribes b through an e60 holding this.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class jb2 implements MediaProcessor, ya1, ad7 {
   public final Source a;
   public final tu3 b;
   /**
    * True selects the single slot in f, and false lets every connectInput call build an
    * independent subscription.
    */
   public final boolean d;
   public final s33 e;
   /**
    * Holds the one connected input in single-input mode, or null when there is none, and is
    * changed only through compareAndSet while g is held.
    */
   public final AtomicReference f;
   public final ReentrantLock g;
   /**
    * Waiters in f() await this condition, and connectInput and d() signal it, both holding g as
    * Condition requires.
    */
   public final Condition h;
   /**
    * Its getValue() is read only by the multi-input branch of connectInput.
    */
   public final ur5 i;

   /**
    * The schedulers value is stored in e, typed as s33, and a() casts it back to y46.
    */
   public jb2(Source mediaProcessorSource, tu3 observableLensCore, boolean singleInput, y46 schedulers) {
      super();
      sq4.i(mediaProcessorSource, "mediaProcessorSource");
      sq4.i(observableLensCore, "observableLensCore");
      this.a = mediaProcessorSource;
      this.b = observableLensCore;
      this.d = singleInput;
      this.e = schedulers;
      this.f = new AtomicReference<>();
      this.g = new ReentrantLock();
      this.h = this.g.newCondition();
      this.i = an2.b(m02.b);
   }

   // Wakes up the emitter waiting in f so it can notice that it was disposed.
   public static final void d(jb2 processor) {
      sq4.i(processor, "");
      Lock lock = processor.g;
      lock.lock();

      try {
         // When f already holds an input, connectInput has already signalled, so only the empty
         // case needs a wake-up to make the waiter recheck its emitter.
         if (processor.f.get() == null) {
            processor.h.signalAll();
         }
      } finally {
         lock.unlock();
      }

   }

   public static final void e(jb2 processor, MediaProcessor.Input input) {
      sq4.i(processor, "");
      sq4.i(input, "$input");
      Lock lock = processor.g;
      lock.lock();

      try {
         // Clears f only if it still holds this exact input. Closing the same Closeable twice
         // finds null the second time and only logs, and an input connected after the first close
         // is left in place.
         if (!processor.f.compareAndSet(input, null)) {
            gd7.a.f("DefaultLensMediaProcessor", "Closed already.");
         }
      } finally {
         lock.unlock();
      }

   }

   // Blocks until an input gets connected or the emitter is disposed, then emits the input.
   public static final void f(jb2 processor, g35 emitter) throws InterruptedException {
      sq4.i(processor, "");
      sq4.i(emitter, "emitter");
      // The disposal action is registered before the lock is taken, so disposing the emitter while
      // f() waits calls d() and wakes the loop.
      r70 disposable = r40.a(() -> d(processor));
      m44.f((q83)emitter, disposable);
      ReentrantLock lock = processor.g;
      lock.lock();

      q83 subscriber;
      try {
         // The await sits in a loop, so spurious wake-ups and signals meant for other waiters only
         // recheck the two exit conditions, and await releases g while it waits.
         while(true) {
            subscriber = (q83)emitter;
            if (subscriber.C() || processor.f.get() != null) {
               break;
            }

            // An interrupt here throws InterruptedException out of f().
            processor.h.await();
         }
      } finally {
         lock.unlock();
      }

      // f is read again after the lock is released, and a close in between can leave it null, in
      // which case nothing is emitted.
      MediaProcessor.Input input = (MediaProcessor.Input)processor.f.get();
      if (input != null) {
         subscriber.a(input);
      }

   }

   @Override
   public final tu3 a(mo0 config) {
      // Each subscription runs f afresh, so every subscriber waits for, and receives, the input
      // current at that time.
      return tu3.q(emitter -> f(this, emitter)).V(((y46)this.e).m).E0(new bp1(config));
   }

   @Override
   public final tu3 b() {
      return pr6.a(this);
   }

   @Override
   public final s40 c() {
      return this.b.E0(new e60(this)).K0();
   }

   @Override
   public final Closeable connectInput(MediaProcessor.Input input) {
      sq4.i(input, "input");
      Closeable closeable;
      if (this.d) {
         ReentrantLock lock = this.g;
         lock.lock();

         try {
            // Fails when any input is already present, including the same input connected twice
            // without a close in between.
            if (!this.f.compareAndSet(null, input)) {
               throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
            }

            // Wakes every emitter blocked in f() so each one can emit the new input.
            this.h.signalAll();
         } finally {
            lock.unlock();
         }

         closeable = () -> e(this, input);
      } else {
         tu3 lensCore = this.b;
         tq4 value = (tq4)this.i.getValue();
         // This branch leaves f, g and h untouched, so several inputs can be connected at once,
         // each with its own subscription wrapped by tz5.c.
         closeable = tz5.c(a51.a(lensCore, new m35(value)).E0(new nr0(input)).K0());
      }

      return closeable;
   }
}
