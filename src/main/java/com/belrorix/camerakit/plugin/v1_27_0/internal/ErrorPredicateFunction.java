/*
 * One-argument function that classifies a Throwable by handing it to the handler's
 * noNetworkException mapper and returning that Boolean; a null error fails the check first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorPredicateFunction extends Lambda implements ValueMapper4 {
    public final NetworkErrorHandler source;

    public ErrorPredicateFunction(NetworkErrorHandler networkErrorHandler) {
        super(1);
        this.source = networkErrorHandler;
    }

    public final Object map(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics2.checkNotNullParameter(th, "error");
        return (Boolean) this.source.noNetworkException.map(th);
    }
}
