package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.io.ResourceResolver;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches requested lens assets ahead of use: each batch of requests is mapped to uris that are
 * opened through the resource resolver, which downloads and caches them. A failed request goes to
 * the error handler; the others go on.
 */
public final class LensesAppModule implements ActionFunction {
    public final ResourceResolver resourceResolver;
    /** Where requests are fetched; null fetches them where they arrive. */
    public final TaskScheduler scheduler;
    public final ValueMapper4 uriMapper;
    public final ErrorConsumer2 errorHandler;

    public LensesAppModule(ResourceResolver resourceResolver, TaskScheduler scheduler, ValueMapper4 uriMapper,
            ErrorConsumer2 errorHandler) {
        Preconditions5.checkNotNullParameter(resourceResolver, "resourceResolver");
        Preconditions5.checkNotNullParameter(uriMapper, "uriMapper");
        Preconditions5.checkNotNullParameter(errorHandler, "errorHandler");
        this.resourceResolver = resourceResolver;
        this.scheduler = scheduler;
        this.uriMapper = uriMapper;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object map(Object upstream) {
        Observable2 requests = (Observable2) upstream;
        Preconditions5.checkNotNullParameter(requests, "requests");
        if (scheduler != null) {
            requests = requests.observeOn(scheduler);
        }
        return requests.subscribe(batch -> {
            for (Object request : (Iterable) batch) {
                fetch(request);
            }
        }, errorHandler::accept);
    }

    public final void fetch(Object request) {
        try (InputStream stream = resourceResolver.openStream(String.valueOf(uriMapper.map(request)))) {
            // Opening is enough: the resolver stores what it fetches.
        } catch (IOException | RuntimeException e) {
            errorHandler.accept(e);
        }
    }
}
