/*
 * Maps a lens asset payload to a Resolvable that points at an HTTPS resource, or to
 * DefaultOptionsHolder.INSTANCE when that cannot be done. For a LensDependency whose URL or ASSET
 * manifest item has a ContentUri resource, it first encodes a URI of the form
 * base/lens_remote_asset/plain/<encoded location>/<checksum or _>. A ContentUriSource supplies its
 * URI directly. Either URI is then split into path segments and decoded. Only a
 * lens_remote_asset/plain path with a non-blank HTTPS url and a real checksum yields a Resolvable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteAssetHttpResourceFactory implements ValueMapper4 {
    public final URI baseUri;

    public RemoteAssetHttpResourceFactory(URI uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object map(Object payload) {
        try {
            URI resolvedUri;
            ArityFunction lensSource = (ArityFunction) payload;
            Preconditions5.checkNotNullParameter(lensSource, "payload");
            if (lensSource instanceof LensDependency) {
                LensDependency lensDependency = (LensDependency) lensSource;
                AssetsManifestItem manifestItem = lensDependency.manifestItem;
                AssetType assetType = manifestItem.type;
                // Manifest items of any other type resolve to null and end at the default result.
                if (assetType != AssetType.URL && assetType != AssetType.ASSET) {
                    resolvedUri = null;
                } else {
                    Map resources = manifestItem.resources;
                    // Resources are looked up under the ZstdCompressionType key, and the same
                    // value names the missing format in the warning.
                    ZstdCompressionType uriResource = ZstdCompressionType.INSTANCE;
                    ResourceEntry resource = (ResourceEntry) resources.get(uriResource);
                    AbstractIntBaseAlt location;
                    // A missing resource or location becomes NoKey, so the ContentUri check below
                    // rejects it without a null dereference.
                    if (resource == null || (location = resource.uri) == null) {
                        location = NoKey.INSTANCE;
                    }
                    // resource == null is tested again because only location was replaced by
                    // NoKey. A missing resource and a non-ContentUri location both log a warning
                    // and give null.
                    if (resource == null || !(location instanceof ContentUri)) {
                        AbuseMonitoringLogger.dispatcher.warning("LensPlainRemoteAssetHttpResourceFactory", "Missing " + uriResource + " resource in asset manifest item [" + lensDependency.manifestItem + "], other resource formats are not currently supported");
                        resolvedUri = null;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.baseUri.toASCIIString());
                        sb.append("/lens_remote_asset/");
                        sb.append("plain");
                        sb.append('/');
                        // URLEncoder turns each '/' in the location into %2F, so the whole
                        // location stays one path segment after splitting.
                        sb.append(URLEncoder.encode(((ContentUri) location).asString(), TextCharsets.DEFAULT.name()));
                        sb.append('/');
                        // A missing validation becomes the placeholder "_". Such a URI is later
                        // rejected as having no checksum, so it never resolves.
                        String checksum = resource.validation == null ? null : resource.validation.value;
                        if (checksum == null) {
                            checksum = "_";
                        }
                        sb.append(checksum);
                        resolvedUri = URI.create(sb.toString());
                    }
                }
            } else if (!(lensSource instanceof ContentUriSource)) {
                resolvedUri = null;
            } else {
                try {
                    // A malformed source string throws IllegalArgumentException, which is turned
                    // into null rather than propagated.
                    resolvedUri = URI.create(((ContentUriSource) lensSource).uri.asString());
                } catch (IllegalArgumentException invalidUri) {
                    resolvedUri = null;
                }
            }
            if (resolvedUri != null) {
                String path = resolvedUri.getRawPath();
                Preconditions5.checkNotNullExpression(path, "resolvedUri.rawPath");
                // The raw path keeps %2F escapes, so the split happens before decoding. Because
                // the prefix must be segment 0, this round trip needs a base URI with no path of
                // its own.
                List<String> segments = StringUtils.split(StringUtils.removeLeading("/", path), new char[]{'/'});
                ArrayList<String> decodedSegments = new ArrayList<>(segments.size());
                Iterator<String> it = segments.iterator();
                while (it.hasNext()) {
                    decodedSegments.add(URLDecoder.decode((String) it.next(), TextCharsets.DEFAULT.name()));
                }
                // Fewer than four segments cannot carry prefix, format, url and checksum. Segments
                // after the fourth are ignored.
                if (decodedSegments.size() >= 4) {
                    String prefix = decodedSegments.get(0);
                    String format = decodedSegments.get(1);
                    String url = decodedSegments.get(2);
                    String checksum = decodedSegments.get(3);
                    // A blank url becomes NoKey, so the HTTPS check fails cleanly.
                    AbstractIntBaseAlt requestedLocation = UriConverters.toRequistyURi(url);
                    // A wrong prefix or format falls through to the default result without any log
                    // line.
                    if (Preconditions5.areEqual(prefix, "lens_remote_asset") && Preconditions5.areEqual(format, "plain")) {
                        Preconditions5.checkNotNullExpression(url, "url");
                        // A url that is blank after trimming is logged and rejected before the
                        // HTTPS test.
                        if (StringUtils.isBlank(StringUtils.trim(url).toString())) {
                            AbuseMonitoringLogger.dispatcher.info("LensPlainRemoteAssetHttpResourceFactory", "Decoded URI [" + resolvedUri + "] url path param [" + url + "] is not recognized");
                        } else if (!(requestedLocation instanceof ContentUri && ((ContentUri) requestedLocation).asString().startsWith("https://"))) {
                            AbuseMonitoringLogger.dispatcher.info("LensPlainRemoteAssetHttpResourceFactory", "Decoded URI [" + resolvedUri + "] is missing HTTPS URL path param");
                        } else if (Preconditions5.areEqual(checksum, "_")) {
                            AbuseMonitoringLogger.dispatcher.info("LensPlainRemoteAssetHttpResourceFactory", "Decoded URI [" + resolvedUri + "] checksum path param is missing");
                        } else {
                            // The instanceof test in the HTTPS branch guarantees that this cast
                            // succeeds.
                            ContentUri httpsLocation = (ContentUri) requestedLocation;
                            NonBlankText text = new NonBlankText(url);
                            Publisher3 content = Publisher3.just(new ContentDescriptor(httpsLocation, checksum, text, null));
                            // The Resolvable is keyed by the whole resolved URI, while its content
                            // describes the decoded HTTPS location and checksum.
                            AbstractIntBaseAlt resourceLocation = UriConverters.toRequistyURi(resolvedUri.toASCIIString());
                            Preconditions5.checkNotNullExpression(checksum, "checksum");
                            return new Resolvable(resourceLocation, content, checksum);
                        }
                    }
                }
            }
            // Every rejected case ends here: wrong payload type, unsupported asset type, missing
            // resource, too few segments, wrong prefix or format, blank or non-HTTPS url, or the
            // "_" checksum.
            return DefaultOptionsHolder.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the URL codecs without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
