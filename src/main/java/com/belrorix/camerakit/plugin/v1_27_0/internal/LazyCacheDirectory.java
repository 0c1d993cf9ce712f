/*
 * Supplies a cache directory on demand. It refuses to run on the main thread, asks the
 * interceptor's onMiss supplier for the directory, creates it when absent and returns it.
 * Failures, including the checked IOException, propagate unchanged through rethrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

import java.io.File;
import java.io.IOException;

public final class LazyCacheDirectory extends FunctionBase implements Supplier2 {

  public final CachingClientInterceptor config;

  public LazyCacheDirectory(CachingClientInterceptor builder) {
    super(0);
    this.config = builder;
  }

  @Override
  public final Object invoke() {
    try {
      File cacheDirectory;
      BinaryMetadataKey keyDef = MetadataKeys.REQUEST_ID;
      Looper currentThread = Looper.myLooper();
      // myLooper is null on threads without a looper; those threads pass, as does any looper other
      // than the main one.
      if (currentThread != null) {
        if (Preconditions5.areEqual((Object) currentThread, (Object) Looper.getMainLooper())) {
          throw new IllegalStateException("Expected to be called not on the main thread".toString());
        }
      }
      cacheDirectory = (File) this.config.onMiss.invoke();
      if (!cacheDirectory.exists()) {
        // mkdirs returning false for a missing directory is treated as failure, and the
        // IOException message names the path in brackets.
        if (!cacheDirectory.mkdirs()) {
          StringBuilder sb = new StringBuilder();
          sb.append("Failed to create cache directory in [");
          sb.append(cacheDirectory);
          sb.append(']');
          String errorMessage = sb.toString();
          IOException iOException = new IOException(errorMessage);
          throw iOException;
        }
      }
      return cacheDirectory;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
