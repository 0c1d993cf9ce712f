/*
 * Turns each analytics event passed to accept2 into a nested message and forwards it, paired with
 * the original event, to another EventSink. Fields shared by every event type are gathered first
 * into a base kit event: locale, app and library versions, device, connectivity, session and
 * optional ids. The event's runtime class then picks one branch, which builds a type-specific
 * message that embeds that base and stores it in a payload. The payload goes into an outer metric
 * message that carries the user agent and a sequence id. The injected suppliers are read on every
 * call, and an unmatched event class or enum constant throws before anything is forwarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Holds only final fields set in the constructor, and all per-event state lives in locals of
 * accept2.
 */
public final class ProtoMetricEventReporter implements EventSink {

    /**
     * Written unchanged into every kit event built by this instance.
     */
    public final String sessionId;
    public final UserAgent userAgent;
    /**
     * Read with getOrNull on each call and cast to String. A null result leaves the vendor UUID
     * field unset instead of failing.
     */
    public final LazyValue appVendorUuid;
    /**
     * Receives one BusinessMetric per converted event, wrapping both the original event and the
     * finished MetricEventMessage.
     */
    public final EventSink eventReporter;
    /**
     * Fixed at construction, unlike the suppliers below, which are queried anew for every event.
     */
    public final Locale locale;
    /**
     * Must yield a Number; only its int value is used, and it is then widened to long for the
     * device cluster field.
     */
    public final Supplier2 deviceClusterProvider;
    /**
     * Must yield a Number, read with longValue on each call and copied as is; this class never
     * increments or checks it.
     */
    public final Supplier2 sequenceIdProvider;
    /**
     * Must yield a NetworkType, read fresh per event to fill the connectivity field.
     */
    public final Supplier2 networkTransportProvider;
    /**
     * May yield null, which leaves the ranking request id unset; a non-null value must be a String
     * or the cast fails.
     */
    public final Supplier2 rankingRequestIdProvider;

    /**
     * Checks every argument with Preconditions5.requireNotNull before any field is assigned. The
     * eventReporter check passes the label businessMetricWrapperEventReporter, not the parameter
     * name.
     */
    public ProtoMetricEventReporter(
            String sessionId,
            UserAgent userAgent,
            LazyValue appVendorUuid,
            EventSink eventReporter,
            Locale locale,
            Supplier2 deviceClusterProvider,
            Supplier2 sequenceIdProvider,
            Supplier2 networkTransportProvider,
            Supplier2 rankingRequestIdProvider
    ) {
        Preconditions5.requireNotNull(sessionId, "sessionId");
        Preconditions5.requireNotNull(userAgent, "userAgent");
        Preconditions5.requireNotNull(appVendorUuid, "appVendorUuid");
        Preconditions5.requireNotNull(eventReporter, "businessMetricWrapperEventReporter");
        Preconditions5.requireNotNull(locale, "locale");
        Preconditions5.requireNotNull(deviceClusterProvider, "deviceClusterProvider");
        Preconditions5.requireNotNull(sequenceIdProvider, "sequenceIdProvider");
        Preconditions5.requireNotNull(networkTransportProvider, "networkTransportProvider");
        Preconditions5.requireNotNull(rankingRequestIdProvider, "rankingRequestIdProvider");
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.appVendorUuid = appVendorUuid;
        this.eventReporter = eventReporter;
        this.locale = locale;
        this.deviceClusterProvider = deviceClusterProvider;
        this.sequenceIdProvider = sequenceIdProvider;
        this.networkTransportProvider = networkTransportProvider;
        this.rankingRequestIdProvider = rankingRequestIdProvider;
    }

    /**
     * Nothing is sent until the final line, so an exception from any supplier, switch or branch
     * leaves the downstream sink untouched for that event.
     */
    @Override
    public void accept2(Object o) {
        // A null passes this cast and is then caught by requireNotNull. An object that is not an
        // AbstractDefault fails here with ClassCastException, before that check runs.
        AbstractDefault event = (AbstractDefault) o;
        Preconditions5.requireNotNull(event, "event");
        // KitEventBase is the innermost message, holding locale, source, app identifier and
        // timestamp; it is finished and built before the kit event that embeds it.
        MessageBuilder2 baseBuilder = KitEventBase.newBuilder();
        // Locale.toString joins language, country and variant with underscores, so Locale.US gives
        // "en_US" and Locale.ENGLISH gives "en".
        String localeName = locale.toString();
        // Every direct write to a builder's instance in this method follows a copyOnWrite call on
        // that same builder; keep that pairing for any field added.
        baseBuilder.copyOnWrite();
        KitEventBase.setLocale((KitEventBase) baseBuilder.instance, localeName);
        baseBuilder.copyOnWrite();
        // The source is always KitSource.CAMERA_KIT, whatever the event type.
        KitEventBase.setSource((KitEventBase) baseBuilder.instance, KitSource.CAMERA_KIT);
        // Assembled from the app version name and the literals "-" and "+" by nested
        // StringUtils.prepend and append calls, evaluated innermost first; the final layout
        // follows from how those helpers place their arguments.
        String appIdentifier = StringUtils.prepend(
                "+",
                StringUtils.append(
                        StringUtils.prepend(
                                "-",
                                StringUtils.append(userAgent.appInfo.versionName, "-")),
                        "+"));
        baseBuilder.copyOnWrite();
        KitEventBase.setAppIdentifier((KitEventBase) baseBuilder.instance, appIdentifier);
        // The timestamp comes from the event via getTimestamp; no clock is read here.
        long timestamp = event.getTimestamp();
        baseBuilder.copyOnWrite();
        KitEventBase.setTimestamp((KitEventBase) baseBuilder.instance, timestamp);
        // CameraKitEventMessage carries the fields common to all event types. All of them are set
        // before the type chain, because each branch builds this builder at its start.
        MessageBuilder2 kitEventBuilder = CameraKitEventMessage.newBuilder();
        kitEventBuilder.copyOnWrite();
        // baseBuilder.build() runs once here, so every KitEventBase field must be set above this
        // point to be part of the embedded base.
        CameraKitEventMessage.setKitEventBase((CameraKitEventMessage) kitEventBuilder.instance, (KitEventBase) baseBuilder.build());
        // The supplier's Number is narrowed with intValue and then widened to long for the setter;
        // for example, an Integer 7 becomes 7L.
        long deviceCluster = ((Number) deviceClusterProvider.get()).intValue();
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setDeviceCluster((CameraKitEventMessage) kitEventBuilder.instance, deviceCluster);
        // The same versionName feeds both this field and the app identifier built above.
        String cameraKitVersion = userAgent.appInfo.versionName;
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setCameraKitVersion((CameraKitEventMessage) kitEventBuilder.instance, cameraKitVersion);
        kitEventBuilder.copyOnWrite();
        // Variant and flavor are fixed constants, so every event reports the partner variant and
        // the release flavor.
        CameraKitEventMessage.setCameraKitVariant((CameraKitEventMessage) kitEventBuilder.instance, CameraKitVariant.CAMERA_KIT_VARIANT_PARTNER);
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setCameraKitFlavor((CameraKitEventMessage) kitEventBuilder.instance, CameraKitFlavor.CAMERA_KIT_FLAVOR_RELEASE);
        // The lens core version code is turned into text with String.valueOf; for example, an int
        // 123 becomes "123".
        String lensCoreVersion = String.valueOf(userAgent.appInfo.lensCoreVersionCode);
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setLensCoreVersion((CameraKitEventMessage) kitEventBuilder.instance, lensCoreVersion);
        // Device model and, next, application id are copied straight from the user agent on each
        // event, without checks.
        String deviceModel = userAgent.deviceModel;
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setDeviceModel((CameraKitEventMessage) kitEventBuilder.instance, deviceModel);
        String appId = userAgent.appDetails.getApplicationId();
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setAppId((CameraKitEventMessage) kitEventBuilder.instance, appId);
        CameraKitConnectivityType cameraKitConnectivityType;
        // Maps WWAN to mobile, WIFI to wifi, UNAVAILABLE to unreachable and UNRECOGNIZED to
        // unknown. A null from the supplier fails the switch itself with NullPointerException.
        switch ((NetworkType) networkTransportProvider.get()) {
            case WWAN:
                cameraKitConnectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE;
                break;
            case WIFI:
                cameraKitConnectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_WIFI;
                break;
            case UNAVAILABLE:
                cameraKitConnectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE;
                break;
            case UNRECOGNIZED:
                cameraKitConnectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN;
                break;
            // Reached only by a NetworkType constant without a case above; events reported while
            // the supplier returns such a constant throw here.
            default:
                throw new UnhandledStateException();
        }
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setDeviceConnectivity((CameraKitEventMessage) kitEventBuilder.instance, cameraKitConnectivityType);
        kitEventBuilder.copyOnWrite();
        CameraKitEventMessage.setSessionId((CameraKitEventMessage) kitEventBuilder.instance, sessionId);

        // This local shadows the field of the same name: this.appVendorUuid is the LazyValue, and
        // the local is its String value or null.
        String appVendorUuid = (String) this.appVendorUuid.getOrNull();
        // A null value leaves the vendor UUID unset rather than writing a placeholder.
        if (appVendorUuid != null) {
            kitEventBuilder.copyOnWrite();
            CameraKitEventMessage.setAppVendorUuid((CameraKitEventMessage) kitEventBuilder.instance, appVendorUuid);
        }

        // Fetched per event; null leaves the ranking request id unset, and any non-String value
        // fails the cast.
        String rankingRequestId = (String) rankingRequestIdProvider.get();
        if (rankingRequestId != null) {
            kitEventBuilder.copyOnWrite();
            CameraKitEventMessage.setRankingRequestId((CameraKitEventMessage) kitEventBuilder.instance, rankingRequestId);
        }

        // MetricEventMessage is the outer envelope: the user agent string, the sequence id and, at
        // the end, the payload.
        MessageBuilder2 metricEventBuilder = MetricEventMessage.newBuilder();
        metricEventBuilder.copyOnWrite();
        MetricEventMessage.clearBatch((MetricEventMessage) metricEventBuilder.instance);
        String agent = userAgent.agent;
        metricEventBuilder.copyOnWrite();
        MetricEventMessage.setUserAgent((MetricEventMessage) metricEventBuilder.instance, agent);
        // Read once per event; whether ids increase is up to the supplier, and this code only
        // copies the value.
        long sequenceId = ((Number) sequenceIdProvider.get()).longValue();
        metricEventBuilder.copyOnWrite();
        MetricEventMessage.setSequenceId((MetricEventMessage) metricEventBuilder.instance, sequenceId);

        // EventPayload receives exactly one type-specific message, from whichever branch below
        // matches the event; every branch ends by building its own builder and storing the result
        // here.
        MessageBuilder2 eventPayload = EventPayload.newBuilder();
        // Branches are tested from top to bottom, and only the first matching instanceof runs. If
        // one listed event class ever extends another, the subclass branch must come first to be
        // reached.
        if (event instanceof LensExceptionEvent) {
            MessageBuilder2 lensEventBuilder = CameraKitLensEvent.newBuilder();
            lensEventBuilder.copyOnWrite();
            // The shared kit event is built here, once per call because only one branch runs, and
            // is embedded as the base of the lens exception message.
            CameraKitLensEvent.setCameraKitEventBase((CameraKitLensEvent) lensEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensExceptionEvent lensExceptionEvent = ((LensExceptionEvent) event);

            String lensId = lensExceptionEvent.lensId;
            // lensId and reason are optional: a null skips the setter and leaves the field unset,
            // while type below is always written.
            if (lensId != null) {
                lensEventBuilder.copyOnWrite();
                CameraKitLensEvent.setLensId((CameraKitLensEvent) lensEventBuilder.instance, lensId);
            }

            String reason = lensExceptionEvent.reason;
            if (reason != null) {
                lensEventBuilder.copyOnWrite();
                CameraKitLensEvent.setReason((CameraKitLensEvent) lensEventBuilder.instance, reason);
            }

            String type = lensExceptionEvent.type;
            lensEventBuilder.copyOnWrite();
            CameraKitLensEvent.setType((CameraKitLensEvent) lensEventBuilder.instance, type);
            eventPayload.copyOnWrite();
            EventPayload.setCameraKitLensEvent((EventPayload) eventPayload.instance, (CameraKitLensEvent) lensEventBuilder.build());
        } else if (event instanceof PossibleLensCrash) {
            // A possible crash becomes a LensEvent that names both the current lens and the
            // upcoming lens.
            MessageBuilder2 lensEventBuilder = LensEvent.newBuilder();
            lensEventBuilder.copyOnWrite();
            LensEvent.setCameraKitEventBase((LensEvent) lensEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            PossibleLensCrash possibleLensCrash = ((PossibleLensCrash) event);
            // Unlike the optional ids in the exception branch, both ids here go through
            // NameDefaults.orDefault, and the result is always written, so a null id is never
            // simply skipped.
            String lensId = NameDefaults.orDefault(possibleLensCrash.lensId);
            lensEventBuilder.copyOnWrite();
            LensEvent.setLensId((LensEvent) lensEventBuilder.instance, lensId);
            String upcomingLensId = NameDefaults.orDefault(possibleLensCrash.upcomingLensId);
            lensEventBuilder.copyOnWrite();
            LensEvent.setUpcomingLensId((LensEvent) lensEventBuilder.instance, upcomingLensId);
            eventPayload.copyOnWrite();
            EventPayload.setLensEvent((EventPayload) eventPayload.instance, (LensEvent) lensEventBuilder.build());
        } else if (event instanceof AssetDownloadRecord) {
            // AssetDownloadRecord and the LensAssetDownload branch below copy the same four fields
            // but target different message classes and payload setters.
            MessageBuilder2 assetEventBuilder = AssetDownloadRecordEvent.newBuilder();
            assetEventBuilder.copyOnWrite();
            AssetDownloadRecordEvent.setCameraKitEventBase((AssetDownloadRecordEvent) assetEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            AssetDownloadRecord assetDownloadRecord = ((AssetDownloadRecord) event);
            assetEventBuilder.copyOnWrite();
            AssetDownloadRecordEvent.setAssetId((AssetDownloadRecordEvent) assetEventBuilder.instance, assetDownloadRecord.assetId);
            assetEventBuilder.copyOnWrite();
            // latencySeconds goes into the download-time field and sizeBytes into the byte-size
            // field, both copied without unit conversion.
            AssetDownloadRecordEvent.setDownloadTimeSec((AssetDownloadRecordEvent) assetEventBuilder.instance, assetDownloadRecord.latencySeconds);
            assetEventBuilder.copyOnWrite();
            AssetDownloadRecordEvent.setSizeByte((AssetDownloadRecordEvent) assetEventBuilder.instance, assetDownloadRecord.sizeBytes);
            assetEventBuilder.copyOnWrite();
            AssetDownloadRecordEvent.setAutomaticDownload((AssetDownloadRecordEvent) assetEventBuilder.instance, assetDownloadRecord.automatic);
            eventPayload.copyOnWrite();
            EventPayload.setAssetDownloadRecordEvent((EventPayload) eventPayload.instance, (AssetDownloadRecordEvent) assetEventBuilder.build());
        } else if (event instanceof LensPurgeRecord) {
            // A lens purge carries only the lens id besides the shared base, and that id is set
            // directly, with no NameDefaults treatment.
            MessageBuilder2 lensPurgeEvent = LensPurgeEvent.newBuilder();
            lensPurgeEvent.copyOnWrite();
            LensPurgeEvent.setCameraKitEventBase((LensPurgeEvent) lensPurgeEvent.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensPurgeRecord record = ((LensPurgeRecord) event);
            lensPurgeEvent.copyOnWrite();
            LensPurgeEvent.setLensId((LensPurgeEvent) lensPurgeEvent.instance, record.lensId);
            eventPayload.copyOnWrite();
            EventPayload.setLensPurgeEvent((EventPayload) eventPayload.instance, (LensPurgeEvent) lensPurgeEvent.build());
        } else if (event instanceof LensAssetDownload) {
            // Same four fields as the AssetDownloadRecord branch, stored through
            // setAssetDownloadEvent instead of setAssetDownloadRecordEvent.
            MessageBuilder2 assetEventBuilder = AssetDownloadEvent.newBuilder();
            assetEventBuilder.copyOnWrite();
            AssetDownloadEvent.setCameraKitEventBase((AssetDownloadEvent) assetEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensAssetDownload lensAssetDownload = ((LensAssetDownload) event);
            assetEventBuilder.copyOnWrite();
            AssetDownloadEvent.setAssetId((AssetDownloadEvent) assetEventBuilder.instance, lensAssetDownload.assetId);
            assetEventBuilder.copyOnWrite();
            AssetDownloadEvent.setDownloadTimeSec((AssetDownloadEvent) assetEventBuilder.instance, lensAssetDownload.latencySeconds);
            assetEventBuilder.copyOnWrite();
            AssetDownloadEvent.setSizeByte((AssetDownloadEvent) assetEventBuilder.instance, lensAssetDownload.sizeBytes);
            assetEventBuilder.copyOnWrite();
            AssetDownloadEvent.setAutomaticDownload((AssetDownloadEvent) assetEventBuilder.instance, lensAssetDownload.automatic);
            eventPayload.copyOnWrite();
            EventPayload.setAssetDownloadEvent((EventPayload) eventPayload.instance, (AssetDownloadEvent) assetEventBuilder.build());
        } else if (event instanceof LensAssetValidationFailure) {
            // A validation failure carries only the asset id, wrapped in the generic
            // AssetEventMessage and stored in the asset validation failure slot of the payload.
            MessageBuilder2 assetEventBuilder = AssetEventMessage.newBuilder();
            assetEventBuilder.copyOnWrite();
            AssetEventMessage.setCameraKitEventBase((AssetEventMessage) assetEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            String assetId = ((LensAssetValidationFailure) event).assetId;
            assetEventBuilder.copyOnWrite();
            AssetEventMessage.setAssetId((AssetEventMessage) assetEventBuilder.instance, assetId);
            eventPayload.copyOnWrite();
            EventPayload.setAssetValidationFailure((EventPayload) eventPayload.instance, (AssetEventMessage) assetEventBuilder.build());
        } else if (event instanceof LensSwipe) {
            // A lens swipe becomes a LensSessionEvent holding timing, frame rate and first-use
            // values; each one is copied as is, with no unit conversion.
            MessageBuilder2 lensSessionBuilder = LensSessionEvent.newBuilder();
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setCameraKitEventBase((LensSessionEvent) lensSessionBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensSwipe lensSwipe = ((LensSwipe) event);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setLensId((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.lensId);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setLensGroupId((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.lensGroupId);
            lensSessionBuilder.copyOnWrite();
            // The average and standard deviation of frame processing time go into the Avg and Std
            // fields respectively.
            LensSessionEvent.setLensFrameProcessingTimeMsAvg((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.frameProcessingTimeMillisAverage);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setLensFrameProcessingTimeMsStd((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.frameProcessingTimeMillisStandardDeviation);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setAvgFps((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.cameraFpsAverage);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setViewTimeSec((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.viewTimeSeconds);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setRecordingTimeSec((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.recordingTimeSeconds);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setApplyDelaySec((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.applyDelaySeconds);
            lensSessionBuilder.copyOnWrite();
            // The first-within-day and first-within-month flags come from the swipe record and are
            // not computed here.
            LensSessionEvent.setLensFirstWithinDay((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.isFirstWithinDay);
            lensSessionBuilder.copyOnWrite();
            LensSessionEvent.setLensFirstWithinMonth((LensSessionEvent) lensSessionBuilder.instance, lensSwipe.isFirstWithinMonth);
            eventPayload.copyOnWrite();
            EventPayload.setLensSessionEvent((EventPayload) eventPayload.instance, (LensSessionEvent) lensSessionBuilder.build());
        } else if (event instanceof LensSpinEvent) {
            // A spin event is reported as a LensViewEvent with only lens id, lens group id and
            // view time, a subset of the swipe fields.
            MessageBuilder2 lensViewEventBuilder = LensViewEvent.newBuilder();
            lensViewEventBuilder.copyOnWrite();
            LensViewEvent.setCameraKitEventBase((LensViewEvent) lensViewEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensSpinEvent lensSpinEvent = ((LensSpinEvent) event);
            lensViewEventBuilder.copyOnWrite();
            LensViewEvent.setLensId((LensViewEvent) lensViewEventBuilder.instance, lensSpinEvent.lensId);
            lensViewEventBuilder.copyOnWrite();
            LensViewEvent.setLensGroupId((LensViewEvent) lensViewEventBuilder.instance, lensSpinEvent.lensGroupId);
            lensViewEventBuilder.copyOnWrite();
            LensViewEvent.setViewTimeSec((LensViewEvent) lensViewEventBuilder.instance, lensSpinEvent.viewTimeSeconds);
            eventPayload.copyOnWrite();
            EventPayload.setLensViewEvent((EventPayload) eventPayload.instance, (LensViewEvent) lensViewEventBuilder.build());
        } else if (event instanceof MediaCaptureRecord) {
            MessageBuilder2 captureEventBuilder =
                    MediaCaptureEventMessage.newBuilder();

            captureEventBuilder.copyOnWrite();
            MediaCaptureEventMessage.setCameraKitEventBase((MediaCaptureEventMessage) captureEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());

            MediaCaptureRecord mediaCaptureRecord = ((MediaCaptureRecord) event);

            // FRONT, BACK and UNKNOWN each map to one camera type constant. Any other constant
            // throws UnhandledStateException, and a null facing fails the switch with
            // NullPointerException, so nothing is reported.
            CameraKitCameraType cameraType;
            switch (mediaCaptureRecord.cameraFacing) {
                case FRONT:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
                    break;
                case BACK:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
                    break;
                case UNKNOWN:
                    cameraType = CameraKitCameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new UnhandledStateException();
            }
            captureEventBuilder.copyOnWrite();
            MediaCaptureEventMessage.setCameraType((MediaCaptureEventMessage) captureEventBuilder.instance, cameraType);

            // Media type follows the same rule: IMAGE, VIDEO and UNKNOWN each map to one constant,
            // and anything else throws.
            MediaType mediaType;
            switch (mediaCaptureRecord.mediaType) {
                case IMAGE:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE;
                    break;
                case VIDEO:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO;
                    break;
                case UNKNOWN:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new UnhandledStateException();
            }
            captureEventBuilder.copyOnWrite();
            MediaCaptureEventMessage.setMediaType((MediaCaptureEventMessage) captureEventBuilder.instance, mediaType);
            captureEventBuilder.copyOnWrite();
            MediaCaptureEventMessage.setDurationSec((MediaCaptureEventMessage) captureEventBuilder.instance, mediaCaptureRecord.durationSeconds);
            // The capture name goes through NameDefaults.orDefault before it is set, the same
            // treatment given to lens ids in the crash and adjustment branches.
            String name = NameDefaults.orDefault(mediaCaptureRecord.name);
            captureEventBuilder.copyOnWrite();
            MediaCaptureEventMessage.setName((MediaCaptureEventMessage) captureEventBuilder.instance, name);

            eventPayload.copyOnWrite();
            EventPayload.setMediaCapture((EventPayload) eventPayload.instance, (MediaCaptureEventMessage) captureEventBuilder.build());
        } else if (event instanceof LensStatsRecord) {
            // Lens statistics are copied one to one, with no filtering or unit change, and lensId
            // is set directly, without NameDefaults.
            MessageBuilder2 lensStatsEventBuilder = LensStatsEvent.newBuilder();
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setCameraKitEventBase((LensStatsEvent) lensStatsEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            LensStatsRecord lensStatsRecord = (LensStatsRecord) event;
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensId((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.lensId);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setWithRecordingOccuring((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.withRecordingOccuring);
            lensStatsEventBuilder.copyOnWrite();
            // Frame time, frame time standard deviation, GPU time and fps each have a Warm
            // counterpart, filled from the matching Warm field of the record.
            LensStatsEvent.setLensFrameTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.frameTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensFrameTimeWarmMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.frameTimeWarmMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensTrackingTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.trackingTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensEngineTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.engineTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensScriptTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.scriptTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensBadFrames((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.badFrames);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensFirstFrameMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.firstFrameMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensStartFrameRatio((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.startFrameRatio);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensLoadTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.loadTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            // Load time alone, load time plus five frames and load time plus twenty frames are
            // three separate record fields, each mapped to its own message field.
            LensStatsEvent.setLensLoadTimeAndFiveFramesMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.loadTimeAndFiveFramesMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensLoadTimeAndTwentyFramesMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.loadTimeAndTwentyFramesMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensUnloadTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.unloadTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensStdFrameTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.stdFrameTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensStdFrameTimeWarmMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.stdFrameTimeWarmMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensGpuTimeMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.gpuTimeMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensGpuTimeWarmMs((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.gpuTimeWarmMs);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensFps((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.fps);
            lensStatsEventBuilder.copyOnWrite();
            LensStatsEvent.setLensFpsWarm((LensStatsEvent) lensStatsEventBuilder.instance, lensStatsRecord.fpsWarm);
            eventPayload.copyOnWrite();
            EventPayload.setLensStatsEvent((EventPayload) eventPayload.instance, (LensStatsEvent) lensStatsEventBuilder.build());
        } else if (event instanceof SessionSnapshot) {
            MessageBuilder2 dailySessionEventBuilder = DailySessionEvent.newBuilder();
            dailySessionEventBuilder.copyOnWrite();
            DailySessionEvent.setCameraKitEventBase((DailySessionEvent) dailySessionEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());

            SessionSnapshot dailySessionRecord = (SessionSnapshot) event;

            // The raw count is bucketed: zero or negative gives NO_SESSION_BUCKET, 1 through 9
            // give the bucket of that number, and 10 and up give TEN_OR_MORE_SESSION. For example,
            // a count of 3 yields THREE_SESSION and 14 yields TEN_OR_MORE_SESSION.
            long sessionBucket = dailySessionRecord.count;
            DailySessionBucket dailySessionBucket = (sessionBucket <= 0 || sessionBucket == 0) ? DailySessionBucket.NO_SESSION_BUCKET :
                    (sessionBucket == 1) ? DailySessionBucket.ONE_SESSION :
                    (sessionBucket == 2) ? DailySessionBucket.TWO_SESSION :
                    (sessionBucket == 3) ? DailySessionBucket.THREE_SESSION :
                    (sessionBucket == 4) ? DailySessionBucket.FOUR_SESSION :
                    (sessionBucket == 5) ? DailySessionBucket.FIVE_SESSION :
                    (sessionBucket == 6) ? DailySessionBucket.SIX_SESSION :
                    (sessionBucket == 7) ? DailySessionBucket.SEVEN_SESSION :
                    (sessionBucket == 8) ? DailySessionBucket.EIGHT_SESSION :
                    (sessionBucket == 9) ? DailySessionBucket.NINE_SESSION : DailySessionBucket.TEN_OR_MORE_SESSION;

            dailySessionEventBuilder.copyOnWrite();
            DailySessionEvent.setDailySessionBucket((DailySessionEvent) dailySessionEventBuilder.instance, dailySessionBucket);
            dailySessionEventBuilder.copyOnWrite();
            // Day, month and year are copied as separate fields next to the first-within-month
            // flag; nothing here checks that they form a real date.
            DailySessionEvent.setIsFirstWithinMonth((DailySessionEvent) dailySessionEventBuilder.instance, dailySessionRecord.firstWithinMonth);
            dailySessionEventBuilder.copyOnWrite();
            DailySessionEvent.setDay((DailySessionEvent) dailySessionEventBuilder.instance, dailySessionRecord.day);
            dailySessionEventBuilder.copyOnWrite();
            DailySessionEvent.setMonth((DailySessionEvent) dailySessionEventBuilder.instance, dailySessionRecord.month);
            dailySessionEventBuilder.copyOnWrite();
            DailySessionEvent.setYear((DailySessionEvent) dailySessionEventBuilder.instance, dailySessionRecord.year);
            eventPayload.copyOnWrite();
            EventPayload.setDailySession((EventPayload) eventPayload.instance, (DailySessionEvent) dailySessionEventBuilder.build());
        } else if (event instanceof LegalPromptEvent) {
            MessageBuilder2 legalPromptEventBuilder =
                    LegalPromptEvent2.newBuilder();
            legalPromptEventBuilder.copyOnWrite();
            LegalPromptEvent2.setCameraKitEventBase((LegalPromptEvent2) legalPromptEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());

            LegalPromptEvent legalPromptEvent = (LegalPromptEvent) event;
            legalPromptEventBuilder.copyOnWrite();
            LegalPromptEvent2.setLegalPromptId((LegalPromptEvent2) legalPromptEventBuilder.instance, legalPromptEvent.legalPromptId);

            LegalPromptResult legalPromptResult;
            // MISSING, ACCEPTED and DISMISSED each map to one result constant. Any other value
            // throws UnhandledStateException, and a null result fails the switch with
            // NullPointerException.
            switch (legalPromptEvent.legalPromptResult) {
                case MISSING:
                    legalPromptResult = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                    break;
                case ACCEPTED:
                    legalPromptResult = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                    break;
                case DISMISSED:
                    legalPromptResult = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                    break;
                default:
                    throw new UnhandledStateException();
            }
            legalPromptEventBuilder.copyOnWrite();
            LegalPromptEvent2.setLegalPromptResult((LegalPromptEvent2) legalPromptEventBuilder.instance, legalPromptResult);
            eventPayload.copyOnWrite();
            EventPayload.setLegalPrompt((EventPayload) eventPayload.instance, (LegalPromptEvent2) legalPromptEventBuilder.build());
        } else if (event instanceof AdjustmentApplied) {
            // Applied, changed and removed adjustments share one pattern: the name is copied
            // directly, while lensId goes through NameDefaults.orDefault. Each uses its own
            // message class and payload setter.
            MessageBuilder2 lensEventBuilder4 = LensEvent4.newBuilder();
            lensEventBuilder4.copyOnWrite();
            LensEvent4.setCameraKitEventBase((LensEvent4) lensEventBuilder4.instance, (CameraKitEventMessage) kitEventBuilder.build());
            AdjustmentApplied adjustmentApplied = (AdjustmentApplied) event;
            lensEventBuilder4.copyOnWrite();
            LensEvent4.setName((LensEvent4) lensEventBuilder4.instance, adjustmentApplied.name);
            String lensId = NameDefaults.orDefault(adjustmentApplied.lensId);
            lensEventBuilder4.copyOnWrite();
            LensEvent4.setLensId((LensEvent4) lensEventBuilder4.instance, lensId);
            eventPayload.copyOnWrite();
            EventPayload.setAdjustmentApplied((EventPayload) eventPayload.instance, (LensEvent4) lensEventBuilder4.build());
        } else if (event instanceof AdjustmentChanged) {
            // A changed adjustment also carries the property key and property value, both copied
            // without conversion.
            MessageBuilder2 adjustmentChangedEventBuilder = AdjustmentChangedEvent.newBuilder();
            adjustmentChangedEventBuilder.copyOnWrite();
            AdjustmentChangedEvent.setCameraKitEventBase((AdjustmentChangedEvent) adjustmentChangedEventBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            AdjustmentChanged adjustmentChanged = (AdjustmentChanged) event;
            adjustmentChangedEventBuilder.copyOnWrite();
            AdjustmentChangedEvent.setName((AdjustmentChangedEvent) adjustmentChangedEventBuilder.instance, adjustmentChanged.name);
            String lensId = NameDefaults.orDefault(adjustmentChanged.lensId);
            adjustmentChangedEventBuilder.copyOnWrite();
            AdjustmentChangedEvent.setLensId((AdjustmentChangedEvent) adjustmentChangedEventBuilder.instance, lensId);
            adjustmentChangedEventBuilder.copyOnWrite();
            AdjustmentChangedEvent.setPropertyKey((AdjustmentChangedEvent) adjustmentChangedEventBuilder.instance, adjustmentChanged.propertyKey);
            adjustmentChangedEventBuilder.copyOnWrite();
            AdjustmentChangedEvent.setPropertyValue((AdjustmentChangedEvent) adjustmentChangedEventBuilder.instance, adjustmentChanged.propertyValue);
            eventPayload.copyOnWrite();
            EventPayload.setAdjustmentChanged((EventPayload) eventPayload.instance, (AdjustmentChangedEvent) adjustmentChangedEventBuilder.build());
        } else if (event instanceof AdjustmentRemovedEvent) {
            // A removed adjustment is stored in a CameraKitEventBase2 message that holds the name
            // and the lens id.
            MessageBuilder2 adjustmentRemovedBuilder = CameraKitEventBase2.newBuilder();
            adjustmentRemovedBuilder.copyOnWrite();
            CameraKitEventBase2.setCameraKitEventBase((CameraKitEventBase2) adjustmentRemovedBuilder.instance, (CameraKitEventMessage) kitEventBuilder.build());
            AdjustmentRemovedEvent adjustmentRemoved = (AdjustmentRemovedEvent) event;
            adjustmentRemovedBuilder.copyOnWrite();
            CameraKitEventBase2.setName((CameraKitEventBase2) adjustmentRemovedBuilder.instance, adjustmentRemoved.name);
            String lensId = NameDefaults.orDefault(adjustmentRemoved.lensId);
            adjustmentRemovedBuilder.copyOnWrite();
            CameraKitEventBase2.setLensId((CameraKitEventBase2) adjustmentRemovedBuilder.instance, lensId);
            eventPayload.copyOnWrite();
            EventPayload.setAdjustmentRemoved((EventPayload) eventPayload.instance, (CameraKitEventBase2) adjustmentRemovedBuilder.build());
        } else {
            // Any event type not matched above throws here, and since forwarding happens only at
            // the end, the sink receives nothing for it; a new event class needs its own branch
            // above.
            throw new UnhandledStateException();
        }

        // The payload is attached only after the chosen branch has filled it, and then the outer
        // metric is built.
        metricEventBuilder.copyOnWrite();
        MetricEventMessage.setEventPayload((MetricEventMessage) metricEventBuilder.instance, (EventPayload) eventPayload.build());
        MetricEventMessage metricEvent = (MetricEventMessage) metricEventBuilder.build();
        // The sink receives the original event together with the built message, wrapped in a
        // BusinessMetric.
        eventReporter.accept2(new BusinessMetric(event, metricEvent));
    }
}
