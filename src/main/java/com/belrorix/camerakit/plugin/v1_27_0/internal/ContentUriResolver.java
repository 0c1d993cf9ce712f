/*
 * Serves lens data from content URIs whose authority differs from the internal base URI, using a
 * ContentResolver. resolveUri picks out those ContentUriSource payloads and returns NoKey for
 * everything else. observeSnapshots and createSession both call it and act only when the result is
 * a ContentUri. The first reports a finished state at once, and the second defers opening a
 * ContentUriDataSource to a callable. Any other result gives an empty observable or a null
 * supplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentResolver;
import android.net.Uri;

import java.net.URI;

public final class ContentUriResolver implements LensDataSource {
    public final ContentResolver contentResolver;
    public final URI internalBaseContentUri;
    public final ValueMapper4 uriConverter;

    public ContentUriResolver(ContentResolver contentResolver, URI uri, ValueMapper4 uriConverter) {
        // Only the converter is checked here; it is reported under the name toAndroidUri.
        Preconditions5.checkNotNullParameter(uriConverter, "toAndroidUri");
        this.contentResolver = contentResolver;
        this.internalBaseContentUri = uri;
        this.uriConverter = uriConverter;
    }

    @Override
    public final Observable2 observeSnapshots(ArityFunction payload) {
        Preconditions5.checkNotNullParameter(payload, "payload");
        AbstractIntBaseAlt uri = resolveUri(payload);
        // Content behind a content URI is at hand, so its load state is finished at once.
        return uri instanceof ContentUri ? Observable2.just(FinishedState.INSTANCE) : EmptyResult.INSTANCE;
    }

    @Override
    public final Publisher3 createSession(SessionRequest request) {
        Preconditions5.checkNotNullParameter(request, "request");
        AbstractIntBaseAlt uri = resolveUri(request.payload);
        // createStream runs inside the callable rather than here, and uri is captured from the
        // instanceof check, so the cast in createStream holds.
        return uri instanceof ContentUri ? CallableSingles.fromCallable(() -> createStream(this, uri, request)) : NullSupplier.INSTANCE;
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction payload) {
        Preconditions5.checkNotNullParameter(payload, "payload");
        if (payload instanceof ContentUriSource) {
            ContentUriSource source = (ContentUriSource) payload;
            String uri = URI.create(source.uri.asString()).getAuthority();
            String authority = this.internalBaseContentUri.getAuthority();
            // The base URI must have an authority, or this check throws.
            Preconditions5.checkNotNullExpressionValue(authority, "internalBaseContentUri.authority");
            // Content from the internal authority is not served here.
            if (!StringUtils.equals(uri, authority)) {
                return source.uri;
            }
        }
        // Payloads of other types, and URIs on the internal authority, both resolve to NoKey.
        return NoKey.INSTANCE;
    }

    public static final FrameHolder createStream(ContentUriResolver resolver, AbstractIntBaseAlt uri, SessionRequest request) {
        Preconditions5.checkNotNullParameter(resolver, "this$0");
        Preconditions5.checkNotNullParameter(uri, "$uri");
        Preconditions5.checkNotNullParameter(request, "$request");
        // The cast relies on the caller having checked for ContentUri. The converter turns the URI
        // into an Android Uri.
        ContentUriDataSource contentUriDataSource = new ContentUriDataSource(resolver.contentResolver, (Uri) resolver.uriConverter.map(((ContentUri) uri).asString()));
        // The opened content carries the data source, the original uri and the request payload
        // together.
        return new WithContentOpened(contentUriDataSource, uri, request.payload);
    }
}
