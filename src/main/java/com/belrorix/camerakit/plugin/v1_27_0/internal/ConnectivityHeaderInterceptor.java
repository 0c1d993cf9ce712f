/*
 * Forwarding call that adds data on two paths before handing off to delegate(). On onResponse for
 * the matching method descriptor, it stores a fresh request id and writes it into the headers. On
 * each outgoing TrackedRequest, it builds a SessionInfo from the shared deviceInfo (session id,
 * locale, Android OS type and connectivity) and sets it on a rebuilt request. Other messages pass
 * through unchanged, and both paths call the delegate last, after their changes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConnectivityHeaderInterceptor extends ForwardingCall {
    public final MethodDescriptor expectedAccount;
    public final RankingDataAppendingInterceptor deviceInfo;

    public ConnectivityHeaderInterceptor(MethodDescriptor expectedAccount, RankingDataAppendingInterceptor deviceInfo, ProgressListener responseListener) {
        super(responseListener);
        this.expectedAccount = expectedAccount;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        Intrinsics2.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics2.checkNotNullParameter(headers, "headers");
        // A new id is drawn only when the expected descriptor equals LensServiceMethods.primary().
        // It is stored in lastRequestId before being put in the headers, so both hold the same
        // value.
        if (Intrinsics2.areEqual(LensServiceMethods.primary(), this.expectedAccount)) {
            String str = (String) this.deviceInfo.requestIdProvider.get();
            this.deviceInfo.lastRequestId.set(str);
            headers.put(MetadataKeys.REQUEST_ID, str);
        }
        delegate().onResponse(responseListener, headers);
    }

    // Attaches the current session and connectivity info to outgoing tracked requests.
    @Override
    public final void onData(Object message) {
        Intrinsics2.checkNotNullParameter(message, "message");
        if (message instanceof TrackedRequest) {
            ConnectivityType connectivityType;
            // WIFI, WWAN and UNAVAILABLE map one-to-one; any other network type is sent as
            // CONNECTIVITY_TYPE_UNSET.
            switch ((NetworkType) this.deviceInfo.networkTypeProvider.get()) {
                case WIFI:
                    connectivityType = ConnectivityType.CONNECTIVITY_TYPE_WIFI;
                    break;
                case WWAN:
                    connectivityType = ConnectivityType.CONNECTIVITY_TYPE_MOBILE;
                    break;
                case UNAVAILABLE:
                    connectivityType = ConnectivityType.CONNECTIVITY_TYPE_UNREACHABLE;
                    break;
                default:
                    connectivityType = ConnectivityType.CONNECTIVITY_TYPE_UNSET;
                    break;
            }
            DefaultDispatcher4 builder = SessionInfo.newBuilder();
            String sessionId = this.deviceInfo.sessionId;
            // copyOnWrite comes before every setter so that the builder owns its instance before
            // changing it.
            builder.copyOnWrite();
            SessionInfo.setSessionId((SessionInfo) builder.instance, sessionId);
            String locale = this.deviceInfo.locale.toString();
            builder.copyOnWrite();
            SessionInfo.setLocale((SessionInfo) builder.instance, locale);
            builder.copyOnWrite();
            SessionInfo.setOsType((SessionInfo) builder.instance, OsType.OS_TYPE_ANDROID);
            builder.copyOnWrite();
            SessionInfo.setConnectivityType((SessionInfo) builder.instance, connectivityType);
            SessionInfo sessionInfo = (SessionInfo) builder.build();
            TrackedRequest request = (TrackedRequest) message;
            DefaultDispatcher4 requestBuilder = (DefaultDispatcher4) request.dynamicMethod(MessageMethod.NEW_BUILDER);
            // A new builder starts as the default instance, so a merge is needed only when the
            // request carries non-default fields. The merge keeps those fields when the session
            // info is added.
            if (!requestBuilder.defaultInstance.equals(request)) {
                requestBuilder.copyOnWrite();
                DefaultDispatcher4.mergeFrom(requestBuilder.instance, request);
            }
            DefaultDispatcher4 typedBuilder = (TrackedRequestBuilder) requestBuilder;
            typedBuilder.copyOnWrite();
            TrackedRequest.setSessionInfo((TrackedRequest) typedBuilder.instance, sessionInfo);
            message = typedBuilder.build();
        }
        delegate().onData(message);
    }
}
