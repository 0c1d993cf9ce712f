/*
 * Looks up content in a blob store under the resolvable's cache key and accepts it only if its
 * SHA-256 matches the checksum the content descriptor expects. resolveAsync, reached through
 * apply, wraps readCachedContent in a callable-backed publisher and moves it onto the resolver's
 * single scheduler, so opening, reading and hashing happen there rather than on the caller's
 * thread. readCachedContent returns UnitValue2.INSTANCE only when a reader exists, an expected
 * checksum is given and the Base64 text of the computed digest equals it; every other path yields
 * null. A mismatch is logged and also published as a ValidationFailure on the resolver's events
 * subject.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.common.hash.HashingInputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CachedResourceResolver implements ValueMapper2 {
    public final Resolvable resolvable;
    public final ExternalCacheDirectory resolver;

    public CachedResourceResolver(Resolvable resolvable, ExternalCacheDirectory resolver) {
        this.resolvable = resolvable;
        this.resolver = resolver;
    }

    public static final UnitValue2 readCachedContent(ExternalCacheDirectory resolver, Resolvable resolvable, ContentDescriptor contentDescriptor) throws IOException {
        Preconditions5.checkNotNullParameter(resolver, "this$0");
        Preconditions5.checkNotNullParameter(resolvable, "$resolvable");
        Preconditions5.checkNotNullParameter(contentDescriptor, "$content");
        BlobStoreReader reader = resolver.blobStore.openReader(resolvable.cacheKey);
        AbuseMonitoringLogger.dispatcher.debug("HttpResourceResolver", "Cache key [" + resolvable.cacheKey + "] reader: [" + reader + "]");
        UnitValue2 unitValue2 = null;
        // A null reader means nothing is stored under this key, so no hashing is attempted.
        if (reader == null) {
            return null;
        }
        String expected = contentDescriptor.sha256;
        // Without an expected checksum the content cannot be checked, so the else branch closes
        // the reader and reports no result.
        if (expected != null) {
            String computed;
            try {
                InputStream inputStream = reader.inputStream;
                BufferedInputStream bufferedInputStream;
                // An already buffered stream is used as it is; any other stream is wrapped with an
                // 8192-byte buffer.
                if (inputStream instanceof BufferedInputStream) {
                    bufferedInputStream = (BufferedInputStream) inputStream;
                } else {
                    bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                }
                try {
                    int startTime = ProcessStart.startTimeMillis;
                    HashingInputStream hashingInputStream = new HashingInputStream(Hashing.sha256(), bufferedInputStream);
                    byte[] buffer = new byte[8192];
                    // The loop body is empty because reading to the end of the stream is what
                    // feeds every byte through the digest.
                    while (hashingInputStream.read(buffer) != -1) {
                    }
                    HashCode hashCode = hashingInputStream.hash();
                    Preconditions5.checkNotNullExpressionValue(hashCode, "hashingInputStream.hash()");
                    // The 32-byte digest is compared as Base64 text, so the expected sha256 has to
                    // be in the same encoding that Base64Codec.DEFAULT produces.
                    computed = Base64Codec.DEFAULT.encode(hashCode.asBytes());
                } catch (Throwable th) {
                    Closeables.closeSuppressed(bufferedInputStream, th);
                    throw th;
                }
                Closeables.closeSuppressed(bufferedInputStream, null);
            } catch (Throwable th) {
                Closeables.closeSuppressed(reader, th);
                throw th;
            }
            Closeables.closeSuppressed(reader, null);
            // On a mismatch unitValue2 stays null, so the caller gets no result and listeners on
            // events learn the computed checksum.
            if (!Preconditions5.areEqual(computed, expected)) {
                AbuseMonitoringLogger.dispatcher.warning("HttpResourceResolver",
                        MessageFormatter.appendAndClose(new StringBuilder("Checksum [").append(computed).append("] for cache key [")
                                .append(resolvable.cacheKey).append("] does not match expected checksum ["), contentDescriptor.sha256, ']'));
                PublishSubject2 publishSubject2 = resolver.events;
                Preconditions5.checkNotNullExpressionValue(computed, "computedHash");
                publishSubject2.onNext(new ValidationFailure(contentDescriptor, computed));
            } else {
                unitValue2 = UnitValue2.INSTANCE;
            }
            if (unitValue2 == null) {
                reader.close();
                return null;
            }
            return unitValue2;
        } else {
            reader.close();
            return null;
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object obj) {
        return resolveAsync((ContentDescriptor) obj);
    }

    /**
     * The lambda captures the two fields as locals and calls readCachedContent for the given
     * descriptor.
     */
    public final UpstreamSource resolveAsync(ContentDescriptor contentDescriptor) {
        Preconditions5.checkNotNullParameter(contentDescriptor, "content");
        ExternalCacheDirectory resolver = this.resolver;
        Resolvable resolvable = this.resolvable;
        Publisher3 fromCallable = CallableSingles.fromCallable(() -> {
            return readCachedContent(resolver, resolvable, contentDescriptor);
        });
        String cacheKey = this.resolvable.cacheKey;
        // subscribeOn places the callable's work on the resolver's single scheduler.
        return fromCallable.subscribeOn(this.resolver.schedulers.singleScheduler);
    }
}
