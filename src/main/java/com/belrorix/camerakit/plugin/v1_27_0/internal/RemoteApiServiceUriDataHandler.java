/*
 * Routes a lens URI request to remote API services. apply receives pairs of (API spec id set,
 * service) and builds one stream for each service whose set contains apiSpecSetId, then merges
 * them. Each stream, on subscribe, calls subscribeRemoteApi, which sends a service Request with
 * the filtered metadata. The kind of Call returned decides when the stream completes. Responses
 * come back through emitResponse as TextResponse values tagged with a numeric status. An
 * AtomicLong shared by the service callback and subscribeRemoteApi counts responses, so responses
 * that arrive after an Answered call are dropped with a warning.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class RemoteApiServiceUriDataHandler implements ValueMapper2 {

    public final String apiSpecSetId;
    public final UriRequest2 request;
    public final String endpointRefId;
    public final LensSource4 handler;

    public RemoteApiServiceUriDataHandler(
            String apiSpecSetId,
            UriRequest2 request,
            String endpointRefId,
            LensSource4 handler
    ) {
        this.apiSpecSetId = apiSpecSetId;
        this.request = request;
        this.endpointRefId = endpointRefId;
        this.handler = handler;
    }

    /**
     * Example: with apiSpecSetId "a" and pairs ({"a","b"}, s1) and ({"c"}, s2), only s1 gets a
     * stream, and the result merges that single stream. With no match, the result is
     * NoOpCallback.INSTANCE.
     */
    public final BaseStream apply(List specIdsWithServices) {
        Preconditions5.checkNotNullParameter(specIdsWithServices, "specIdsWithServices");
        // Copies the fields into locals so that the emitter lambda captures these values.
        String apiSpecSetId = this.apiSpecSetId;
        UriRequest2 request = this.request;
        String endpointRefId = this.endpointRefId;
        LensSource4 lensSource = this.handler;
        ArrayList obsList = new ArrayList();
        for (LensOption pair : (List<LensOption>) specIdsWithServices) {
            Set apiSpecIds = (Set) pair.first;
            LensesComponent.RemoteApiService remoteApiService = (LensesComponent.RemoteApiService) pair.second;
            BaseStream apiObs = null;
            if (apiSpecIds.contains(apiSpecSetId)) {
                // The lambda passes this pair's service, so each stream talks only to its own
                // service.
                apiObs = BaseStream.create(emitter -> RemoteApiServiceUriDataHandler.subscribeRemoteApi(request, apiSpecSetId, endpointRefId, remoteApiService, lensSource, emitter), BackpressureMode.LATEST);
            }
            if (apiObs != null) {
                obsList.add(apiObs);
            }
        }
        BaseStream merged;
        // Empty input, or input where no set contains apiSpecSetId, falls to the else branch
        // instead of merging zero streams.
        if (!obsList.isEmpty()) {
            BaseStream[] streams = (BaseStream[]) obsList.toArray(new BaseStream[0]);
            merged = BaseStream.merge(Arrays.copyOf(streams, streams.length));
        } else {
            int bufferSize = BaseStream.BUFFER_SIZE;
            merged = NoOpCallback.INSTANCE;
        }
        return merged;
    }

    @Override
    public final Object apply(Object specIdsWithServices) {
        return apply((List) specIdsWithServices);
    }

    /**
     * Builds the service request and calls the service. It then completes, checks or keeps the
     * emitter depending on the Call returned; any exception thrown by process is turned into a
     * single error response.
     */
    public static final void subscribeRemoteApi(final UriRequest2 request, final String apiSpecSetId, final String endpointRefId, final LensesComponent.RemoteApiService remoteApiService, final LensSource4 handler, final ResourceHandle emitter) {
        Preconditions5.checkNotNullParameter(request, "$request");
        Preconditions5.checkNotNullParameter(remoteApiService, "$service");
        Preconditions5.checkNotNullParameter(handler, "");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        // The request id sent to the service is the text of the lens request's id.
        String requestId = request.id.text;
        Preconditions5.checkNotNullExpressionValue(apiSpecSetId, "apiSpecSetId");
        Preconditions5.checkNotNullExpressionValue(endpointRefId, "endpointRefId");
        // Only metadata entries with a non-empty key are passed on
        Map metadata = new LinkedHashMap();
        // Example: metadata {"": "x", "k": "v"} becomes {"k": "v"}. Keys must be CharSequences or
        // the cast fails, and LinkedHashMap keeps the original order.
        Iterator iterator = request.metadata.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((CharSequence) entry.getKey()).length() > 0) {
                metadata.put(entry.getKey(), entry.getValue());
            }
        }
        LensesComponent.RemoteApiService.Request serviceRequest = new LensesComponent.RemoteApiService.Request(
                requestId,
                apiSpecSetId,
                endpointRefId,
                metadata,
                request.data
        );
        // Long.MAX_VALUE marks that no response has come yet. Each response decrements the count,
        // and an Answered call swaps in 0. A count still at MAX_VALUE at that point means
        // onResponse was never called, and the 0 makes later responses fail the positive check in
        // emitResponse.
        AtomicLong maxResponseCount = new AtomicLong(Long.MAX_VALUE);
        Object call;
        try {
            // The callback may run during process or later; either way it shares maxResponseCount
            // and the emitter.
            call = remoteApiService.process(serviceRequest, response -> emitResponse(maxResponseCount, emitter, request, serviceRequest, response));
        } catch (Exception e) {
            String message = "Unexpected failure while processing remote API " + serviceRequest + (e.getMessage() != null ? ": " + e.getMessage() : "");
            AbuseMonitoringLogger.dispatcher.error("RemoteApiServiceUriDataHandler", e, message);
            // Status metadata carries the PROXY_ERROR number, and the text is the failure message
            // with an empty body, so the lens still gets exactly one response before completion.
            Map errorMetadata = Collections.singletonMap(":sc_lens_api_status", String.valueOf(ResponseCode.PROXY_ERROR.getNumber()));
            emitter.onNext(
                    new TextResponse(request.id, request.uri, message, ByteUtils.EMPTY_BYTES, "application/octet-stream", errorMetadata));
            emitter.onComplete();
            call = Unit3.INSTANCE;
        }
        // Ignored completes the stream without emitting anything from this method.
        if (call instanceof LensesComponent.RemoteApiService.Call.Ignored) {
            emitter.onComplete();
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Answered) {
            // Completes before the check, so an Answered call ends the stream whether or not a
            // response was given. Example: one response already sent leaves MAX_VALUE-1, so
            // getAndSet(0) returns that and no error is raised.
            emitter.onComplete();
            if (maxResponseCount.getAndSet(0) == Long.MAX_VALUE) {
                handler.errorHandler.accept(
                        new IllegalStateException("No response to the remote API (apiSpecId: " + serviceRequest.getApiSpecId() + ", endpointId: " + serviceRequest.getEndpointId() + ") request (id: " + serviceRequest.getId() + ") was provided but call was marked as Answered, did you forget to invoke 'onResponse'?")
                );
            }
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Ongoing) {
            // An ongoing call must be a Closeable. It is turned into a Disposable and added to the
            // emitter's serial container, and the stream is left open for more responses.
            Disposable disposable = CloseablesKt.toDisposable((Closeable) call);
            ((BufferedSubscriber) emitter).serial.add(disposable);
        }


    }

    /**
     * Emits a service response to the lens while the response count allows it.
     */
    public static final void emitResponse(AtomicLong maxResponseCount, ResourceHandle emitter, UriRequest2 request, LensesComponent.RemoteApiService.Request serviceRequest, LensesComponent.RemoteApiService.Response response) {
        Preconditions5.checkNotNullParameter(maxResponseCount, "$maxResponseCount");
        Preconditions5.checkNotNullParameter(emitter, "$emitter");
        Preconditions5.checkNotNullParameter(request, "$request");
        Preconditions5.checkNotNullParameter(serviceRequest, "$serviceRequest");
        // Returns the value before the decrement. Before Answered the count starts near MAX_VALUE,
        // so responses pass; after Answered it reads 0, then -1 and so on, so they are ignored.
        long remaining = maxResponseCount.getAndDecrement();
        if (remaining > 0) {
            Map responseMetadata = response.getMetadata();
            Preconditions5.checkNotNullParameter(responseMetadata, "<this>");
            // Copies the response metadata so the status key can be added without touching the
            // service's map; an existing status key is overwritten.
            Map metadata = new LinkedHashMap(responseMetadata);
            ResponseCode responseCode;
            // Each status maps to the same-named code, except INTERNAL_SERVICE_ERROR, which maps
            // to SERVER_ERROR; any other status throws UnhandledStateException.
            switch (response.getStatus()) {
                case SUCCESS:
                    responseCode = ResponseCode.SUCCESS;
                    break;
                case REDIRECTED:
                    responseCode = ResponseCode.REDIRECTED;
                    break;
                case BAD_REQUEST:
                    responseCode = ResponseCode.BAD_REQUEST;
                    break;
                case ACCESS_DENIED:
                    responseCode = ResponseCode.ACCESS_DENIED;
                    break;
                case NOT_FOUND:
                    responseCode = ResponseCode.NOT_FOUND;
                    break;
                case TIMEOUT:
                    responseCode = ResponseCode.TIMEOUT;
                    break;
                case REQUEST_TOO_LARGE:
                    responseCode = ResponseCode.REQUEST_TOO_LARGE;
                    break;
                case INTERNAL_SERVICE_ERROR:
                    responseCode = ResponseCode.SERVER_ERROR;
                    break;
                case CANCELLED:
                    responseCode = ResponseCode.CANCELLED;
                    break;
                default:
                    throw new UnhandledStateException();
            }
            metadata.put(":sc_lens_api_status", String.valueOf(responseCode.getNumber()));
            // A successful path sends an empty message text, and the body carries the service
            // payload.
            emitter.onNext(
                    new TextResponse(
                            request.id,
                            request.uri,
                            "",
                            response.getBody(),
                            "application/octet-stream",
                            metadata
                    )
            );
        } else {
            // The logged value is the count before the decrement, for example 0 for the first
            // ignored response after Answered.
            AbuseMonitoringLogger.dispatcher.warning("RemoteApiServiceUriDataHandler", "Ignoring handling " + response + " for " + serviceRequest + " as max response count is exhausted: " + remaining);
        }
    }


}
