/*
 * Adds authentication and identity headers to an outgoing call's metadata, then hands the call to
 * the delegate from ForwardingCall. The token, device id and session id come from the credentials,
 * and the API key and optional header are fetched anew on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AuthHeadersRequest extends ForwardingCall {
    public final ApplicationInfo2 credentials;
    public final String applicationKey;
    public final Function02 optionalHeaderSupplier;
    public final ValueProvider apiKeyProvider;

    public AuthHeadersRequest(ApplicationInfo2 applicationInfo2, String str, Function02 function02, ValueProvider valueProvider, ProgressListener progressListener) {
        super(progressListener);
        this.credentials = applicationInfo2;
        this.applicationKey = str;
        this.optionalHeaderSupplier = function02;
        this.apiKeyProvider = valueProvider;
    }

    @Override
    public final void onResponse(EventDispatcher eventDispatcher, Metadata metadata) {
        Intrinsics2.checkNotNullParameter(eventDispatcher, "responseListener");
        Intrinsics2.checkNotNullParameter(metadata, "headers");
        metadata.put(HeaderKeys.AUTHORIZATION, "Bearer " + this.credentials.accessToken);
        metadata.put(HeaderKeys.APPLICATION_KEY, this.applicationKey);
        metadata.put(HeaderKeys.API_KEY, (String) this.apiKeyProvider.getValue());
        String str = (String) this.optionalHeaderSupplier.get();
        // A null leaves this header out, as it does for the device and session ids below.
        if (str != null) {
            metadata.put(HeaderKeys.OPTIONAL_HEADER, str);
        }
        String str2 = this.credentials.deviceId;
        if (str2 != null) {
            metadata.put(HeaderKeys.DEVICE_ID, str2);
        }
        str2 = this.credentials.sessionId;
        if (str2 != null) {
            metadata.put(HeaderKeys.SESSION_ID, str2);
        }
        // Runs last so the delegate gets the metadata with every header already set.
        getDelegate().onResponse(eventDispatcher, metadata);
    }
}
