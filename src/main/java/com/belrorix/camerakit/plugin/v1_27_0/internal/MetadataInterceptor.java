package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Adds the Accept-Language value, the SDK's user agent and, when there is one, the abuse
 * monitoring evidence to the headers of every call.
 */
public final class MetadataInterceptor implements CallInterceptor {
    public final String acceptLanguage;
    public final String userAgent;
    public final Function0 evidenceHeaderProvider;

    public MetadataInterceptor(String acceptLanguage, String userAgent, Function0 evidenceHeaderProvider) {
        this.acceptLanguage = acceptLanguage;
        this.userAgent = userAgent;
        this.evidenceHeaderProvider = evidenceHeaderProvider;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        return new ForwardingCall(next.newCall(method, callOptions)) {
            @Override
            public void onResponse(EventDispatcher responseListener, Metadata headers) {
                if (acceptLanguage != null) {
                    headers.put(MetadataKeys.ACCEPT_LANGUAGE, acceptLanguage);
                }
                headers.put(MetadataKeys.CLIENT_USER_AGENT, userAgent);
                // Read for each call: the evidence may change during the session.
                String evidence = (String) evidenceHeaderProvider.invoke();
                if (evidence != null) {
                    headers.put(MetadataKeys.ABUSE_MONITORING_EVIDENCE, evidence);
                }
                delegate().onResponse(responseListener, headers);
            }
        };
    }
}
