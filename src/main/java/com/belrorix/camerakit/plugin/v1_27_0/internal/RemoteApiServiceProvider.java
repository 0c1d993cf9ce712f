/*
 * Turns a list of lenses into a stream of remote API services for the first lens. It reads that
 * lens's RemoteApiInfo spec IDs from its feature metadata and creates a service from each factory
 * whose supported IDs overlap them. It then emits the list of (supported IDs, service) pairs and
 * closes those services when the subscription is disposed. If there are no spec IDs, the stream
 * emits an empty list and completes. Otherwise it emits once and does not complete, so the
 * services stay open until disposal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemoteApiServiceProvider implements ValueMapper2 {
    public final LensSource4 component;
    public final NonBlankText lensId;

    public RemoteApiServiceProvider(LensSource4 component, NonBlankText lensId) {
        this.component = component;
        this.lensId = lensId;
    }

    public static final void emitRemoteApiServices(Lens internalLens, LensSource4 component, NonBlankText lensId, Emitter2 emitter) {
        LensImpl publicLens = LensMappers.toPublicLens(internalLens);
        // The attributes lookup by class may yield null, which leaves the spec IDs empty.
        ValueHolder8 attributes = (ValueHolder8) internalLens.attributes.apply(new KClassImpl(ValueHolder8.class));
        Set lensRemoteApiSpecIds = EmptySet2.INSTANCE;
        if (attributes != null) {
            Map extensions = attributes.featureMetadata;
            if (extensions != null) {
                byte[] bytes = (byte[]) extensions.get("type.googleapis.com/com.belrorix.camerakit.v3.features.RemoteApiInfo");
                if (bytes != null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        IndexedList apiSpecIds = ApiSpecIdsMessage.parseFrom(bytes).getApiSpecIdsList();
                        lensRemoteApiSpecIds = CollectionUtils2.toSet(apiSpecIds);
                    } catch (ProtoParseException e) {
                        AbuseMonitoringLogger.dispatcher.error("RemoteApiServiceUriDataHandler", e, "Failure while parsing RemoteApiInfo");
                    }
                }
            }
        }
        if (lensRemoteApiSpecIds.isEmpty()) {
            SubscriberRef sink = (SubscriberRef) emitter;
            sink.onNext(EmptyList2.INSTANCE);
            sink.onComplete();
        } else {
            Iterable factories = component.remoteApiServiceFactories;
            ArrayList specIdsWithServices = new ArrayList<>();
            for (LensesComponent.RemoteApiService.Factory factory : (Iterable<LensesComponent.RemoteApiService.Factory>) factories) {
                Set<String> supportedApiSpecIds = factory.getSupportedApiSpecIds();
                // Intersects a mutable copy so the factory's own set is left untouched. For
                // example, if the factory supports {a, b} and the lens lists {b, c}, the copy
                // becomes {b}, which is non-empty, so a service is created.
                Collection commonSpecIds = CollectionUtils2.toMutableSet(supportedApiSpecIds);
                commonSpecIds.retainAll(lensRemoteApiSpecIds);
                if (!commonSpecIds.isEmpty()) {
                    // The pair keeps the factory's full supported set, {a, b} in the example, not
                    // the intersection.
                    Set<String> serviceSpecIds = factory.getSupportedApiSpecIds();
                    LensesComponent.RemoteApiService service = factory.createFor(publicLens);
                    AbuseMonitoringLogger.dispatcher.info("RemoteApiServiceUriDataHandler",
                            "Created RemoteApiService for lens with ID [" + lensId + "] and API spec IDs " + lensRemoteApiSpecIds + ": "
                            + service);
                    specIdsWithServices.add(new LensOption(serviceSpecIds, service));
                }
            }
            Set lensSpecIds = lensRemoteApiSpecIds;
            // Closes every created service once the emitter is disposed.
            Disposable2 closer = Disposables2.fromRunnable(() -> closeRemoteApiServices(specIdsWithServices, lensId, lensSpecIds));
            SubscriberRef sink = (SubscriberRef) emitter;
            // The closer is attached before emission, so services handed downstream are closed on
            // any later disposal.
            DisposableHelper.set(sink, closer);
            sink.onNext(specIdsWithServices);
        }
    }

    /**
     * Closes each service in list order and logs it with the lens ID and the lens's spec IDs.
     */
    public static final void closeRemoteApiServices(List specIdsWithServices, NonBlankText lensId, Set lensRemoteApiSpecIds) {
        Iterator iterator = specIdsWithServices.iterator();
        while (iterator.hasNext()) {
            Object obj = ((LensOption) iterator.next()).second;
            LensesComponent.RemoteApiService remoteApiService = (LensesComponent.RemoteApiService) obj;
            remoteApiService.close();
            AbuseMonitoringLogger.dispatcher.info("RemoteApiServiceUriDataHandler", "Closed RemoteApiService for lens with ID [" + lensId + "] and API spec IDs " + lensRemoteApiSpecIds + ": " + obj);
        }
    }

    public final Publisher2 observeRemoteApiServices(List list) {
        Intrinsics2.checkNotNullParameter(list, "internalLenses");
        // Only the first lens is used. Any other lenses in the list are ignored.
        Lens lens = (Lens) CollectionUtils2.firstOrNull(list);
        if (lens == null) {
            return EmptyResult.INSTANCE;
        }
        LensSource4 component = this.component;
        NonBlankText lensId = this.lensId;
        // The emit logic runs again on every subscription, so each subscriber gets its own newly
        // created services.
        return Observable2.create(emitter -> emitRemoteApiServices(lens, component, lensId, emitter));
    }

    @Override
    public final Object apply(Object obj) {
        return observeRemoteApiServices((List) obj);
    }
}
