package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Appends the data the backend ranks lenses by: a fresh request id on each lenses group call,
 * kept as lastRequestId so that later events can refer to it. (ConnectivityHeaderInterceptor does
 * the same and also adds the session, locale and connectivity to tracked requests; the tree has
 * no tracked request message for it yet.)
 */
public final class RankingDataAppendingInterceptor implements CallInterceptor {
    public final Supplier2 requestIdProvider;
    public final Supplier2 networkTypeProvider;
    public final String sessionId;
    public final Locale locale;
    public final AtomicReference lastRequestId = new AtomicReference();

    public RankingDataAppendingInterceptor(Supplier2 requestIdProvider, Supplier2 networkTypeProvider, String sessionId,
            Locale locale) {
        this.requestIdProvider = requestIdProvider;
        this.networkTypeProvider = networkTypeProvider;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        ProgressListener call = next.newCall(method, callOptions);
        if (!method.equals(LensServiceMethods.primary())) {
            return call;
        }
        return new ForwardingCall(call) {
            @Override
            public void onResponse(EventDispatcher responseListener, Metadata headers) {
                String requestId = (String) requestIdProvider.get();
                lastRequestId.set(requestId);
                headers.put(MetadataKeys.REQUEST_ID, requestId);
                delegate().onResponse(responseListener, headers);
            }
        };
    }
}
