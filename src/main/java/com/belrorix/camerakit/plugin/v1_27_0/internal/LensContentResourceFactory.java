/*
 * Maps a lens content payload to a resource. An icon source is first encoded into a lens_content
 * URI under the base URI, a content URI source is used as it is, and any other payload gets the
 * default. The URI path is then split and decoded back into a prefix, a content URL, a checksum
 * and a lens ID. When all of these check out, a Resolvable is returned that pairs the URI with a
 * one-item fetch of a ContentDescriptor. Every format problem ends in
 * DefaultOptionsHolder.INSTANCE, and checked exceptions from URL encoding are rethrown unchecked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensContentResourceFactory implements Function12 {
    public final URI baseUri;

    public LensContentResourceFactory(URI uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object map(Object obj) {
        try {
            ArityFunction payload = (ArityFunction) obj;
            Intrinsics2.checkNotNullParameter(payload, "payload");
            String resolved;
            URI uri;
            if (payload instanceof IconLensSource) {
                // Format: base/lens_content/<encoded url>/<checksum or _>/<lensId>. Encoding turns
                // slashes into %2F (and keeps a Base64 checksum's '+'), so each stays one segment.
                StringBuilder builder = new StringBuilder().append(this.baseUri.toASCIIString()).append("/lens_content/");
                IconLensSource content = (IconLensSource) payload;
                StringBuilder withUrl = builder.append(URLEncoder.encode(content.uri.id, TextCharsets.UTF_8.name())).append('/');
                Validation checksum = content.validation;
                String checksumValue;
                // A missing validation or a null value becomes the placeholder _, which the later
                // check treats as no checksum.
                if (checksum == null || (checksumValue = checksum.value) == null) {
                    checksumValue = "_";
                }
                resolved = withUrl.append(URLEncoder.encode(checksumValue, TextCharsets.UTF_8.name())).append('/').append(URLEncoder.encode(content.lensId.text, TextCharsets.UTF_8.name())).toString();
                uri = URI.create(resolved);
            } else if (!(payload instanceof ContentUriSource)) {
                // Other payload types skip parsing and fall through to the default result.
                uri = null;
            } else {
                // This URI is parsed the same way as a built one, so it must already have the
                // lens_content layout to resolve.
                resolved = ((ContentUriSource) payload).uri.asString();
                uri = URI.create(resolved);
            }
            if (uri != null) {
                String rawPath = uri.getRawPath();
                Intrinsics2.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                List segments = StringUtils.split(StringUtils.removePrefix("/", rawPath), new char[]{'/'});
                int size = segments.size();
                ArrayList decoded = new ArrayList<>(size);
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    decoded.add(URLDecoder.decode((String) iterator.next(), TextCharsets.UTF_8.name()));
                }
                // Fewer than four segments is logged and yields the default, and segments past the
                // fourth are ignored.
                if (decoded.size() < 4) {
                    AbuseMonitoringLogger.dispatcher.wtf("LensContentHttpResourceFactory",
                            "Unexpected URI format, expected 4 path segments in [" + uri + "]");
                } else {
                    String prefix = (String) decoded.get(0);
                    String url = (String) decoded.get(1);
                    String checksum = (String) decoded.get(2);
                    String lensId = (String) decoded.get(3);
                    // A first segment other than lens_content yields the default without logging.
                    if (Intrinsics2.areEqual(prefix, "lens_content")) {
                        Intrinsics2.checkNotNullExpressionValue(url, "url");
                        ContentUri contentUri = ContentUris.parse(StringUtils.trim(url).toString());
                        Intrinsics2.checkNotNullExpressionValue(checksum, "checksum");
                        // A checksum that is blank after trimming, or exactly _, is rejected and
                        // logged, so content without validation never resolves here.
                        if (!StringUtils.isBlank(StringUtils.trim(checksum).toString()) && !Intrinsics2.areEqual(checksum, "_")) {
                            // Only http(s) content URLs yield a resource; any other scheme is
                            // logged and gets the default.
                            if (contentUri.asString().matches("(?i)https?://.*")) {
                                // The resource key is the whole encoded URI, while the descriptor
                                // carries the decoded URL, the checksum and the lens ID.
                                ContentUri resourceUri = ContentUris.parse(uri.toASCIIString());
                                ContentUri httpsUri = contentUri;
                                Intrinsics2.checkNotNullExpressionValue(lensId, "lensId");
                                NonBlankText identifier = new NonBlankText(lensId);
                                Publisher3 fetch = Publisher3.just(new ContentDescriptor(httpsUri, checksum, identifier, null));
                                return new Resolvable(resourceUri, fetch, checksum);
                            }
                            AbuseMonitoringLogger.dispatcher.wtf("LensContentHttpResourceFactory",
                                    "Decoded URI [" + uri + "] is missing HTTPS URL path param");
                        } else {
                            AbuseMonitoringLogger.dispatcher.wtf("LensContentHttpResourceFactory",
                                    "Decoded URI [" + uri + "] is missing checksum path param");
                        }
                    }
                }
            }
            return DefaultOptionsHolder.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as UnsupportedEncodingException from encode or decode,
            // leave this method unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked encoding exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw sneakyThrow(...) while the exception keeps
        // its own type.
        throw (T) thrown;
    }
}
