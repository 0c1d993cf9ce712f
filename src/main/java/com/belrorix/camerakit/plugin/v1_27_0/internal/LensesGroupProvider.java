/*
 * Fetches one lens group by id with a blocking unary call and emits the mapped lenses as a list
 * through a reactive stream. getLensesGroup, or apply when the provider is used as a mapper, wraps
 * emitLensesGroup, which sends the repository's groupId, times the call and maps each manifest
 * with LensMappers.toImp. On a CallsiteException it logs the failure, emits
 * EmptyListHolder.INSTANCE and then signals the error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class LensesGroupProvider implements ValueMapper2 {
    public final LensGroupRepository repository;

    public LensesGroupProvider(LensGroupRepository lensGroupRepository) {
        this.repository = lensGroupRepository;
    }

    /**
     * This method does not catch exceptions other than CallsiteException, so they propagate and no
     * list is emitted.
     */
    public static final void emitLensesGroup(LensGroupRepository lensGroupRepository, DefaultStub stub, ResourceHandle resourceHandle) {
        NullChecks.requireParameter(lensGroupRepository, "");
        NullChecks.requireParameter(stub, "");
        NullChecks.requireParameter(resourceHandle, "emitter");
        LogDispatcher logDispatcher = AbuseMonitoringLogger.dispatcher;
        logDispatcher.verbose("GrpcLensRepository", MessageFormatter.appendAndClose(new StringBuilder("Requesting lenses group with ID ["), lensGroupRepository.groupId, ']'));
        try {
            Clock clock = lensGroupRepository.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long startMillis = clock.now(unit);
            MessageBuilder2 builder = LensesGroupRequest.newBuilder();
            String groupId = lensGroupRepository.groupId;
            builder.copyOnWrite();
            LensesGroupRequest.setGroupId((LensesGroupRequest) builder.instance, groupId);
            LensesGroupRequest request = (LensesGroupRequest) builder.build();
            LensesResponse lensesResponse = (LensesResponse) GrpcCalls.blockingUnaryCall(stub.channel, LensServiceMethods.primary(), stub.callOptions, request);
            // Example: clock readings of 2000 and 2140 ms give elapsedMillis 140, which is used
            // only in the log line.
            long elapsedMillis = lensGroupRepository.clock.now(unit) - startMillis;
            logDispatcher.verbose("GrpcLensRepository", "Got lenses group with ID [" + lensGroupRepository.groupId + "] of size [" + lensesResponse.getLensesList().size() + "" + elapsedMillis + "");
            Iterable iterable = lensesResponse.getLensesList();
            NullChecks.requireValue(iterable, "remoteLenses");
            ArrayList arrayList = new ArrayList<>();
            for (LensManifest lensManifest : (Iterable<LensManifest>) iterable) {
                NullChecks.requireValue(lensManifest, "protoLens");
                // Manifests that toImp maps to null are dropped, so 5 manifests with one null
                // mapping yield 4 lenses.
                Lens lens = LensMappers.toImp(lensManifest, lensGroupRepository.groupId);
                if (lens != null) {
                    arrayList.add(lens);
                }
            }
            // The list is emitted once with onNext, and this method signals no completion.
            resourceHandle.onNext(arrayList);
        } catch (CallsiteException e) {
            AbuseMonitoringLogger.dispatcher.error("GrpcLensRepository", e, MessageFormatter.appendAndClose(new StringBuilder("Failure while getting lenses group with ID ["), lensGroupRepository.groupId, ']'));
            // An empty list is emitted before the error, so a consumer that reads only values
            // still gets a result.
            resourceHandle.onNext(EmptyListHolder.INSTANCE);
            ((BufferedSubscriber) resourceHandle).tryOnError(e);
        }
    }

    public final BaseStream getLensesGroup(DefaultStub stub) {
        NullChecks.requireParameter(stub, "stub");
        LensGroupRepository repository = this.repository;
        return BaseStream.create(emitter -> emitLensesGroup(repository, stub, emitter), BackpressureMode.LATEST);
    }

    /**
     * Lets the provider serve as a ValueMapper2; input that is not a DefaultStub throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return getLensesGroup((DefaultStub) obj);
    }
}
