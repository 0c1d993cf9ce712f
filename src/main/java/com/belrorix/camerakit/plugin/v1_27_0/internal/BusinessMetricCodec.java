/*
 * Converts between a BusinessMetric wrapper and its protocol-buffer bytes. writeTo serializes the
 * wrapped message through a CodedOutputStream whose buffer holds at most 4096 bytes, then writes
 * out whatever is still buffered. parse reads the bytes as a MetricEventMessage and checks its
 * EventPayload for one event kind at a time, in a fixed order. It copies the first event found,
 * with its timestamp, into a matching domain record and returns a BusinessMetric that pairs the
 * record with the parsed message. Empty input and a payload with no recognised event both fail
 * with an IOException, which leaves parse even though parse does not declare it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Has no instance fields, so the shared INSTANCE keeps no state between calls; both directions are
 * reached through the EventSerializer methods.
 */
public final class BusinessMetricCodec implements EventSerializer {

    public static final BusinessMetricCodec INSTANCE = new BusinessMetricCodec();

    @Override
    public final void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException {
        // The cast throws ClassCastException for any object that is not a BusinessMetric, before
        // the null checks run; a null value passes the cast and reaches the checks.
        BusinessMetric businessMetric = (BusinessMetric) value;
        Preconditions5.checkNotNullParameter(businessMetric, "value");
        Preconditions5.checkNotNullParameter(outputStream, "outputStream");
        BaseMessage10 baseMessage = businessMetric.message;
        // Calling a method on the message throws NullPointerException if the BusinessMetric
        // carries none, so this fails before any byte is written.
        baseMessage.getClass();
        // The computed size is used only to choose the buffer capacity below.
        int serializedSize = baseMessage.getSerializedSize(null);
        Logger logger = CodedOutputStream.logger;
        // The cap keeps the buffer at no more than 4096 bytes: a 10,000-byte message gets a
        // 4096-byte buffer, while a 120-byte message gets exactly 120.
        if (serializedSize > 4096) {
            serializedSize = 4096;
        }
        CodedOutputStream bufferedCodedOutputStream =
                new CodedOutputStream(outputStream, serializedSize);
        baseMessage.writeTo(bufferedCodedOutputStream);
        // Bytes that the message write left in the buffer are copied to the underlying stream
        // here, and the position is reset to zero; without this step they would stay in the buffer
        // and never reach outputStream.
        if (bufferedCodedOutputStream.position > 0) {
            bufferedCodedOutputStream.out.write(bufferedCodedOutputStream.buffer, 0, bufferedCodedOutputStream.position);
            bufferedCodedOutputStream.position = 0;
        }
    }

    @Override
    public final Object parse(byte[] byteArray) {
        // Every exception, including the IOExceptions raised below and any failure from parseFrom,
        // goes through the catch and is rethrown unchanged by sneakyThrow, so callers can receive
        // checked exceptions that the signature does not declare.
        try {
            boolean isEmpty;
            AbstractDefault businessMetric;
            Preconditions5.checkNotNullParameter(byteArray, "byteArray");
            // Zero-length input is rejected before any parsing, and its message differs from the
            // no-event failure further down.
            if (byteArray.length == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                throw new IOException("Cannot parse BusinessMetric from an empty bytes array");
            }
            MetricEventMessage proto = MetricEventMessage.parseFrom(byteArray);
            // The branches below test the event kinds in a fixed order and take the first one
            // present; if more than one kind reported itself as set, only the earliest in this
            // chain would be decoded.
            EventPayload metricContainer = proto.getEventPayload();
            if (metricContainer.hasCameraKitLensEvent()) {
                CameraKitLensEvent cameraKitLensEvent = metricContainer.getCameraKitLensEvent();
                String type = cameraKitLensEvent.getType();
                String reason = cameraKitLensEvent.getReason();
                String lensId = cameraKitLensEvent.getLensId();
                // Each branch takes its timestamp from the event's nested kit event base. The
                // constructors differ in where that timestamp goes: here it comes first, ahead of
                // type, lensId and reason.
                long value = cameraKitLensEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                Preconditions5.checkNotNullExpressionValue(type, "type");
                businessMetric = new LensExceptionEvent(value, type, lensId, reason);
            } else if (metricContainer.hasLensEvent()) {
                LensEvent lensEvent = metricContainer.getLensEvent();
                String lensId2 = lensEvent.getLensId();
                String upcomingLensId = lensEvent.getUpcomingLensId();
                long value2 = lensEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // The lens id and upcoming lens id are passed as read, with the timestamp first.
                businessMetric = new PossibleLensCrash(value2, lensId2, upcomingLensId);
            } else if (metricContainer.hasAssetDownloadRecordEvent()) {
                AssetDownloadRecordEvent lensDownloadEvent = metricContainer.getAssetDownloadRecordEvent();
                String lensId3 = lensDownloadEvent.getAssetId();
                Preconditions5.checkNotNullExpressionValue(lensId3, "assetId");
                double latency = lensDownloadEvent.getDownloadTimeSec();
                long size = lensDownloadEvent.getSizeByte();
                boolean automatic = lensDownloadEvent.getAutomaticDownload();
                long value3 = lensDownloadEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                businessMetric = new AssetDownloadRecord(lensId3, latency, size, automatic, value3);
            } else if (metricContainer.hasLensPurgeEvent()) {
                LensPurgeEvent lensUnloadEvent = metricContainer.getLensPurgeEvent();
                String lensId4 = lensUnloadEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId4, "lensId");
                long value4 = lensUnloadEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // A purge event keeps only its timestamp and lens id, in that order.
                businessMetric = new LensPurgeRecord(value4, lensId4);
            } else if (metricContainer.hasAssetDownloadEvent()) {
                AssetDownloadEvent assetDownloadEvent = metricContainer.getAssetDownloadEvent();
                String assetId = assetDownloadEvent.getAssetId();
                Preconditions5.checkNotNullExpressionValue(assetId, "assetId");
                double downloadTimeSec = assetDownloadEvent.getDownloadTimeSec();
                long sizeByte = assetDownloadEvent.getSizeByte();
                boolean automaticDownload = assetDownloadEvent.getAutomaticDownload();
                long value5 = assetDownloadEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                businessMetric = new LensAssetDownload(assetId, downloadTimeSec, sizeByte, automaticDownload, value5);
            } else if (metricContainer.hasAssetValidationFailure()) {
                AssetEventMessage assetEventMessage = metricContainer.getAssetValidationFailure();
                String assetId2 = assetEventMessage.getAssetId();
                Preconditions5.checkNotNullExpressionValue(assetId2, "assetId");
                long value6 = assetEventMessage.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // A validation failure keeps only its timestamp and asset id.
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
                long value7 = lensSessionEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // The two first-within-day and first-within-month flags come just before the
                // timestamp, which is the last argument.
                businessMetric = new LensSwipe(lensId5, lensGroupId, lensFrameProcessingTimeMsAvg, lensFrameProcessingTimeMsStd, avgFps, viewTimeSec, recordingTimeSec, applyDelaySec, isLensFirstWithinDay, isLensFirstWithinMonth, value7);
            } else if (metricContainer.hasLensViewEvent()) {
                LensViewEvent lensViewEvent = metricContainer.getLensViewEvent();
                String lensId6 = lensViewEvent.getLensId();
                Preconditions5.checkNotNullExpressionValue(lensId6, "lensId");
                String lensGroupId2 = lensViewEvent.getLensGroupId();
                double viewTimeSec2 = lensViewEvent.getViewTimeSec();
                long value8 = lensViewEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // A view event becomes a LensSpinEvent with the lens id, the group id, the view
                // time in seconds and the timestamp.
                businessMetric = new LensSpinEvent(lensId6, lensGroupId2, viewTimeSec2, value8);
            } else if (metricContainer.hasMediaCapture()) {
                // Duration, name and timestamp pass straight through; only the camera type and the
                // media type are translated into the plugin's own enums.
                MediaCaptureEventMessage cameraState = metricContainer.getMediaCapture();
                CameraKitCameraType facing = cameraState.getCameraType();
                CameraFacing4 cameraFacing;
                // FRONT and BACK map to their own facing; any other camera type gives UNKNOWN.
                if (facing == CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_FRONT) {
                    cameraFacing = CameraFacing4.FRONT;
                } else if (facing == CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_BACK) {
                    cameraFacing = CameraFacing4.BACK;
                } else {
                    cameraFacing = CameraFacing4.UNKNOWN;
                }
                // The media type stays UNKNOWN when it is neither IMAGE nor VIDEO.
                MediaType4 cameraMediaType = MediaType4.UNKNOWN;
                MediaType mediaType = cameraState.getMediaType();
                if (mediaType == MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE) {
                    cameraMediaType = MediaType4.IMAGE;
                } else if (mediaType == MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO) {
                    cameraMediaType = MediaType4.VIDEO;
                }
                businessMetric =
                        new MediaCaptureRecord(cameraFacing, cameraState.getDurationSec(), cameraMediaType, cameraState.getName(), cameraState.getCameraKitEventBase().getKitEventBase().getTimestamp());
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
                long value9 = lensStatsEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                // The lens id is checked only after every other field and the timestamp have been
                // read.
                Preconditions5.checkNotNullExpressionValue(lensId7, "lensId");
                // The standard deviations follow the unload time in the constructor.
                businessMetric = new LensStatsRecord(lensId7, isWithRecordingOccuring, lensFrameTimeMs, lensFrameTimeWarmMs, lensTrackingTimeMs, lensEngineTimeMs, lensScriptTimeMs, lensBadFrames, lensFirstFrameMs, lensStartFrameRatio, lensLoadTimeMs, lensLoadTimeAndFiveFramesMs, lensLoadTimeAndTwentyFramesMs, lensUnloadTimeMs, lensStdFrameTimeMs, lensStdFrameTimeWarmMs, lensGpuTimeMs, lensGpuTimeWarmMs, lensFps, lensFpsWarm, value9);
            } else if (metricContainer.hasDailySession()) {
                DailySessionEvent dailySessionEvent = metricContainer.getDailySession();
                DailySessionBucket dailySessionBucket = dailySessionEvent.getDailySessionBucket();
                Preconditions5.checkNotNullExpressionValue(dailySessionBucket, "dailySessionBucket");
                int sessionCount;
                // The bucket enum becomes a plain count that is then widened to long:
                // SEVEN_SESSION gives 7, TEN_OR_MORE_SESSION gives 10, and NO_SESSION_BUCKET or
                // UNRECOGNIZED give 0.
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
                        // Reached only by a bucket constant that the cases above do not list.
                        throw new UnhandledStateException();
                }
                // The day, month and year are cast to int, so a value outside int range would wrap
                // instead of failing.
                businessMetric = new SessionSnapshot((long) sessionCount, dailySessionEvent.isFirstWithinMonth(), (int) dailySessionEvent.getDay(), (int) dailySessionEvent.getMonth(), (int) dailySessionEvent.getYear(), dailySessionEvent.getCameraKitEventBase().getKitEventBase().getTimestamp());
            } else if (metricContainer.hasLegalPrompt()) {
                LegalPromptEvent2 legalPromptEvent = metricContainer.getLegalPrompt();
                String legalPromptId = legalPromptEvent.getLegalPromptId();
                Preconditions5.checkNotNullExpressionValue(legalPromptId, "legalPromptId");
                LegalPromptResult legalPromptResult = legalPromptEvent.getLegalPromptResult();
                // Every result other than ACCEPTED and DISMISSED maps to MISSING.
                AcceptanceState resultType;
                if (legalPromptResult == LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED) {
                    resultType = AcceptanceState.ACCEPTED;
                } else if (legalPromptResult == LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_DISMISSED) {
                    resultType = AcceptanceState.DISMISSED;
                } else {
                    resultType = AcceptanceState.MISSING;
                }
                businessMetric =
                        new LegalPromptEvent(legalPromptId, resultType, legalPromptEvent.getCameraKitEventBase().getKitEventBase().getTimestamp());
            } else if (metricContainer.hasAdjustmentApplied()) {
                // The three adjustment branches all read name and lensId. Applied and removed put
                // the timestamp first, while changed also carries propertyKey and propertyValue
                // and puts the timestamp last.
                LensEvent4 lensEvent4 = metricContainer.getAdjustmentApplied();
                String name = lensEvent4.getName();
                Preconditions5.checkNotNullExpressionValue(name, "name");
                String lensId8 = lensEvent4.getLensId();
                long value10 = lensEvent4.getCameraKitEventBase().getKitEventBase().getTimestamp();
                businessMetric = new AdjustmentApplied(value10, name, lensId8);
            } else if (metricContainer.hasAdjustmentChanged()) {
                AdjustmentChangedEvent adjustmentChanged = metricContainer.getAdjustmentChanged();
                String name2 = adjustmentChanged.getName();
                Preconditions5.checkNotNullExpressionValue(name2, "name");
                String lensId9 = adjustmentChanged.getLensId();
                String propertyKey = adjustmentChanged.getPropertyKey();
                Preconditions5.checkNotNullExpressionValue(propertyKey, "propertyKey");
                String propertyValue = adjustmentChanged.getPropertyValue();
                Preconditions5.checkNotNullExpressionValue(propertyValue, "propertyValue");
                long value11 = adjustmentChanged.getCameraKitEventBase().getKitEventBase().getTimestamp();
                businessMetric = new AdjustmentChanged(name2, lensId9, propertyKey, propertyValue, value11);
            } else if (metricContainer.hasAdjustmentRemoved()) {
                CameraKitEventBase2 cameraKitEvent = metricContainer.getAdjustmentRemoved();
                String name3 = cameraKitEvent.getName();
                Preconditions5.checkNotNullExpressionValue(name3, "name");
                String lensId10 = cameraKitEvent.getLensId();
                long value12 = cameraKitEvent.getCameraKitEventBase().getKitEventBase().getTimestamp();
                businessMetric = new AdjustmentRemovedEvent(value12, name3, lensId10);
            } else {
                // A payload with none of the event kinds checked above leaves the result null, and
                // the check below turns that into an IOException.
                businessMetric = null;
            }
            boolean decodeFailed = true;
            if (businessMetric != null) {
                decodeFailed = false;
            }
            if (decodeFailed) {
                // The message includes the parsed proto's string form, so the failure shows what
                // the payload did contain.
                String str = "Could not decode expected BusinessMetric from: " + proto;
                throw new IOException(str);
            }
            // The returned wrapper holds both the decoded record and the parsed proto it came
            // from.
            return new BusinessMetric(businessMetric, proto);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on the method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
