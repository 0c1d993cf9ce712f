/*
 * Fetches remote configuration with a blocking unary call and turns it into a map from config id
 * to typed value, which it delivers through a reactive stream. getConfigs, or apply when the
 * provider is used as a mapper, wraps emitConfigs in a stream. emitConfigs builds a targeting
 * request from three fixed service domains and the lens core version, times the call with the
 * shared clock, decodes each rule's value and emits one map. On a CallsiteException it logs the
 * failure, emits ConfigDefaults.EMPTY and then signals the error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConfigMapProvider implements ValueMapper2 {
    /**
     * Only its clock is used here, to time the request.
     */
    public final StreamingResponseProvider configClient;
    /**
     * Supplies the lens core version code that is sent in the request.
     */
    public final LibraryInfo libraryInfo;

    public ConfigMapProvider(StreamingResponseProvider streamingResponseProvider, LibraryInfo libraryInfo2) {
        this.configClient = streamingResponseProvider;
        this.libraryInfo = libraryInfo2;
    }

    /**
     * This method does not catch exceptions other than CallsiteException, so they propagate and no
     * map is emitted.
     */
    public static final void emitConfigs(StreamingResponseProvider streamingResponseProvider, RetryingSource retryingSource, LibraryInfo libraryInfo2, ResourceHandle resourceHandle) {
        NullChecks.requireParameter(streamingResponseProvider, "");
        NullChecks.requireParameter(retryingSource, "");
        NullChecks.requireParameter(libraryInfo2, "$libraryInfo");
        NullChecks.requireParameter(resourceHandle, "emitter");
        AbuseMonitoringLogger.dispatcher.verbose("GrpcCofConfigurationMapProvider", "Requesting configs");
        try {
            Clock clock = streamingResponseProvider.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long startMillis = clock.now(unit);
            MessageBuilder2 builder = TargetingQueryRequest.newBuilder();
            List listOf = CollectionUtilsKt.listOf(new ServiceDomain[]{ServiceDomain.CAMERA_KIT_CORE, ServiceDomain.LENS_CORE, ServiceDomain.LENS_CORE_CONFIG});
            // copyOnWrite is called before each static write to builder.instance below; keep that
            // pairing when adding fields.
            builder.copyOnWrite();
            TargetingQueryRequest.addAllDomains((TargetingQueryRequest) builder.instance, listOf);
            // Narrowing the long version code to int keeps only its low 32 bits.
            int lensCoreVersion = (int) libraryInfo2.lensCoreVersionCode;
            builder.copyOnWrite();
            TargetingQueryRequest.setLensCoreVersion((TargetingQueryRequest) builder.instance, lensCoreVersion);
            builder.copyOnWrite();
            TargetingQueryRequest.applyDefaults((TargetingQueryRequest) builder.instance);
            TargetingQueryRequest request = (TargetingQueryRequest) builder.build();
            TargetingQueryResponse response = (TargetingQueryResponse) GrpcCalls.blockingUnaryCall(retryingSource.channel, CircumstancesServiceMethods.getTargetingQueryMethod(), retryingSource.callOptions, request);
            // Example: clock readings of 1000 and 1250 ms give elapsedMillis 250, which is used
            // only in the log line.
            long elapsedMillis = streamingResponseProvider.clock.now(unit) - startMillis;
            Iterable iterable = response.getConfigResultsList();
            NullChecks.requireValue(iterable, "response.configResultsList");
            ArrayList arrayList = new ArrayList<>();
            // Each rule yields at most one LensOption, keyed by its config id, and rules without a
            // value are skipped.
            for (RemoteConfigRule remoteConfigRule : (Iterable<RemoteConfigRule>) iterable) {
                boolean hasValue = remoteConfigRule.hasValue();
                LensOption lensOption = null;
                if (hasValue) {
                    ValueKind valueCase = remoteConfigRule.getValue().getKindCase();
                    Object obj;
                    // Missing and unsupported value cases produce no entry
                    switch (valueCase == null ? -1 : ValueCaseMappings.valueCaseMap[valueCase.ordinal()]) {
                        case -1:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            obj = null;
                            break;
                        // Cases 1 to 6 store the result of the matching scalar getter in obj, and
                        // case 7 copies raw bytes.
                        case 1:
                            obj = remoteConfigRule.getValue().getStringValue();
                            break;
                        case 2:
                            obj = remoteConfigRule.getValue().getLongValue();
                            break;
                        case 3:
                            obj = remoteConfigRule.getValue().getIntValue();
                            break;
                        case 4:
                            obj = remoteConfigRule.getValue().getBoolValue();
                            break;
                        case 5:
                            obj = remoteConfigRule.getValue().getDoubleValue();
                            break;
                        case 6:
                            obj = remoteConfigRule.getValue().getFloatValue();
                            break;
                        case 7: {
                            ByteStringLike bytes = remoteConfigRule.getValue().getAnyValue().getValue();
                            int size = bytes.size();
                            // An empty payload reuses the shared ByteArrays.EMPTY, while a 3-byte
                            // payload gets a new byte[3] that copyInto fills.
                            if (size == 0) {
                                obj = ByteArrays.EMPTY;
                                break;
                            }
                            byte[] bArr = new byte[size];
                            bytes.copyInto(size, bArr);
                            obj = bArr;
                            break;
                        }
                        // A mapped number outside -1 to 11 throws instead of being skipped.
                        default:
                            throw new UnmatchedBranchException();
                    }
                    if (obj != null) {
                        String configId = remoteConfigRule.getConfigId();
                        lensOption = new LensOption(configId, obj);
                    }
                }
                if (lensOption != null) {
                    arrayList.add(lensOption);
                }
            }
            // The map is built only after every rule has been read, so a successful call emits a
            // single map.
            Map map = MapFactoryUtils.toMap(arrayList);
            AbuseMonitoringLogger.dispatcher.verbose("GrpcCofConfigurationMapProvider", "Got configs of size [" + map.size() + "" + elapsedMillis + "");
            resourceHandle.onNext(map);
        } catch (CallsiteException e) {
            AbuseMonitoringLogger.dispatcher.error("GrpcCofConfigurationMapProvider", e, "Failure while getting configs due to: " + e.getMessage());
            resourceHandle.onNext(ConfigDefaults.EMPTY);
            ((BufferedSubscriber) resourceHandle).tryOnError(e);
        }
    }

    public final BaseStream getConfigs(RetryingSource retryingSource) {
        NullChecks.requireParameter(retryingSource, "stub");
        StreamingResponseProvider configClient = this.configClient;
        LibraryInfo libraryInfo = this.libraryInfo;
        // The lambda passes the emitter supplied by BaseStream.create to emitConfigs, together
        // with the captured client, stub and library info, and LATEST is set as the backpressure
        // mode.
        return BaseStream.create(emitter -> emitConfigs(configClient, retryingSource, libraryInfo, emitter), BackpressureMode.LATEST);
    }

    /**
     * Lets the provider serve as a ValueMapper2; input that is not a RetryingSource throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return getConfigs((RetryingSource) obj);
    }
}
