package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * The lens core's resource manager: opens content uris through the resource resolver and keeps
 * each one open while any Response handed out for it is undisposed (ContentDisposer closes it
 * five seconds after the last one).
 */
public final class DefaultCoreResourceManager implements LensSourceResolver {
    public final LensDataSource resourceResolver;
    public final SchedulerProvider3 qualifiedSchedulers;
    // ContentUri -> ManagedContent; ContentDisposer takes an entry out when it closes it.
    public final ConcurrentHashMap contents = new ConcurrentHashMap();

    public DefaultCoreResourceManager(LensDataSource resourceResolver, SchedulerProvider3 qualifiedSchedulers) {
        Preconditions5.checkNotNullParameter(resourceResolver, "resourceResolver");
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.resourceResolver = resourceResolver;
        this.qualifiedSchedulers = qualifiedSchedulers;
    }

    @Override
    public final AbstractSource5 resolveAsync(UriSource uriSource) {
        Preconditions5.checkNotNullParameter(uriSource, "uriSource");
        AbstractIntBaseAlt uri = uriSource.getUri();
        if (!(uri instanceof ContentUri)) {
            // Only content is held open; other uris need nothing kept.
            return AbstractSource5.just(new Response(uri, false, Disposables2.disposed()));
        }
        ContentUri contentUri = (ContentUri) uri;
        // Each subscriber takes its own reference, or opens the content if none is held.
        return AbstractSource5.defer(() -> {
            Response held = reuse(contentUri);
            return held != null ? AbstractSource5.just(held) : open(contentUri);
        });
    }

    public final AbstractSource5 open(ContentUri contentUri) {
        Publisher3 session = this.resourceResolver.createSession(
                new SessionRequest(new ContentUriSource(contentUri), SessionOptions.DEFAULT, false));
        return new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                session.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        Response response;
                        try {
                            response = manage(contentUri, (FrameHolder) value);
                        } catch (Throwable e) {
                            observer.onError(e);
                            return;
                        }
                        observer.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onError(new FileNotFoundException("No content for " + contentUri));
                    }
                });
            }
        }.subscribeOn(this.qualifiedSchedulers.ioScheduler);
    }

    /** Hands out another reference to content that is still open, or null. */
    public final Response reuse(ContentUri uri) {
        ManagedContent content = (ManagedContent) this.contents.get(uri);
        if (content == null) {
            return null;
        }
        content.resource.restore();
        // A close that ran before the restore has taken the entry out: the content is gone.
        if (this.contents.get(uri) != content) {
            return null;
        }
        return new Response(content.location, content.isSingleFile, content.resource);
    }

    public final Response manage(ContentUri uri, FrameHolder holder) {
        if (!(holder instanceof WithContentOpened)) {
            return new Response(uri, false, Disposables2.disposed());
        }
        ResourceResolver2 opener = ((WithContentOpened) holder).openContent();
        // Content stored in a file (downloaded content) is handed on as that file.
        AbstractIntBaseAlt location = opener instanceof FileResourceOpener ? ((FileResourceOpener) opener).originUri : uri;
        RefCountedResource resource = new RefCountedResource(uri, new ContentDisposer(this, opener, uri, this.qualifiedSchedulers));
        ManagedContent content = new ManagedContent(resource, true, location);
        // No lock here: ContentDisposer locks itself, then contents.
        while (this.contents.putIfAbsent(uri, content) != null) {
            // Opened twice at once: the first one stays while it is still open.
            Response held = reuse(uri);
            if (held != null) {
                opener.close();
                return held;
            }
        }
        AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "opened content for " + uri);
        return new Response(location, true, resource);
    }

    @Override
    public final ResolvedSource resolve(UriSource uriSource) throws IOException {
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        resolveAsync(uriSource).subscribe(value -> {
            result[0] = value;
            done.countDown();
        }, error -> {
            result[1] = error;
            done.countDown();
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (result[1] != null) {
            Throwable error = (Throwable) result[1];
            throw error instanceof IOException ? (IOException) error : new IOException(error);
        }
        return (ResolvedSource) result[0];
    }

    @Override
    public final AbstractIntBaseAlt toUri(UriKey uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        return new ContentUri(uri.uri);
    }
}
