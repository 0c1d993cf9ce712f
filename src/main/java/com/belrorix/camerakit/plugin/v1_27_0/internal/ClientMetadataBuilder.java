package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of ClientInfo messages, the client metadata sent with remote service calls.
 */
public final class ClientMetadataBuilder extends MessageBuilder2 {
    public ClientMetadataBuilder() {
        super(ClientInfo.getDefaultInstance());
    }

    public final ClientMetadataBuilder setUserAgent(String value) {
        copyOnWrite();
        ClientInfo.setUserAgent((ClientInfo) this.instance, value);
        return this;
    }

    // The Accept-Language value is carried in the locale field.
    public final ClientMetadataBuilder setAcceptLanguage(String value) {
        copyOnWrite();
        ClientInfo.setLocale((ClientInfo) this.instance, value);
        return this;
    }
}
