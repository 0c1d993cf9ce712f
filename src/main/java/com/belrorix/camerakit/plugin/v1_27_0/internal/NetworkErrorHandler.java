package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NetworkErrorHandler implements ErrorHandlerProvider {
    public final Observable2 repository;
    public final SchedulerProvider3 schedulers;
    public final ValueMapper4 noNetworkException;

    public NetworkErrorHandler(Observable2 repository, SchedulerProvider3 schedulers, ValueMapper4 noNetworkException) {
        Preconditions5.checkNotNullParameter(noNetworkException, "noNetworkException");
        this.repository = repository;
        this.schedulers = schedulers;
        this.noNetworkException = noNetworkException;
    }

    /**
     * The retryWhen handler: each error of the stream is passed to RetryOnErrorFunction, and what
     * its source yields decides whether the source is resubscribed.
     */
    public static final ResultCallback handleErrors(NetworkErrorHandler networkErrorHandler, BaseStream errors) {
        Preconditions5.checkNotNullParameter(networkErrorHandler, "this$0");
        Preconditions5.checkNotNullParameter(errors, "errors");
        return errors.flatMap(new RetryOnErrorFunction(networkErrorHandler)::apply);
    }

    /**
     * Returns a mapper that applies handleErrors to this handler for each error stream.
     */
    public final ValueMapper2 errorHandler() {
        return given0 -> handleErrors(this, (BaseStream) given0);
    }
}
