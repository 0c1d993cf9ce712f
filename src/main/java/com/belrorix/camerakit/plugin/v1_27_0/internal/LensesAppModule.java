package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fetches requested lens assets ahead of use: each request of a batch (a payload, or a lens for its
 * assets) is opened as a prefetch session of the lenses storage, which downloads and caches it. A failed request goes to
 * the error handler; the others go on.
 */
public final class LensesAppModule implements ActionFunction {
    public final LensDataSource resourceResolver;
    /** Where requests are fetched; null fetches them where they arrive. */
    public final TaskScheduler scheduler;
    public final ValueMapper4 uriMapper;
    public final ErrorConsumer2 errorHandler;

    public LensesAppModule(LensDataSource resourceResolver, TaskScheduler scheduler, ValueMapper4 uriMapper,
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
        try {
            Object mapped = uriMapper.map(request);
            if (mapped instanceof Lens) {
                // An asset request names the lens: its remote assets are fetched as its dependencies.
                EntryWrapper dependencyOf = new EntryWrapper((Lens) mapped);
                for (Object item : ((Lens) mapped).assets) {
                    prefetch((ArityFunction) dependencyOf.map(item));
                }
            } else {
                prefetch((ArityFunction) mapped);
            }
        } catch (RuntimeException e) {
            errorHandler.accept(e);
        }
    }

    public final void prefetch(ArityFunction payload) {
        // Only the stored copy is wanted, so the opened content is released at once.
        resourceResolver.createSession(new SessionRequest(payload, SessionOptions.DEFAULT, true)).toObservable()
                .subscribe(opened -> {
                    if (opened instanceof Disposable2) {
                        ((Disposable2) opened).dispose();
                    }
                }, errorHandler::accept);
    }
}
