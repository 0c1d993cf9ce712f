/*
 * Maps an asset request to a Resolvable for a remote HTTPS asset, or to
 * DefaultOptionsHolder.INSTANCE when the request can't be resolved. A user-generated request is
 * first encoded into a URI under the base URI, with its encryption stored in encryptionKeys under
 * that URI string; a ContentUriSource supplies its own URI. The URI path is then split, decoded
 * and checked for the lens_remote_asset/user_generated/id/url shape, and the encryption is looked
 * up again by URI. Rejected cases log a debug line and fall through to the default result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlainRemoteAssetResourceFactory implements ValueMapper4 {
    public final URI baseUri;
    /**
     * Encryption per encoded asset URI string, written and read back within map; entries stay
     * after use, in insertion order.
     */
    public final LinkedHashMap encryptionKeys;

    @Override
    public Object map(Object payload) {
        try {
            ArityFunction request = (ArityFunction) payload;
            Intrinsics2.checkNotNullParameter(request, "payload");
            URI uri;
            if (request instanceof UserGeneratedAssetRequest) {
                UserGeneratedAssetRequest fetchTask = (UserGeneratedAssetRequest) request;
                Charset charset = TextCharsets.defaultCharset;
                // Example: assetId a b and url a/b:c give
                // base/lens_remote_asset/user_generated/a+b/a%2Fb%3Ac, since URLEncoder turns
                // spaces into + and escapes / and :.
                String assetUri = this.baseUri.toASCIIString() + "/lens_remote_asset/user_generated/"
                        + URLEncoder.encode(fetchTask.assetId.text, charset.name()) + "/"
                        + URLEncoder.encode(fetchTask.url.value, charset.name());
                this.encryptionKeys.put(assetUri, fetchTask.encryption);
                uri = URI.create(assetUri);
            } else if (request instanceof ContentUriSource) {
                uri = URI.create(((ContentUriSource) request).uri.asString());
            } else {
                uri = null;
            }
            if (uri != null) {
                String rawPath = uri.getRawPath();
                Intrinsics2.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                // The leading slash is removed so the split yields no empty first segment, and the
                // raw path is split before decoding so an encoded / inside the url, as in
                // a%2Fb%3Ac, stays one segment and decodes to a/b:c.
                List path = StringUtils.split(StringUtils.removeLeading("/", rawPath), new char[]{'/'});
                ArrayList destination = new ArrayList<>(path.size());
                Iterator iterator = path.iterator();
                while (iterator.hasNext()) {
                    destination.add(URLDecoder.decode((String) iterator.next(), TextCharsets.defaultCharset.name()));
                }
                // Fewer than four segments can't hold the prefix, id and url, so the default
                // result is returned; segments past the fourth are ignored.
                if (destination.size() >= 4) {
                    String baseUriPath = (String) destination.get(0);
                    String userGeneratedPath = (String) destination.get(1);
                    String hashPath = (String) destination.get(2);
                    String urlPath = (String) destination.get(3);
                    // The key matches only if this exact URI string was stored earlier, so a
                    // ContentUriSource URI finds an encryption only when a user-generated request
                    // produced the same string.
                    ParcelableCipher decryptionError = (ParcelableCipher) this.encryptionKeys.get(uri.toString());
                    // A blank url becomes NoKey, which then fails the HTTPS check.
                    AbstractIntBaseAlt observer = UriConverters.toRequistyURi(urlPath);
                    if (Intrinsics2.areEqual(baseUriPath, "lens_remote_asset") && Intrinsics2.areEqual(userGeneratedPath, "user_generated")) {
                        Intrinsics2.checkNotNullExpressionValue(urlPath, "url");
                        if (StringUtils.isBlank(StringUtils.trim(urlPath).toString())) {
                            AbuseMonitoringLogger.dispatcher.debug("LensPlainRemoteAssetHttpResourceFactory", ("Decoded URI [" + uri + "] url path param [" + urlPath + "] is not recognized"));
                        } else if (decryptionError == null) {
                            AbuseMonitoringLogger.dispatcher.debug("LensPlainRemoteAssetHttpResourceFactory", ("Decoded URI [" + uri + "] encryption algorithm is missing."));
                        } else {
                            if (observer instanceof ContentUri && ((ContentUri) observer).asString().startsWith("https://")) {
                                Publisher3 observable = Publisher3.just(new ContentDescriptor((ContentUri) observer, null, new NonBlankText(urlPath), decryptionError));
                                // The hash input is the id segment and url joined by a dash, e.g.
                                // id 7 and url u hash the string 7-u with 128-bit Murmur3, printed
                                // as hex.
                                String hashInput = hashPath + "-" + urlPath;
                                Charset charset = TextCharsets.defaultCharset;
                                String hash = com.google.common.hash.Hashing.murmur3_128().newHasher().putString(hashInput, charset).hash().toString();
                                Intrinsics2.checkNotNullExpressionValue(hash, "murmur3_128()\n          \u2026              .toString()");
                                // The Resolvable carries the full request URI, a single-item
                                // publisher of the descriptor and the hash.
                                return new Resolvable(UriConverters.toRequistyURi(uri.toASCIIString()), observable, hash);
                            }
                            AbuseMonitoringLogger.dispatcher.debug("LensPlainRemoteAssetHttpResourceFactory", ("Decoded URI [" + uri + "] is missing HTTPS URL path param"));
                        }
                    }
                }
            }
            return DefaultOptionsHolder.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as UnsupportedEncodingException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PlainRemoteAssetResourceFactory(URI baseUri) {
        this.baseUri = baseUri;
        this.encryptionKeys = new LinkedHashMap<>();
    }
}
