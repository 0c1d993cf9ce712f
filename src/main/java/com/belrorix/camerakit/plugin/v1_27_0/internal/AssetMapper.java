package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns the configured value of a device dependent asset, its download url, into the content to
 * fetch for it. As for the other remote assets, only an HTTPS url gives content.
 */
public final class AssetMapper implements ValueMapper2 {
    public final RemoteAssetResourceFactory factory;
    public final String id;

    public AssetMapper(RemoteAssetResourceFactory factory, String id) {
        this.factory = factory;
        this.id = id;
    }

    @Override
    public final Object apply(Object value) {
        String url = (String) value;
        Preconditions5.checkNotNullParameter(url, "value");
        AbstractIntBaseAlt uri = UriConverters.toRequistyURi(url);
        if (!(uri instanceof ContentUri && ((ContentUri) uri).asString().startsWith("https://"))) {
            AbuseMonitoringLogger.dispatcher.debug("LensDeviceDependentRemoteAssetHttpResourceFactory",
                    "No HTTPS url for asset [" + this.id + "] in value [" + url + "]");
            return EmptyObservable.INSTANCE;
        }
        return Observable2.just(new ContentDescriptor((ContentUri) uri, null, new NonBlankText(this.id), null));
    }
}
