package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Converts a BusinessMetric to its serialized message bytes and back. Only one INSTANCE is needed
 * because the codec keeps no state of its own.
 */
public final class BusinessMetricCodec implements EventSerializer {

    public static final BusinessMetricCodec INSTANCE = new BusinessMetricCodec();

    @Override
    public final void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException {
        // The cast runs before the null checks, so a value of another type throws
        // ClassCastException. A null value passes the cast and is then rejected by the parameter
        // check.
        BusinessMetric businessMetric = (BusinessMetric) value;
        Preconditions5.checkNotNullParameter(businessMetric, "value");
        Preconditions5.checkNotNullParameter(outputStream, "outputStream");
        BaseMessage10 baseMessage = businessMetric.message;
        // Dereferences the message up front, so a metric without a message fails here with
        // NullPointerException before any byte is written.
        baseMessage.getClass();
        // The encoded size is used only to choose the buffer size.
        int serializedSize = baseMessage.getSerializedSize(null);
        Logger logger = CodedOutputStream.logger;
        // The buffer is capped at 4096 bytes. A 200-byte message gets a 200-byte buffer, and a
        // 10000-byte message gets 4096.
        if (serializedSize > 4096) {
            serializedSize = 4096;
        }
        CodedOutputStream bufferedCodedOutputStream =
                new CodedOutputStream(outputStream, serializedSize);
        baseMessage.writeTo(bufferedCodedOutputStream);
        // Copies any bytes still held in the buffer to the output stream and resets the position,
        // so the stream holds the whole message when write returns.
        if (bufferedCodedOutputStream.position > 0) {
            bufferedCodedOutputStream.out.write(bufferedCodedOutputStream.buffer, 0, bufferedCodedOutputStream.position);
            bufferedCodedOutputStream.position = 0;
        }
    }

    @Override
    public final Object parse(byte[] byteArray) {
        try {
            boolean isEmpty;
            AbstractDefault businessMetric;
            Preconditions5.checkNotNullParameter(byteArray, "byteArray");
            // Empty input is rejected outright instead of being parsed as a default message.
            if (byteArray.length == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
            }
            BusinessMetricProto proto = BusinessMetricProto.parseFrom(byteArray);
            BusinessMetricContainer metricContainer = proto.getMetricContainer();
            // The branches are tested in a fixed order and the first event present wins. If a
            // container carried more than one event, reordering them would change the result.
            if (metricContainer.hasCameraKitLensEvent()) {
                CameraKitLensEvent cameraKitLensEvent = metricContainer.getCameraKitLensEvent();
                String type = cameraKitLensEvent.getType();
                String reason = cameraKitLensEvent.getReason();
                String lensId = cameraKitLensEvent.getLensId();
                // Every branch takes its timestamp from the event base of the matched event.
                long value = cameraKitLensEvent.getCameraKitEventBase().getTimestamp().getValue();
                // Only type is null-checked here; lensId and reason are passed on without a check.
                Preconditions5.checkNotNullExpressionValue(type, "type");
                businessMetric = new LensExceptionEvent(value, type, lensId, reason);
            } else if (metricContainer.hasLensEvent()) {
                LensEvent lensEvent = metricContainer.getLensEvent();
                String lensId2 = lensEvent.getLensId();
                String upcomingLensId = lensEvent.getUpcomingLensId();
                long value2 = lensEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new PossibleLensCrash(value2, lensId2, upcomingLensId);
            } else if (metricContainer.hasLensDownloadEvent()) {
                LensDownloadEvent lensDownloadEvent = metricContainer.getLensDownloadEvent();
                String lensId3 = lensDownloadEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId3, "lensId");
                double latency = lensDownloadEvent.getLatency();
                long size = lensDownloadEvent.getSize();
                boolean automatic = lensDownloadEvent.isAutomatic();
                long value3 = lensDownloadEvent.getCameraKitEventBase().getTimestamp().getValue();
                // The timestamp comes last for this event, but first for several others. Each
                // constructor's own order must be followed.
                businessMetric = new LensDownload(lensId3, latency, size, automatic, value3);
            } else if (metricContainer.hasLensUnloadEvent()) {
                LensUnloadEvent lensUnloadEvent = metricContainer.getLensUnloadEvent();
                String lensId4 = lensUnloadEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId4, "lensId");
                long value4 = lensUnloadEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new LensUnload(value4, lensId4);
            } else if (metricContainer.hasAssetDownloadEvent()) {
                AssetDownloadEvent assetDownloadEvent = metricContainer.getAssetDownloadEvent();
                String assetId = assetDownloadEvent.getAssetId();
                Preconditions5.checkNotNullExpressionValue(assetId, "assetId");
                double downloadTimeSec = assetDownloadEvent.getDownloadTimeSec();
                long sizeByte = assetDownloadEvent.getSizeByte();
                boolean automaticDownload = assetDownloadEvent.getAutomaticDownload();
                long value5 = assetDownloadEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new LensAssetDownload(assetId, downloadTimeSec, sizeByte, automaticDownload, value5);
            } else if (metricContainer.hasAssetEventMessage()) {
                AssetEventMessage assetEventMessage = metricContainer.getAssetEventMessage();
                String assetId2 = assetEventMessage.getAssetId();
                Preconditions5.checkNotNullExpressionValue(assetId2, "assetId");
                long value6 = assetEventMessage.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new LensAssetValidationFailure(value6, assetId2);
            } else if (metricContainer.hasLensSessionEvent()) {
                LensSessionEvent lensSessionEvent = metricContainer.getLensSessionEvent();
                String lensId5 = lensSessionEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId5, "lensId");
                String lensGroupId = lensSessionEvent.getLensGroupId();
                double lensFrameProcessingTimeMsAvg = lensSessionEvent.getLensFrameProcessingTimeMsAvg();
                double lensFrameProcessingTimeMsStd = lensSessionEvent.getLensFrameProcessingTimeMsStd();
                double avgFps = lensSessionEvent.getAvgFps();
                double viewTimeSec = lensSessionEvent.getViewTimeSec();
                double recordingTimeSec = lensSessionEvent.getRecordingTimeSec();
                double applyDelaySec = lensSessionEvent.getApplyDelaySec();
                boolean isLensFirstWithinDay = lensSessionEvent.isLensFirstWithinDay();
                boolean isLensFirstWithinMonth = lensSessionEvent.isLensFirstWithinMonth();
                long value7 = lensSessionEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new LensSession(lensId5, lensGroupId, lensFrameProcessingTimeMsAvg, lensFrameProcessingTimeMsStd, avgFps, viewTimeSec, recordingTimeSec, applyDelaySec, isLensFirstWithinDay, isLensFirstWithinMonth, value7);
            } else if (metricContainer.hasLensViewEvent()) {
                LensViewEvent lensViewEvent = metricContainer.getLensViewEvent();
                String lensId6 = lensViewEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId6, "lensId");
                String lensGroupId2 = lensViewEvent.getLensGroupId();
                double viewTimeSec2 = lensViewEvent.getViewTimeSec();
                long value8 = lensViewEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new LensSpinEvent(lensId6, lensGroupId2, viewTimeSec2, value8);
            } else if (metricContainer.hasCameraState()) {
                CameraStateMessage cameraState = metricContainer.getCameraState();
                CameraFacing facing = cameraState.getFacing();
                CameraFacing4 cameraFacing;
                // The enum is mapped through its ordinal in the switch map. Case 1 gives FRONT,
                // case 2 gives BACK, and a null facing or any other case gives UNKNOWN.
                if (facing != null) {
                    int facingCase = BusinessMetricWhenMappings.$SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$CameraFacing[facing.ordinal()];
                    if (facingCase == 1) {
                        cameraFacing = CameraFacing4.FRONT;
                    } else if (facingCase != 2) {
                        cameraFacing = CameraFacing4.UNKNOWN;
                    } else {
                        cameraFacing = CameraFacing4.BACK;
                    }
                } else {
                    cameraFacing = CameraFacing4.UNKNOWN;
                }
                // The media type stays UNKNOWN when it is null or maps to neither IMAGE (case 1)
                // nor VIDEO (case 2).
                MediaType4 cameraMediaType = MediaType4.UNKNOWN;
                MediaType mediaType = cameraState.getMediaType();
                if (mediaType != null) {
                    int mediaTypeCase = BusinessMetricWhenMappings.$SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType[mediaType.ordinal()];
                    if (mediaTypeCase == 1) {
                        cameraMediaType = MediaType4.IMAGE;
                    } else if (mediaTypeCase != 2) {
                        cameraMediaType = MediaType4.UNKNOWN;
                    } else {
                        cameraMediaType = MediaType4.VIDEO;
                    }
                }
                businessMetric =
                        new CameraState(cameraFacing, cameraState.getDuration(), cameraMediaType, cameraState.getCameraId(), cameraState.getCameraKitEventBase().getTimestamp().getValue());
            } else if (metricContainer.hasLensStatsEvent()) {
                LensStatsEvent lensStatsEvent = metricContainer.getLensStatsEvent();
                String lensId7 = lensStatsEvent.getLensId();
                boolean isWithRecordingOccuring = lensStatsEvent.isWithRecordingOccuring();
                double lensFrameTimeMs = lensStatsEvent.getLensFrameTimeMs();
                double lensFrameTimeWarmMs = lensStatsEvent.getLensFrameTimeWarmMs();
                double lensTrackingTimeMs = lensStatsEvent.getLensTrackingTimeMs();
                double lensEngineTimeMs = lensStatsEvent.getLensEngineTimeMs();
                double lensScriptTimeMs = lensStatsEvent.getLensScriptTimeMs();
                double lensBadFrames = lensStatsEvent.getLensBadFrames();
                double lensFirstFrameMs = lensStatsEvent.getLensFirstFrameMs();
                double lensStartFrameRatio = lensStatsEvent.getLensStartFrameRatio();
                double lensLoadTimeMs = lensStatsEvent.getLensLoadTimeMs();
                double lensLoadTimeAndFiveFramesMs = lensStatsEvent.getLensLoadTimeAndFiveFramesMs();
                double lensLoadTimeAndTwentyFramesMs = lensStatsEvent.getLensLoadTimeAndTwentyFramesMs();
                double lensUnloadTimeMs = lensStatsEvent.getLensUnloadTimeMs();
                double lensStdFrameTimeMs = lensStatsEvent.getLensStdFrameTimeMs();
                double lensStdFrameTimeWarmMs = lensStatsEvent.getLensStdFrameTimeWarmMs();
                double lensGpuTimeMs = lensStatsEvent.getLensGpuTimeMs();
                double lensGpuTimeWarmMs = lensStatsEvent.getLensGpuTimeWarmMs();
                double lensFps = lensStatsEvent.getLensFps();
                double lensFpsWarm = lensStatsEvent.getLensFpsWarm();
                long value9 = lensStatsEvent.getCameraKitEventBase().getTimestamp().getValue();
                Preconditions5.checkNotNullExpressionValue(lensId7, "lensId");
                // The argument order differs from the read order. Each standard deviation follows
                // its matching mean, and the GPU and FPS values follow the load and unload times.
                businessMetric = new LensStats(lensId7, isWithRecordingOccuring, lensFrameTimeMs, lensStdFrameTimeMs, lensFrameTimeWarmMs, lensStdFrameTimeWarmMs, lensTrackingTimeMs, lensEngineTimeMs, lensScriptTimeMs, lensBadFrames, lensFirstFrameMs, lensStartFrameRatio, lensLoadTimeMs, lensLoadTimeAndFiveFramesMs, lensLoadTimeAndTwentyFramesMs, lensUnloadTimeMs, lensGpuTimeMs, lensGpuTimeWarmMs, lensFps, lensFpsWarm, value9);
            } else if (metricContainer.hasDailySessionEvent()) {
                DailySessionEvent dailySessionEvent = metricContainer.getDailySessionEvent();
                DailySessionBucket dailySessionBucket = dailySessionEvent.getDailySessionBucket();
                Preconditions5.checkNotNullExpressionValue(dailySessionBucket, "dailySessionBucket");
                int sessionCount;
                // The bucket becomes a count. TEN_OR_MORE_SESSION maps to 10, so 10 means ten or
                // more. NO_SESSION_BUCKET and UNRECOGNIZED both give 0, and any constant not
                // listed throws.
                switch (dailySessionBucket) {
                    case TEN_OR_MORE_SESSION:
                        sessionCount = 10;
                        break;
                    case NINE_SESSION:
                        sessionCount = 9;
                        break;
                    case EIGHT_SESSION:
                        sessionCount = 8;
                        break;
                    case SEVEN_SESSION:
                        sessionCount = 7;
                        break;
                    case SIX_SESSION:
                        sessionCount = 6;
                        break;
                    case FIVE_SESSION:
                        sessionCount = 5;
                        break;
                    case FOUR_SESSION:
                        sessionCount = 4;
                        break;
                    case THREE_SESSION:
                        sessionCount = 3;
                        break;
                    case TWO_SESSION:
                        sessionCount = 2;
                        break;
                    case ONE_SESSION:
                        sessionCount = 1;
                        break;
                    case NO_SESSION_BUCKET:
                    case UNRECOGNIZED:
                        sessionCount = 0;
                        break;
                    default:
                        throw new UnhandledStateException();
                }
                // The open, view and recording counts are cast to int, so a value outside int
                // range would wrap instead of failing.
                businessMetric = new DailySession((long) sessionCount, dailySessionEvent.isFirstWithinDay(), (int) dailySessionEvent.getOpenCount(), (int) dailySessionEvent.getViewCount(), (int) dailySessionEvent.getRecordingCount(), dailySessionEvent.getCameraKitEventBase().getTimestamp().getValue());
            } else if (metricContainer.hasLegalPromptEvent()) {
                LegalPromptEvent legalPromptEvent = metricContainer.getLegalPromptEvent();
                String legalPromptId = legalPromptEvent.getLegalPromptId();
                Preconditions5.checkNotNullExpressionValue(legalPromptId, "legalPromptId");
                LegalPromptResult legalPromptResult = legalPromptEvent.getLegalPromptResult();
                // -1 stands for a null result. Like every case other than 1 (ACCEPTED) and 2
                // (DISMISSED), it maps to MISSING.
                int resultCase = -1;
                if (legalPromptResult != null) {
                    resultCase = BusinessMetricWhenMappings.$SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$LegalPromptResult[legalPromptResult.ordinal()];
                }
                LegalPromptResultType resultType;
                if (resultCase == 1) {
                    resultType = LegalPromptResultType.ACCEPTED;
                } else if (resultCase != 2) {
                    resultType = LegalPromptResultType.MISSING;
                } else {
                    resultType = LegalPromptResultType.DISMISSED;
                }
                businessMetric =
                        new LegalPrompt(legalPromptId, resultType, legalPromptEvent.getCameraKitEventBase().getTimestamp().getValue());
            } else if (metricContainer.hasLensEvent4()) {
                LensEvent4 lensEvent4 = metricContainer.getLensEvent4();
                String name = lensEvent4.getName();
                // name is required, while lensId may be null.
                Preconditions5.checkNotNullExpressionValue(name, "name");
                String lensId8 = lensEvent4.getLensId();
                long value10 = lensEvent4.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new AdjustmentApplied(value10, name, lensId8);
            } else if (metricContainer.hasAdjustmentChanged()) {
                AdjustmentChangedEvent adjustmentChanged = metricContainer.getAdjustmentChanged();
                String name2 = adjustmentChanged.getName();
                Preconditions5.checkNotNullExpressionValue(name2, "name");
                String lensId9 = adjustmentChanged.getLensId();
                String propertyKey = adjustmentChanged.getPropertyKey();
                // propertyKey and propertyValue are both required, while lensId is not checked.
                Preconditions5.checkNotNullExpressionValue(propertyKey, "propertyKey");
                String propertyValue = adjustmentChanged.getPropertyValue();
                Preconditions5.checkNotNullExpressionValue(propertyValue, "propertyValue");
                long value11 = adjustmentChanged.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new AdjustmentChanged(name2, lensId9, propertyKey, propertyValue, value11);
            } else if (metricContainer.hasCameraKitEvent()) {
                CameraKitEvent cameraKitEvent = metricContainer.getCameraKitEvent();
                String name3 = cameraKitEvent.getName();
                Preconditions5.checkNotNullExpressionValue(name3, "name");
                String lensId10 = cameraKitEvent.getLensId();
                long value12 = cameraKitEvent.getCameraKitEventBase().getTimestamp().getValue();
                businessMetric = new AdjustmentRemovedEvent(value12, name3, lensId10);
            } else {
                // A container with none of the known events leaves the result null, which is
                // reported below.
                businessMetric = null;
            }
            boolean decodeFailed = true;
            if (businessMetric != null) {
                decodeFailed = false;
            }
            if (decodeFailed) {
                // The message includes the parsed proto, so the unmatched content appears in the
                // exception text.
                String str = "Could not decode expected BusinessMetric from: " + proto;
                throw new IOException(str);
            }
            // The result keeps both the decoded event and the proto it came from.
            return new BusinessMetric(businessMetric, proto);
        } catch (Throwable throwable) {
            // Every failure, including the IOExceptions above and failed null checks, is rethrown
            // as is without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on the method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates. The
        // declared return type only lets callers write "throw sneakyThrow(...)"; the method never
        // returns.
        throw (T) thrown;
    }
}
