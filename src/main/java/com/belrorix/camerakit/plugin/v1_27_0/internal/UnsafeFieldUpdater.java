/*
 * Performs compare-and-swap and plain writes on fields of FutureState and WaiterNode through
 * sun.misc.Unsafe, using field offsets resolved once in the static initializer. Each method uses
 * one offset: FutureState fields c, b and a are swapped, and WaiterNode fields b and a are written
 * directly. Class initialization fails with a RuntimeException if Unsafe or any of the fields
 * cannot be found.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * {@link Unsafe}-based implementation of {@link FieldUpdaterBase} performing atomic updates of
 * {@link FutureState} and {@link WaiterNode} fields.
 */
public final class UnsafeFieldUpdater extends FieldUpdaterBase {

      public static final long nextOffset;
      public static final long threadOffset;
      public static final long valueOffset;
      public static final long listenerOffset;
      public static final long nextWaiterOffset;
      public static final Unsafe UNSAFE;

      public UnsafeFieldUpdater() {
            super(0);
      }

      @Override
      public final void putNextWaiter(WaiterNode node, WaiterNode newWaiter) {
            UNSAFE.putObject(node, nextWaiterOffset, newWaiter);
      }

      @Override
      public final void putThread(WaiterNode node, Thread newWaiter) {
            // Writes the thread into WaiterNode's field a, whose offset is stored as
            // listenerOffset.
            UNSAFE.putObject(node, listenerOffset, newWaiter);
      }

      @Override
      public final boolean casListener(FutureState obj, WaiterNode expect, WaiterNode update) {
            // Swaps FutureState's field c, whose offset is stored as nextOffset.
            return UNSAFE.compareAndSwapObject(obj, nextOffset, expect, update);
      }

      @Override
      public final boolean casFirstErrorHolder(FutureState obj, LinkedNode expect) {
            // The new value is always LinkedNode.EMPTY; only the expected value for FutureState's
            // field b comes from the caller.
            LinkedNode nextUpdate = LinkedNode.EMPTY;
            return UNSAFE.compareAndSwapObject(obj, threadOffset, expect, nextUpdate);
      }

      @Override
      public final boolean casAbortEvent(FutureState obj, Object expect, Object update) {
            return UNSAFE.compareAndSwapObject(obj, valueOffset, expect, update);
      }

      static {
            Unsafe unsafe;
            try {
                  // getUnsafe throws SecurityException when called from application code, so the
                  // privileged reflective path is tried next.
                  unsafe = Unsafe.getUnsafe();
            } catch (SecurityException securityException) {
                  // fall back to reading the instance reflectively
                  try {
                        unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
                  } catch (PrivilegedActionException actionException) {
                        // The failure carries the underlying cause rather than the wrapper.
                        throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
                  }
            }

            try {
                  nextOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("c"));
                  threadOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("b"));
                  valueOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("a"));
                  listenerOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                  nextWaiterOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                  UNSAFE = unsafe;
            } catch (Exception ex) {
                  // FailureHandler sees the error first, then initialization aborts.
                  FailureHandler.handle(ex);
                  throw new RuntimeException(ex);
            }
      }
}
