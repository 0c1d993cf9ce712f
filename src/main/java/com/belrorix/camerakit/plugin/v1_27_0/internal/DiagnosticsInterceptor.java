/*
 * Wraps each call made through the interceptor chain in a CallHeadersLogger. The logger is given
 * this interceptor and a tag of the form [fullMethodName$hash], where hash is the hash code of the
 * call returned by next. For example, method pkg.Svc/Get with hash 42 yields [pkg.Svc/Get$42].
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DiagnosticsInterceptor implements CallInterceptor {
   public final Clock clock;
   public final ValueCallback reporter;

   public DiagnosticsInterceptor(Clock systemClock, ValueCallback diagnosticsRecordEventReporter) {
      Intrinsics2.checkNotNullParameter(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
      Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
      this.reporter = diagnosticsRecordEventReporter;
      this.clock = systemClock;
   }

   public DiagnosticsInterceptor(ValueCallback diagnosticsRecordEventReporter) {
      // Defaults the clock to WallClock.INSTANCE.
      this(WallClock.INSTANCE, diagnosticsRecordEventReporter);
   }

   @Override
   public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
      Intrinsics2.checkNotNullParameter(method, "method");
      Intrinsics2.checkNotNullParameter(callOptions, "callOptions");
      Intrinsics2.checkNotNullParameter(next, "next");
      // The call is created first because its hash code goes into the tag, so separate calls to
      // one method usually get different tags.
      ProgressListener call = next.newCall(method, callOptions);
      int hashCode = call.hashCode();
      StringBuilder builder = new StringBuilder("[");
      builder.append(method.fullMethodName);
      builder.append('$');
      builder.append(hashCode);
      builder.append(']');
      String tag = builder.toString();
      return new CallHeadersLogger(call, this, tag);
   }
}
