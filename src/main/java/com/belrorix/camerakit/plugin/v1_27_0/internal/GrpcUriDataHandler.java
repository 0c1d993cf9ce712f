package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Answers the lens requests for the built-in remote services (geo storage, location markers) with
 * gRPC calls on the session's channel: requests go in through the sink, answers come out of the
 * responses stream, failures as error responses.
 */
public final class GrpcUriDataHandler implements Lifecycle2 {
    public static final Set URIS = Collections.unmodifiableSet(new HashSet(Arrays.asList(
            "https://gcp.api.example/games.api.geostorage/games.services.GeoStorage/ReadGeoData",
            "https://gcp.api.example/games.api.geostorage/games.services.GeoStorage/QueryGeoData",
            "https://us-central1-gcp.api.example/marker-metadata/markers")));

    public final SchedulerProvider3 qualifiedSchedulers;
    public final NoNetworkTransformerProvider responseTransformer;
    /** The service stubs, made when a call is subscribed rather than here. */
    public final AbstractSource5 geoStorageSource;
    public final AbstractSource5 markersSource;
    public final PublishSubject2 subject;
    public final SynchronizedLazy2 responses$delegate;
    public volatile boolean disposed;

    public GrpcUriDataHandler(ApplicationInfoHolder channel, SchedulerProvider3 qualifiedSchedulers,
            NoNetworkTransformerProvider responseTransformer) {
        Intrinsics2.checkNotNullParameter(channel, "channel");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(responseTransformer, "responseTransformer");
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.geoStorageSource = AbstractSource5.fromCallable(() -> new DefaultStub(channel, CallOptions.DEFAULT));
        this.markersSource = AbstractSource5.fromCallable(() -> new DefaultStub(channel, CallOptions.DEFAULT));
        this.subject = PublishSubject2.create();
        this.responses$delegate = LazyProvider.of(new LazyStreamProvider(this));
    }

    /**
     * Makes the blocking call named callName with the request's bytes when subscribed, and answers
     * with the response's bytes in the request's content type.
     */
    public static final AbstractSource5 call(GrpcUriDataHandler handler, DefaultStub stub, UriRequest2 request,
            String callName, BinaryFunction2 processRequest) {
        Intrinsics2.checkNotNullParameter(callName, "callName");
        return AbstractSource5.fromCallable(() -> {
            LiteMessage response = (LiteMessage) processRequest.combine(stub, request.data);
            return new TextResponse(request.id, request.uri, "", response.toByteArray(), request.contentType,
                    ConfigDefaults.DEFAULT);
        });
    }

    @Override
    public final Sink2 getSink() {
        return request -> this.subject.onNext(request);
    }

    @Override
    public final Observable2 getResponses() {
        return (Observable2) this.responses$delegate.getValue();
    }

    @Override
    public final boolean isActive(UriRequest2 request) {
        Intrinsics2.checkNotNullParameter(request, "request");
        return URIS.contains(request.uri);
    }

    @Override
    public final void close2() {
        dispose();
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.subject.onComplete();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
