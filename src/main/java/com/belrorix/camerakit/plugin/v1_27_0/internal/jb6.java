/*
 * Holds a single result, one success value or one error, and passes it to every subscriber.
 * Subscribers are kept as an h06 array in a, replaced copy-on-write with compareAndSet. The empty
 * array f means none yet, and the empty array g means finished. The first of g(value) or d(error)
 * wins through flag b, stores its result, swaps in g and delivers to each h06 it took out. y
 * replays the stored result to late subscribers, and H removes a subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class jb6 extends wv implements wy2 {
   /**
    * f and g are both empty, so only identity tells them apart: a holding g means finished, while
    * f means open with no subscribers.
    */
   public static final h06[] f = new h06[0];
   public static final h06[] g = new h06[0];
   /**
    * d and e are written before a is swapped to g, so a thread that reads g from a also sees them.
    */
   public Object d;
   public Throwable e;
   public final AtomicBoolean b = new AtomicBoolean();
   public final AtomicReference a = new AtomicReference<>(jb6.f);

   public final void H(h06 observer) {
      h06[] current;
      h06[] updated;
      do {
         current = (h06[])this.a.get();
         int length = current.length;
         // Length 0 covers both f and g, so removing from an open empty holder or a finished one
         // does nothing.
         if (length == 0) {
            return;
         }

         int index = 0;

         while(true) {
            if (index >= length) {
               index = -1;
               break;
            }

            if (current[index] == observer) {
               break;
            }

            ++index;
         }

         if (index < 0) {
            return;
         }

         // Removing the last subscriber goes back to f, not g, so the holder stays open.
         if (length == 1) {
            updated = jb6.f;
         } else {
            // Example: removing B from [A, B, C] at index 1 copies [A], then [C] after it, giving
            // [A, C].
            updated = new h06[length - 1];
            System.arraycopy(current, 0, updated, 0, index);
            System.arraycopy(current, index + 1, updated, index, length - index - 1);
         }
      } while(!this.a.compareAndSet(current, updated));

   }

   @Override
   public final void d(Throwable error) {
      a02.b(error, "onError called with a null Throwable.");
      // Only the first terminal call passes, and a later error goes to g15.f instead of the
      // subscribers.
      if (this.b.compareAndSet(false, true)) {
         this.e = error;
         h06[] observers = (h06[])this.a.getAndSet(g);
         int length = observers.length;

         for(int index = 0; index < length; ++index) {
            observers[index].a.d(error);
         }

      } else {
         g15.f(error);
      }
   }

   @Override
   public final void e(s40 disposable) {
      // Once finished, any disposable passed in is disposed at once.
      if (this.a.get() == g) {
         disposable.c();
      }

   }

   @Override
   public final void g(Object value) {
      a02.b(value, "onSuccess called with a null value.");
      // A second success, or a success after an error, is dropped without notice.
      if (this.b.compareAndSet(false, true)) {
         this.d = value;
         h06[] observers = (h06[])this.a.getAndSet(g);
         int length = observers.length;

         for(int index = 0; index < length; ++index) {
            observers[index].a.g(value);
         }

      }
   }

   @Override
   public final void y(wy2 observer) {
      h06 inner = new h06(observer, this);
      // The subscriber gets its handle before being added, so it may dispose during e, and the C()
      // check after adding removes it in that case.
      observer.e(inner);

      boolean added;
      while(true) {
         h06[] current = (h06[])this.a.get();
         added = false;
         // When finished, the subscriber is not added and gets the stored result below.
         if (current == jb6.g) {
            break;
         }

         int length = current.length;
         h06[] updated = new h06[length + 1];
         System.arraycopy(current, 0, updated, 0, length);
         updated[length] = inner;
         if (this.a.compareAndSet(current, updated)) {
            added = true;
            break;
         }
      }

      if (added) {
         if (inner.C()) {
            this.H(inner);
         }
      } else {
         // A non-null e means the holder ended with an error; otherwise the stored value d is
         // delivered.
         Throwable error = this.e;
         if (error != null) {
            observer.d(error);
         } else {
            observer.g(this.d);
         }

      }
   }
}
