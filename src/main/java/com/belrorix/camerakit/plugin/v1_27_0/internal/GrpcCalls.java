package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ExecutionException;

/**
 * Runs unary calls for the blocking stubs. The caller's thread runs the call's callbacks itself
 * (through a {@link SerialExecutor}) until the response or the error arrives.
 */
public final class GrpcCalls {
    public static final CallOptions.Key CALL_TYPE_OPTION = new CallOptions.Key("internal-stub-type", null);

    /** Whether a SerialExecutor that was shut down rejects new tasks instead of dropping them. */
    public static boolean rejectOnShutdown = false;

    private GrpcCalls() {
    }

    public static Object blockingUnaryCall(ApplicationInfoHolder channel, MethodDescriptor method, CallOptions callOptions, Object request) {
        SerialExecutor executor = new SerialExecutor();
        ProgressListener call = channel.newCall(method, callOptions.withOption(CALL_TYPE_OPTION, CallType.BLOCKING).withExecutor(executor));
        ClientCallObserver future = new ClientCallObserver(call);
        boolean interrupted = false;
        try {
            try {
                call.onResponse(new UnaryResponseObserver(future), new Metadata());
                // Two messages are requested so that a second, unexpected one is reported.
                call.onProgress(2);
                call.onData(request);
                call.onStart();
            } catch (RuntimeException | Error e) {
                call.onFailure(null, e);
                throw e;
            }
            while (!future.isDone()) {
                try {
                    executor.drain();
                } catch (Throwable e) {
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    interrupted = true;
                    call.onFailure("Thread interrupted", e);
                }
            }
            executor.shutdown();
            try {
                return future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                throw ErrorInfo2.CANCELLED.withDescription("Thread interrupted").withCause(e).asRuntimeException();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof CallsiteException) {
                    throw (CallsiteException) cause;
                }
                throw ErrorInfo2.UNKNOWN.withDescription("unexpected exception").withCause(cause).asRuntimeException();
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
