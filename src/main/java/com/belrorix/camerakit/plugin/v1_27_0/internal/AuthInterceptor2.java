/*
 * Adds credentials to every outgoing call: each intercept fetches them from the supplier, sets
 * them on options built from the caller's, asks the next stage for a call with those options, and
 * wraps that call in an AuthenticatedCall.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AuthInterceptor2 implements CallInterceptor {
    public final Supplier2 credentials;

    public AuthInterceptor2(CredentialsProvider credentials) {
        this.credentials = credentials;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        Preconditions5.checkNotNullParameter(method, "method");
        Preconditions5.checkNotNullParameter(callOptions, "callOptions");
        Preconditions5.checkNotNullParameter(next, "next");
        // Credentials are fetched on every intercept, so a supplier whose value changes affects
        // the next call without rebuilding the interceptor.
        CommonAuthCredentials authCredentials = (CommonAuthCredentials) this.credentials.get();
        // The caller's CallOptions object itself is not modified; the credentials go into a
        // builder that produces new options.
        CallOptionsBuilder builder = CallOptions.toBuilder(callOptions);
        builder.credentials = authCredentials;
        ProgressListener call = next.newCall(method, new CallOptions(builder));
        return new AuthenticatedCall(call);
    }
}
