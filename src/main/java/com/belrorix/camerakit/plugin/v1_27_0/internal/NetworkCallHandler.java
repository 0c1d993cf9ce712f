/*
 * Defers creating the real call until onResponse reads the current config selection result. On an
 * error status, it closes asynchronously on the executor with a sanitized status and leaves a
 * no-op delegate. Otherwise it looks up a per-method config, attaches it to the options and
 * creates the call through the interceptor if one is present, or through the connector if not. The
 * chosen call becomes the delegate and receives the same listener and headers, and later onFailure
 * calls are forwarded to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;

public final class NetworkCallHandler extends DelegatingLogger {
  public final ConfigSelectorSupport sessionSource;
  public final ApplicationInfoHolder connector;
  public final Executor executor;
  public final MethodDescriptor requestKey;
  public CallOptions options;
  public final Context2 cancellation;
  public ProgressListener activeCall;

  public NetworkCallHandler(
          ConfigSelectorSupport sessionSource,
          ApplicationInfoHolder connector,
          Executor executor,
          MethodDescriptor requestKey,
          CallOptions options) {
    this.sessionSource = sessionSource;
    this.connector = connector;
    this.requestKey = requestKey;
    // An executor carried in the options takes priority over the constructor argument. The chosen
    // executor is written back into the options so both agree.
    this.executor = options.getExecutor() != null ? options.getExecutor() : executor;
    this.options = options.withExecutor(this.executor);
    // Captures the context that is current at construction time, which getCancellation exposes.
    this.cancellation = Context2.current();
  }

  public static Context2 getCancellation(NetworkCallHandler handler) {
    return handler.cancellation;
  }

  @Override
  public final ProgressListener getDelegate() {
    return this.activeCall;
  }

  @Override
  public final void onResponse(EventDispatcher responseListener, Metadata headers) {
    new CallInfo(this.requestKey, headers, this.options);
    StatusResult res = this.sessionSource.get();
    ErrorInfo2 requestStatus = res.status;
    if (!requestStatus.isOk()) {
      ErrorInfo2 tmp = ThreadFactories.sanitizeStatus(requestStatus);
      this.executor.execute(new CloseStatusAction(this, responseListener, tmp));
      // The no-op delegate gives later calls a target, and returning here skips forwarding
      // onResponse.
      this.activeCall = PendingTask.NOOP;
      return;
    } else {
      CallInterceptor intc = res.error;
      MethodConfigs svcMethodConfigs = (MethodConfigs)res.value;
      MethodDescriptor methodDescriptor = this.requestKey;
      // Lookup order is full method name, then service name, then the default config. For example,
      // if the method has no entry but its service does, the service config is used.
      MethodConfig mcfg = (MethodConfig)svcMethodConfigs.byMethodName.get(methodDescriptor.fullMethodName);
      if (mcfg == null) {
        mcfg = (MethodConfig)svcMethodConfigs.byServiceName.get(methodDescriptor.serviceName);
      }

      if (mcfg == null) {
        mcfg = svcMethodConfigs.defaultConfig;
      }

      // When all three lookups yield null, the options are left without a MethodConfig entry.
      if (mcfg != null) {
        this.options = this.options.withOption(MethodConfig.KEY, mcfg);
      }

      if (intc != null) {
        this.activeCall = intc.intercept(this.requestKey, this.options, this.connector);
      } else {
        this.activeCall = this.connector.newCall(this.requestKey, this.options);
      }

    }
    this.activeCall.onResponse(responseListener, headers);
  }

  @Override
  public final void onFailure(String message, Throwable cause) {
    ProgressListener call = this.activeCall;
    // activeCall stays null until onResponse runs, so a failure before then is dropped.
    if (call != null) {
      call.onFailure(message, cause);
    }
  }
}
