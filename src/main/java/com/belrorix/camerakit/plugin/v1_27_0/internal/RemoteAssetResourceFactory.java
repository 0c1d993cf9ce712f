/*
 * Turns a lens asset payload into a resource for a device-dependent remote asset. resourceFor
 * resolves the payload to a URI and checks that its decoded path is
 * lens_remote_asset/device_dependent/id with a non-blank id. If any check fails, it returns
 * DefaultOptionsHolder.INSTANCE. On success it returns a Resolvable holding the converted URI, a
 * deferred loader and a murmur3 key. The loader calls createResource, which reads the id from the
 * remote store on the IO scheduler and maps the result to an asset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoteAssetResourceFactory implements ValueMapper4 {
    public final URI baseUri;
    public final FrameSource resourceLookup;
    public final JsonSerializer cacheStore;
    public final SchedulerProvider3 scheduler;

    public RemoteAssetResourceFactory(URI baseUri, FrameSource resourceLookup, JsonSerializer cacheStore, SchedulerProvider3 scheduler) {
        this.baseUri = baseUri;
        this.resourceLookup = resourceLookup;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
    }

    /**
     * Builds the upstream for one asset id. It does a string lookup keyed by the id, then applies
     * CountingMapper, subscribes on the IO scheduler, flat-maps through AssetMapper, and wraps the
     * result as an UpstreamSource.
     */
    public static final UpstreamSource createResource(RemoteAssetResourceFactory factory, String id) {
        Preconditions5.checkNotNullParameter(factory, "this$0");
        TypedValueSource remoteStore = factory.resourceLookup.open(LegacyMarker.INSTANCE);
        Preconditions5.checkNotNullExpressionValue(id, "id");
        ConfigKeyDelegate key = new ConfigKeyDelegate("", String.class);
        key.qualifier = id;
        Observable2 remoteResourceLookup = remoteStore.getString(new DynamicConfigurationKeyImpl(id, key))
                .compose(new CountingMapper(factory, id))
                .subscribeOn(factory.scheduler.ioScheduler)
                .flatMap(new AssetMapper(factory, id));
        StreamEmitter emitter = new StreamEmitter(remoteResourceLookup);
        return new UpstreamSourceAdapter(emitter);
    }

    @Override
    public final Object invoke(Object payload) {
        return resourceFor((ArityFunction) payload);
    }

    /**
     * Any exception, including a checked UnsupportedEncodingException from URL encoding or
     * decoding, is rethrown unchanged through rethrowUnchecked.
     */
    public final ResourceHolder resourceFor(ArityFunction payload) {
        try {
            Preconditions5.checkNotNullParameter(payload, "payload");

            URI resolvedUri;
            if (payload instanceof LensDependency) {
                LensDependency lensDependency = (LensDependency) payload;
                // Only DEVICE_DEPENDENT_ASSET items get a URI: the base URI, then
                // /lens_remote_asset/device_dependent/, then the URL-encoded asset id. For
                // example, base B and asset id "a b" give
                // B/lens_remote_asset/device_dependent/a+b.
                resolvedUri = lensDependency.manifestItem.type == AssetType.DEVICE_DEPENDENT_ASSET
                        ? URI.create(
                                baseUri.toASCIIString()
                                + "/lens_remote_asset/device_dependent/"
                                + URLEncoder.encode(
                                    lensDependency.manifestItem.assetId.text,
                                    java.nio.charset.StandardCharsets.UTF_8.name()))
                        : null;
            } else if (payload instanceof ContentUriSource) {
                // Content URIs are used as given and go through the same path checks, so they
                // match only if their path already has the lens_remote_asset/device_dependent
                // shape.
                resolvedUri = URI.create(((ContentUriSource) payload).uri.asString());
            } else {
                resolvedUri = null;
            }

            if (resolvedUri == null) return DefaultOptionsHolder.INSTANCE;

            // The raw path keeps percent escapes, so a slash encoded inside the id as %2F is not
            // split on and is restored by the decoding below.
            String rawPath = resolvedUri.getRawPath();
            Preconditions5.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
            // The leading slash is removed and the rest is split on slashes. For example,
            // /lens_remote_asset/device_dependent/a+b gives three segments, which decode to
            // lens_remote_asset, device_dependent and "a b".
            List pathSegments = StringUtils.split(StringUtils.removePrefix("/", rawPath), new char[]{'/'});
            ArrayList<String> decodedPathParams = new ArrayList<>(pathSegments.size());
            Iterator iterator = pathSegments.iterator();
            while (iterator.hasNext()) {
                decodedPathParams.add(URLDecoder.decode((String) iterator.next(), java.nio.charset.StandardCharsets.UTF_8.name()));
            }

            // Only the first three segments are read, so the base URI must have an empty path for
            // the first segment to be lens_remote_asset.
            if (decodedPathParams.size() < 3) return DefaultOptionsHolder.INSTANCE;

            String resource = decodedPathParams.get(0);
            String assetType = decodedPathParams.get(1);
            String id = decodedPathParams.get(2);

            if (!(Preconditions5.areEqual(resource, "lens_remote_asset")
                    && Preconditions5.areEqual(assetType, "device_dependent"))) {
                return DefaultOptionsHolder.INSTANCE;
            }

            Preconditions5.checkNotNullExpressionValue(id, "id");
            // An id that is blank after trimming is logged as a warning and falls back to the
            // default. For example, a lone + segment decodes to a single space.
            if (StringUtils.isBlank(StringUtils.trim(id).toString())) {
                LogDispatcher abuseMonitoring = AbuseMonitoringLogger.dispatcher;
                abuseMonitoring.warning(
                        "LensDeviceDependentRemoteAssetHttpResourceFactory",
                        "Decoded URI [" + resolvedUri + "] "
                                + "id path param [" + id + "] is not recognized");
                return DefaultOptionsHolder.INSTANCE;
            }

            // createResource is not called here; it is wrapped so that the DeferredMaybe can run
            // it later.
            DeferredMaybe resourceForId = new DeferredMaybe(() -> createResource(this, id));

            // the resource id is a murmur3 128-bit hash of the decoded asset id
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            // The hash is taken of the decoded id, so a device-dependent payload and a content URI
            // naming the same id get the same key. toString gives the 128-bit hash as lowercase
            // hex digits.
            String hashStr = com.google.common.hash.Hashing.murmur3_128().hashString(id, charset).toString();
            Preconditions5.checkNotNullExpressionValue(
                    hashStr,
                    "murmur3_128().hashString\u2026harsets.UTF_8).toString()");

            return new Resolvable(
                    UriConverters.toRequistyURi(resolvedUri.toASCIIString()),
                    resourceForId,
                    hashStr);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URL encoding) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
