/*
 * Downloads a content descriptor's URI over HTTP into the environment's blob store under the
 * resolvable's cache key. It can transform the body with the descriptor's cipher and can check a
 * SHA-256 digest of the stored bytes. resolve wraps the static fetchAndCache in a deferred single
 * that is subscribed on the environment's scheduler, and apply lets the class act as a mapper from
 * ContentDescriptor to that source. fetchAndCache posts cache-miss and download-requested events,
 * then DownloadFailed, ValidationFailure or DownloadSuccess depending on how the download ends. On
 * success it moves statusSubject from LoadingState to FinishedState.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.common.hash.HashingOutputStream;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

public final class HttpResourceResolver implements ValueMapper2 {
    public final ExternalCacheDirectory environment;
    public final Resolvable resolvable;
    public final LensesRxFactory statusSubject;

    public HttpResourceResolver(
            LensesRxFactory statusSubject,
            ExternalCacheDirectory environment,
            Resolvable resolvable) {
        this.environment = environment;
        this.resolvable = resolvable;
        this.statusSubject = statusSubject;
    }

    /**
     * Runs the whole download synchronously on the calling thread. Every failure, checked or
     * unchecked, reaches the outer catch and leaves through rethrowUnchecked as the same
     * throwable, so callers see the original type, such as IOException for a bad status.
     */
    public static final Unit3 fetchAndCache(Resolvable resolvable, final ContentDescriptor content, LensesRxFactory statusSubject, ExternalCacheDirectory environment) throws IOException, InterruptedException, GeneralSecurityException {
        try {
            Intrinsics2.checkParameter(resolvable, "$resolvable");
            Intrinsics2.checkParameter(content, "$content");
            Intrinsics2.checkParameter(statusSubject, "$statusSubject");
            Intrinsics2.checkParameter(environment, "this$0");
            AbuseMonitoringLogger.dispatcher.verbose("HttpResourceResolver", "Cache file for key [" + resolvable.cacheKey + "] does not exist, requesting it from [" + content.uri + "]");
            // The loading state is emitted before any network work, so observers see it even when
            // the URL is later rejected.
            statusSubject.onNext(new LoadingState(NoOpCallback.INSTANCE));
            environment.events.onNext(new CacheMissResult(resolvable));
            environment.events.onNext(new DownloadRequested(content));

            HttpRequestBuilder requestBuilder = new HttpRequestBuilder();

            String url = content.uri.value;
            // A null URI value fails here, before any request is built; the outer catch rethrows
            // it unchanged.
            if (url == null) {
                throw new NullPointerException("url == null");
            }

            // Silently replace web socket URLs with HTTP URLs.
            if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                url = "http:" + url.substring(3);
            } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                url = "https:" + url.substring(4);
            }

            HttpUrlBuilder parser = new HttpUrlBuilder();
            // Any parse result other than SUCCESS leaves parsedUrl null, which skips the request
            // and ends in the IllegalArgumentException at the bottom.
            ParsedUrl parsedUrl = parser.parse(null, url) == ParseResult.SUCCESS
                    ? parser.build()
                    : null;
            if (parsedUrl != null) {
                requestBuilder.url = parsedUrl;
                HttpRequest request = new HttpRequest(requestBuilder);
                // Timing starts before the call executes, so the reported duration covers the
                // network exchange, the cipher transform and the cache write.
                long downloadStartMs = environment.clock.now(TimeUnit.MILLISECONDS);
                // The network type is read once here and reused in both the DownloadFailed and
                // DownloadSuccess events.
                NetworkType networkType = ((NetworkStatus) environment.networkTypeSource.get()).type;
                HttpClientConfig client = environment.httpClient;
                HttpCall call = new HttpCall(client, request, false);
                call.listener = client.eventListenerFactory.listener;
                // The executed flag is checked and set under the call's lock, so a call object
                // runs at most once and a second attempt throws.
                synchronized (call) {
                    if (call.executed) {
                        throw new IllegalStateException("Already Executed");
                    }
                    call.executed = true;
                }
                call.callStackTrace = new Throwable("response.body().close()");
                HttpResponse response;
                try {
                    // The call is registered with the dispatcher before fetching and must be
                    // reported finished on both paths. The catch does this on failure and then
                    // rethrows; the line after the block does it on success.
                    client.dispatcher.executed(call);
                    response = call.fetchResponse();
                } catch (Throwable e) {
                    call.client.dispatcher.finished(call);
                    throw e;
                }
                client.dispatcher.finished(call);

                long byteCount;
                try {
                    int statusCode = response.code;
                    // Only codes 200 to 299 count as success. A 304 or 404, for example, posts
                    // DownloadFailed with that code and throws IOException, and the enclosing
                    // catch still closes the response.
                    if (!(statusCode >= 200 && statusCode < 300)) {
                        environment.events.onNext(new DownloadFailed(content, networkType, statusCode));
                        throw new IOException("Failed to fetch [" + content.uri + "], error code [" + response.code + "]");
                    }
                    HttpBody responseBody = response.body;
                    if (responseBody == null) {
                        throw new IllegalStateException("No response body available for [" + content.uri + "]");
                    }
                    BlobStoreWriter writer = null;
                    // openWriter is retried with no delay until it returns a non-null writer.
                    // Apart from an exception, the interrupt check on each pass is the only way
                    // out without a writer.
                    while (writer == null) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException("Interrupted while trying to acquire a writer for key [" + resolvable.cacheKey + "]");
                        }
                        writer = environment.blobStore.openWriter(resolvable.cacheKey);
                    }
                    AbuseMonitoringLogger.dispatcher.verbose("HttpResourceResolver", "Writing content for key [" + resolvable.cacheKey + "] with writer: " + writer);
                    try {
                        OutputStream writerStream = writer.outputStream;
                        // An already buffered writer stream is reused; any other stream is wrapped
                        // with an 8192-byte buffer.
                        BufferedOutputStream bufferedStream = writerStream instanceof BufferedOutputStream
                                ? (BufferedOutputStream) writerStream
                                : new BufferedOutputStream(writerStream, 8192);
                        // The digest covers the bytes as written to the cache. When a cipher is
                        // set, the expected sha256 must therefore be the digest of the transformed
                        // bytes, not of the downloaded body.
                        HashingOutputStream hashingOutputStream = new HashingOutputStream(Hashing.sha256(), bufferedStream);
                        try {
                            ParcelableCipher encryptionAlgorithm = content.encryptionAlgorithm;
                            if (encryptionAlgorithm != null) {
                                // With a cipher, the whole body is read into memory before the
                                // transform, and byteCount is the length of the transformed bytes.
                                byte[] bytes = responseBody.bytes();
                                Intrinsics2.checkExpressionValue(bytes, "body.bytes()");
                                byte[] encryptedBytes = encryptionAlgorithm.transform(bytes);
                                byteCount = encryptedBytes.length;
                                hashingOutputStream.write(encryptedBytes);
                            } else {
                                // Without a cipher, byteCount is the body's declared content
                                // length, not a count of the bytes actually copied.
                                byteCount = responseBody.contentLength();
                                InputStream inputStream = responseBody.byteStream();
                                Intrinsics2.checkExpressionValue(inputStream, "body.byteStream()");
                                StreamUtils.copyStream(inputStream, hashingOutputStream);
                            }
                            // The expected value is compared as the standard Base64 of the digest
                            // bytes. On a mismatch ValidationFailure is posted and nothing is
                            // reported as ready.
                            final String sha256 = content.sha256;
                            if (sha256 != null) {
                                HashCode hash = hashingOutputStream.hash();
                                Intrinsics2.checkExpressionValue(hash, "hashingOutputStream.hash()");
                                String encodedHash = Base64Codec.standard.encode(hash.asBytes());
                                if (!Intrinsics2.areEqual(encodedHash, sha256)) {
                                    Intrinsics2.checkExpressionValue(encodedHash, "computedHash");
                                    environment.events.onNext(new ValidationFailure(content, encodedHash));
                                    throw new IllegalStateException("Expected checksum [" + content.sha256 + "] but got [" + encodedHash + "] for content from [" + content.uri + "]");
                                }
                            }
                        } catch (Throwable e) {
                            // Closing is nested: the hashing stream first, then the writer, then
                            // the response, each closed on both paths. On the failure path the
                            // pending throwable is passed along and then rethrown.
                            Closeables.closeSuppressed(hashingOutputStream, e);
                            throw e;
                        }
                        Closeables.closeSuppressed(hashingOutputStream, null);
                    } catch (Throwable e) {
                        Closeables.closeSuppressed(writer, e);
                        throw e;
                    }
                    Closeables.closeSuppressed(writer, null);
                } catch (Throwable e) {
                    Closeables.closeSuppressed(response, e);
                    throw e;
                }
                Closeables.closeSuppressed(response, null);

                // A byteCount of Long.MIN_VALUE is treated as having no size and ends in
                // IllegalStateException instead of a success event.
                if (byteCount != Long.MIN_VALUE) {
                    long durationMs = environment.clock.now(TimeUnit.MILLISECONDS) - downloadStartMs;
                    AbuseMonitoringLogger.dispatcher.verbose("HttpResourceResolver", "Resolved content from [" + content.uri + "}] with a size of [" + byteCount + "] bytes in [" + durationMs + "ms]");
                    environment.events.onNext(new DownloadSuccess(content, networkType, durationMs, byteCount));
                    // FinishedState is emitted only after DownloadSuccess has been posted to the
                    // events subject.
                    statusSubject.onNext(FinishedState.INSTANCE);
                    return Unit3.INSTANCE;
                }
                throw new IllegalStateException("Expected content from [" + content.uri + "] to have a size");
            }
            throw new IllegalArgumentException("unexpected url: " + url);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Nothing is fetched until the returned source is subscribed. The work runs on
     * subscribeScheduler and results arrive there. Errors reach ResolveErrorConsumer before they
     * propagate.
     */
    public final UpstreamSource resolve(final ContentDescriptor content) {
        Intrinsics2.checkParameter(content, "content");

        // The fields are copied into final locals that the deferred lambda captures.
        final Resolvable resolvable = this.resolvable;
        final LensesRxFactory statusSubject = this.statusSubject;
        final ExternalCacheDirectory environment = this.environment;

        // Each resolve call builds its own error consumer, bound to this content and this status
        // subject.
        final ResolveErrorConsumer onError = new ResolveErrorConsumer(content, this.statusSubject);
        // The error consumer sees a failure before it reaches the subscriber.
        Publisher3 publisher = CallableSingles.fromCallable(() -> {
            try {
                return fetchAndCache(resolvable, content, statusSubject, environment);
            } catch (Throwable e) {
                onError.accept(e);
                throw e;
            }
        });
        String cacheKey = this.resolvable.cacheKey;
        return publisher.subscribeOn(this.environment.subscribeScheduler);
    }

    @Override
    public final Object apply(Object o) {
        // An argument that is not a ContentDescriptor fails with ClassCastException.
        return this.resolve((ContentDescriptor) o);
    }

    // Throws the given throwable as is, without declaring or wrapping a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
