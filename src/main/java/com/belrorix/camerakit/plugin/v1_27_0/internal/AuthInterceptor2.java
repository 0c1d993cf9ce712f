package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AuthInterceptor2 implements CallInterceptor {
    public final Supplier2 credentials;

    public AuthInterceptor2(CredentialsProvider credentials) {
        this.credentials = credentials;
    }

    @Override
    public final ProgressListener intercept(MethodInfo method, CallSettings callOptions, ApplicationInfoHolder next) {
        Preconditions5.checkNotNullParameter(method, "method");
        Preconditions5.checkNotNullParameter(callOptions, "callOptions");
        Preconditions5.checkNotNullParameter(next, "next");
        CommonAuthCredentials authCredentials = (CommonAuthCredentials) this.credentials.get();
        CallSettingsBuilder builder = CallSettings.toBuilder(callOptions);
        builder.credentials = authCredentials;
        ProgressListener call = next.startCall(method, new CallSettings(builder));
        return new AuthenticatedCall(call);
    }
}
