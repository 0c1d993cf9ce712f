/*
 * Message builder seeded with the LegalDocumentInfo default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSettings extends MessageBuilder2
{

    public DefaultSettings()
    {
        super( LegalDocumentInfo.getDefaultInstance() );
    }
}
