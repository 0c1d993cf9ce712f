/*
 * Serializes diagnostics events as TelemetryEvent protos and reads them back. writeTo converts an
 * event with toProto, then streams the encoded message through a CodedOutputStream whose buffer it
 * flushes itself. parse decodes the bytes, reads the shared recordedAt timestamp, and builds an
 * event from the first payload field it finds present. Ten kinds are handled both ways: camera
 * kit, OpenGL, CPU, display, memory, storage, device, battery, network and log. Most parse
 * failures come out as IOException, but an enum mapping failure comes out as
 * IllegalArgumentException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Converts diagnostics events to and from TelemetryEvent protos. parse and toProto must
 * handle the same set of event types and use the same proto field for each.
 */
final public class DiagnosticsRecordSerializer implements EventSerializer {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    static final public DiagnosticsRecordSerializer INSTANCE = new DiagnosticsRecordSerializer();

    /**
     * Parses a diagnostics record from the given bytes: the {@link TelemetryEvent} proto is read
     * first and then converted to the event type of whichever field it has set.
     */
    @Override
    public final Object parse(byte[] bytesArray) {
        try {
            AbstractEventBase eventBase;
            // Both this check and the empty-array throw sit outside the inner try, so they reach
            // the caller unwrapped through the outer catch.
            Intrinsics.checkNotNullParameter(bytesArray, "byteArray");
            // A zero-length array is rejected up front with its own message instead of going on to
            // the proto decoder.
            boolean isEmpty = bytesArray.length == 0;
            if (isEmpty) {
                throw new IOException("Cannot parse diagnostics Record from an empty bytes array");
            }

            final TelemetryEvent event;
            try {
                // Malformed bytes raise ProtoParseException, which the first catch below turns
                // into IOException with the cause kept.
                event = TelemetryEvent.parseFrom(bytesArray);

                Config recordedAt = event.getRecordedAt();
                Intrinsics.checkNotNullExpressionValue(recordedAt, "recordedAt");

                // Every event kind built below receives this one millisecond value, matching
                // toProto, which sets recordedAt before any payload.
                long timestamp = TimestampUtils.toMillis(recordedAt);
                // Payload fields are tested in this fixed order, and the first one present decides
                // the event type; the order matches the instanceof chain in toProto.
                if (event.hasCameraKitInfo()) {
                    CameraKitInfoProto cameraKitInfoProto = event.getCameraKitInfo();
                    String sessionId = cameraKitInfoProto.getSessionId();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
                    String userAgent = cameraKitInfoProto.getUserAgent();
                    Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
                    String apiToken = cameraKitInfoProto.getApiToken();
                    Intrinsics.checkNotNullExpressionValue(apiToken, "apiToken");
                    // clientVersion is the only string in this branch passed on without a null
                    // check; toProto leaves the field unset when the event's value is null.
                    String clientVersion = cameraKitInfoProto.getClientVersion();
                    eventBase = new CameraKitInfoEvent(
                            sessionId,
                            userAgent,
                            apiToken,
                            clientVersion,
                            timestamp
                    );
                } else if (event.hasOpenGlInfo()) {
                    GlInfo glInfo = event.getOpenGlInfo();
                    String version = glInfo.getVersion();
                    String vendor = glInfo.getVendor();
                    String renderer = glInfo.getRenderer();
                    String shaderVersion = glInfo.getShaderVersion();
                    String shadingLanguageVersion = glInfo.getShadingLanguageVersion();
                    String glExtensions = glInfo.getExtensions();
                    Intrinsics.checkNotNullExpressionValue(version, "version");
                    Intrinsics.checkNotNullExpressionValue(renderer, "renderer");
                    Intrinsics.checkNotNullExpressionValue(vendor, "vendor");
                    Intrinsics.checkNotNullExpressionValue(shaderVersion, "shaderVersion");
                    Intrinsics.checkNotNullExpressionValue(shadingLanguageVersion, "shadingLanguageVersion");
                    Intrinsics.checkNotNullExpressionValue(glExtensions, "extensions");
                    // OpenGlInfo takes renderer before vendor, which differs from the getter order
                    // above, so these arguments follow the constructor rather than the reads.
                    eventBase = new OpenGlInfo(
                            version,
                            renderer,
                            vendor,
                            shaderVersion,
                            shadingLanguageVersion,
                            glExtensions,
                            timestamp
                    );
                } else if (event.hasCpuInfo()) {
                    // CPU data lives in a DeviceInfoMessage, a separate type from the
                    // DeviceInfoProto used by the device branch further down.
                    DeviceInfoMessage cpuInfo = event.getCpuInfo();
                    String tag = cpuInfo.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    int coresCount = cpuInfo.getCoresCount();
                    // CpuInfo, like BatteryInfo, takes the timestamp first, while the other event
                    // constructors here take it last.
                    eventBase = new CpuInfo(timestamp, tag, coresCount);
                } else if (event.hasDisplayInfo()) {
                    DisplayInfoMessage displayInfo = event.getDisplayInfo();
                    String tag = displayInfo.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    float sizeInches = displayInfo.getSizeInches();
                    // The nested resolution message is unpacked into a Size; toProto rebuilds it
                    // as a Dimensions message from the Size's width and height.
                    int resolutionWidth = displayInfo.getResolution().getWidth();
                    int resolutionHeight = displayInfo.getResolution().getHeight();
                    Size resolution = new Size(resolutionWidth, resolutionHeight);
                    int densityDpi = displayInfo.getDensityDpi();
                    int rotationDegrees = displayInfo.getRotationDegrees();

                    eventBase = new DisplayInfo(
                            tag,
                            sizeInches,
                            resolution,
                            densityDpi,
                            rotationDegrees,
                            timestamp
                    );
                } else if (event.hasMemoryInfo()) {
                    // Memory and storage share the same three fields (tag, total bytes and
                    // available bytes), but they come from different message types:
                    // StorageUsageMessage here and BufferStats in the storage branch.
                    StorageUsageMessage memoryInfo = event.getMemoryInfo();
                    String tag = memoryInfo.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    long totalBytes = memoryInfo.getTotalBytes();
                    long availableBytes = memoryInfo.getAvailableBytes();
                    eventBase = new MemoryInfo(tag, totalBytes, availableBytes, timestamp);
                } else if (event.hasStorageInfo()) {
                    BufferStats storageInfo = event.getStorageInfo();
                    String tag = storageInfo.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    long storageBytes = storageInfo.getTotalBytes();
                    long availableBytes = storageInfo.getAvailableBytes();
                    eventBase = new StorageInfo(tag, storageBytes, availableBytes, timestamp);
                } else if (event.hasDeviceInfo()) {
                    // All four device strings are null-checked before DeviceInfo is built, so a
                    // missing one aborts the whole record.
                    DeviceInfoProto deviceInfoProto = event.getDeviceInfo();
                    String model = deviceInfoProto.getModel();
                    Intrinsics.checkNotNullExpressionValue(model, "model");
                    String manufacturer = deviceInfoProto.getManufacturer();
                    Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
                    String brand = deviceInfoProto.getBrand();
                    Intrinsics.checkNotNullExpressionValue(brand, "brand");
                    String board = deviceInfoProto.getBoard();
                    Intrinsics.checkNotNullExpressionValue(board, "board");
                    eventBase = new DeviceInfo(model, manufacturer, brand, board, timestamp);
                } else if (event.hasBatteryInfo()) {
                    // Battery data has no tag; only the remaining capacity and the charging flag
                    // are read.
                    BatteryStatus batteryStatus = event.getBatteryInfo();
                    int remainingCapacity = batteryStatus.getRemainingCapacity();
                    boolean charging = batteryStatus.isCharging();
                    eventBase = new BatteryInfo(timestamp, remainingCapacity, charging);
                } else if (event.hasNetworkInfo()) {
                    NetworkInfoMessage networkInfo = event.getNetworkInfo();
                    NetworkType2 networkType = networkInfo.getConnectivity();
                    // Null is rejected before ordinal() is called. This IllegalArgumentException
                    // is not matched by either inner catch, so it reaches the caller as it is, not
                    // as IOException.
                    if (networkType == null) {
                        throw new IllegalArgumentException("Unexpected [" + networkInfo.getConnectivity() + "] connectivity");
                    }

                    // Proto enum constants are matched through their ordinal mapping
                    Connectivity connectivity;
                    // Table values 1 and 2 both give UNKNOWN, so two proto constants collapse into
                    // one Connectivity; any value without a case, including 0, throws
                    // IllegalArgumentException.
                    switch (DiagnosticsEnumMappings.networkTypeMapping[networkType.ordinal()]) {
                        case 1:
                        case 2:
                            connectivity = Connectivity.UNKNOWN;
                            break;
                        case 3:
                            connectivity = Connectivity.MOBILE;
                            break;
                        case 4:
                            connectivity = Connectivity.WIFI;
                            break;
                        case 5:
                            connectivity = Connectivity.UNREACHABLE;
                            break;
                        default:
                            throw new IllegalArgumentException("Unexpected [" + networkInfo.getConnectivity() + "] connectivity");
                    }
                    eventBase = new NetworkInfo2(connectivity, timestamp);
                } else if (event.hasLog()) {
                    LogMessage logMessage = event.getLog();
                    LogLevel4 logLevel = logMessage.getLevel();
                    // Same null guard as for connectivity; an unmapped level also throws
                    // IllegalArgumentException, and that exception is not wrapped in IOException.
                    if (logLevel == null) {
                        throw new IllegalArgumentException("Unexpected [" + logMessage.getLevel() + "] log level");
                    }

                    LogLevel2 level;
                    // Table values 1 to 5 give VERBOSE, DEBUG, INFO, WARN and ERROR in that order.
                    switch (DiagnosticsEnumMappings.logLevelMapping[logLevel.ordinal()]) {
                        case 1:
                            level = LogLevel2.VERBOSE;
                            break;
                        case 2:
                            level = LogLevel2.DEBUG;
                            break;
                        case 3:
                            level = LogLevel2.INFO;
                            break;
                        case 4:
                            level = LogLevel2.WARN;
                            break;
                        case 5:
                            level = LogLevel2.ERROR;
                            break;
                        default:
                            throw new IllegalArgumentException("Unexpected [" + logMessage.getLevel() + "] log level");
                    }
                    String tag = logMessage.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "tag");
                    String message = logMessage.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    eventBase = new LogEntry(level, tag, message, timestamp);
                } else {
                    // No payload field was set, so the check below turns this into an IOException
                    // whose text includes the decoded message.
                    eventBase = null;
                }
                if (eventBase == null) {
                    throw new IOException("Could not decode expected diagnostics Record from: " + event);
                }
                return eventBase;
            } catch (ProtoParseException e) {
                // Decoding failures become IOException, with the parser's exception kept as the
                // cause.
                throw new IOException("Failure while trying to parse diagnostics Record", e);
            } catch (IllegalStateException e2) {
                // An IllegalStateException raised while building the event is wrapped the same
                // way; other runtime exceptions pass through untouched.
                throw new IOException("Failure while trying to construct diagnostics Record from a parsed proto", e2);
            }
        } catch (Throwable throwable) {
            // The outer catch rethrows each throwable unchanged, whether IOException,
            // IllegalArgumentException or anything else. sneakyThrow never returns, and the throw
            // keyword only marks this path as ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and the original throwable is
        // thrown with its own type.
        throw (T) thrown;
    }

    /**
     * Builds the {@link TelemetryEvent} proto for the given {@param data}. Events of other types
     * only get the recording time set.
     *
     * @throws UnhandledStateException for an unhandled connectivity or log level.
     */
    final static public TelemetryEvent toProto(AbstractEventBase data) {
        // Builds the proto for one event. Unlisted event types get only recordedAt, and
        // parse rejects that result.
        Intrinsics.checkNotNullParameter(data, "value");

        // The outer message is filled in two steps: recordedAt first, then at most one payload
        // field chosen by the event's runtime type.
        MessageBuilder2 telemetryEventBuilder = TelemetryEvent.newBuilder();
        Config recordedAt = TimestampUtils.fromMillis(data.getTimestamp());
        // Each static setter writes straight into the builder's instance, so copyOnWrite comes
        // right before every setter call in this method, and each new field needs the same
        // pairing.
        telemetryEventBuilder.copyOnWrite();
        TelemetryEvent.setRecordedAt((TelemetryEvent) telemetryEventBuilder.instance, recordedAt);

        // At most one branch of this chain runs, so the outer message never carries more than one
        // payload field.
        if (data instanceof CameraKitInfoEvent) {
            MessageBuilder2 cameraKitInfoBuilder = CameraKitInfoProto.newBuilder();
            CameraKitInfoEvent cameraKitInfoEvent = (CameraKitInfoEvent) data;
            String sessionId = cameraKitInfoEvent.sessionId;
            cameraKitInfoBuilder.copyOnWrite();
            CameraKitInfoProto.setSessionId((CameraKitInfoProto) cameraKitInfoBuilder.instance, sessionId);
            String userAgent = cameraKitInfoEvent.userAgent;
            cameraKitInfoBuilder.copyOnWrite();
            CameraKitInfoProto.setUserAgent((CameraKitInfoProto) cameraKitInfoBuilder.instance, userAgent);
            String apiToken = cameraKitInfoEvent.apiToken;
            cameraKitInfoBuilder.copyOnWrite();
            CameraKitInfoProto.setApiToken((CameraKitInfoProto) cameraKitInfoBuilder.instance, apiToken);

            String clientVersion = cameraKitInfoEvent.clientVersion;
            // A null clientVersion is skipped instead of being passed to the setter, which leaves
            // the field at its default when parse reads it.
            if (clientVersion != null) {
                cameraKitInfoBuilder.copyOnWrite();
                CameraKitInfoProto.setClientVersion((CameraKitInfoProto) cameraKitInfoBuilder.instance, clientVersion);
            }

            // The nested message is built in full before it is attached to the outer builder, and
            // every branch below follows the same order.
            CameraKitInfoProto message = (CameraKitInfoProto) cameraKitInfoBuilder.build();
            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setCameraKitInfo((TelemetryEvent) telemetryEventBuilder.instance, message);
        } else if (data instanceof OpenGlInfo) {
            // The six GL strings are copied field for field; parse then null-checks each one when
            // it reads them back.
            MessageBuilder2 glBuilder = GlInfo.newBuilder();
            OpenGlInfo openGlInfo = (OpenGlInfo) data;
            String versionString = openGlInfo.version;
            glBuilder.copyOnWrite();
            GlInfo.setVersion((GlInfo) glBuilder.instance, versionString);
            String vendorName = openGlInfo.vendor;
            glBuilder.copyOnWrite();
            GlInfo.setVendor((GlInfo) glBuilder.instance, vendorName);
            String rendererName = openGlInfo.renderer;
            glBuilder.copyOnWrite();
            GlInfo.setRenderer((GlInfo) glBuilder.instance, rendererName);
            String shaderVersionString = openGlInfo.shaderVersion;
            glBuilder.copyOnWrite();
            GlInfo.setShaderVersion((GlInfo) glBuilder.instance, shaderVersionString);
            String languageVersionString = openGlInfo.shadingLanguageVersion;
            glBuilder.copyOnWrite();
            GlInfo.setShadingLanguageVersion((GlInfo) glBuilder.instance, languageVersionString);
            String extensionsString = openGlInfo.extensions;
            glBuilder.copyOnWrite();
            GlInfo.setExtensions((GlInfo) glBuilder.instance, extensionsString);

            GlInfo glInfo = (GlInfo) glBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setOpenGlInfo((TelemetryEvent) telemetryEventBuilder.instance, glInfo);
        } else if (data instanceof CpuInfo) {
            // CPU data is written into DeviceInfoMessage, the same type that parse reads back
            // through getCpuInfo.
            MessageBuilder2 cpuInfoBuilder = DeviceInfoMessage.newBuilder();
            CpuInfo cpuInfo = (CpuInfo) data;
            String tag = cpuInfo.tag;
            cpuInfoBuilder.copyOnWrite();
            DeviceInfoMessage.setTag((DeviceInfoMessage) cpuInfoBuilder.instance, tag);
            int coresCount = cpuInfo.coresCount;
            cpuInfoBuilder.copyOnWrite();
            DeviceInfoMessage.setCoresCount((DeviceInfoMessage) cpuInfoBuilder.instance, coresCount);

            DeviceInfoMessage cpuInfoMessage = (DeviceInfoMessage) cpuInfoBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setCpuInfo((TelemetryEvent) telemetryEventBuilder.instance, cpuInfoMessage);
        } else if (data instanceof DisplayInfo) {
            MessageBuilder2 displayInfoBuilder = DisplayInfoMessage.newBuilder();

            DisplayInfo displayInfo = (DisplayInfo) data;
            String tag = displayInfo.tag;
            displayInfoBuilder.copyOnWrite();
            DisplayInfoMessage.setTag((DisplayInfoMessage) displayInfoBuilder.instance, tag);
            float sizeInches = displayInfo.sizeInches;
            displayInfoBuilder.copyOnWrite();
            DisplayInfoMessage.setSizeInches((DisplayInfoMessage) displayInfoBuilder.instance, sizeInches);
            // The resolution goes into a separate Dimensions message built from the Size's width
            // and height, and that message is then set on the display builder.
            MessageBuilder2 resolutionBuilder = Dimensions.newBuilder();
            int width = displayInfo.resolution.width;
            resolutionBuilder.copyOnWrite();
            Dimensions.setWidth((Dimensions) resolutionBuilder.instance, width);
            int height = displayInfo.resolution.height;
            resolutionBuilder.copyOnWrite();
            Dimensions.setHeight((Dimensions) resolutionBuilder.instance, height);
            Dimensions resolution2 = (Dimensions) resolutionBuilder.build();

            displayInfoBuilder.copyOnWrite();
            DisplayInfoMessage.setResolution((DisplayInfoMessage) displayInfoBuilder.instance, resolution2);
            int densityDpi = displayInfo.densityDpi;
            displayInfoBuilder.copyOnWrite();
            DisplayInfoMessage.setDensityDpi((DisplayInfoMessage) displayInfoBuilder.instance, densityDpi);
            int rotationDegrees = displayInfo.rotationDegrees;
            displayInfoBuilder.copyOnWrite();
            DisplayInfoMessage.setRotationDegrees((DisplayInfoMessage) displayInfoBuilder.instance, rotationDegrees);

            DisplayInfoMessage displayInfoMessage = (DisplayInfoMessage) displayInfoBuilder.build();
            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setDisplayInfo((TelemetryEvent) telemetryEventBuilder.instance, displayInfoMessage);
        } else if (data instanceof MemoryInfo) {
            // Memory is written into StorageUsageMessage and storage into BufferStats, each
            // holding tag, total bytes and available bytes; parse reads them back the same way.
            MessageBuilder2 memoryUsageBuilder = StorageUsageMessage.newBuilder();
            MemoryInfo memoryInfo = (MemoryInfo) data;
            String tag = memoryInfo.tag;
            memoryUsageBuilder.copyOnWrite();
            StorageUsageMessage.setTag((StorageUsageMessage) memoryUsageBuilder.instance, tag);
            long totalBytes = memoryInfo.totalBytes;
            memoryUsageBuilder.copyOnWrite();
            StorageUsageMessage.setTotalBytes((StorageUsageMessage) memoryUsageBuilder.instance, totalBytes);
            long availableBytes = memoryInfo.availableBytes;
            memoryUsageBuilder.copyOnWrite();
            StorageUsageMessage.setAvailableBytes((StorageUsageMessage) memoryUsageBuilder.instance, availableBytes);
            StorageUsageMessage message = (StorageUsageMessage) memoryUsageBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setMemoryInfo((TelemetryEvent) telemetryEventBuilder.instance, message);
        } else if (data instanceof StorageInfo) {
            MessageBuilder2 storageInfoBuilder = BufferStats.newBuilder();

            StorageInfo storageInfo = (StorageInfo) data;
            String tag = storageInfo.tag;
            storageInfoBuilder.copyOnWrite();
            BufferStats.setTag((BufferStats) storageInfoBuilder.instance, tag);
            long totalBytes = storageInfo.totalBytes;
            storageInfoBuilder.copyOnWrite();
            BufferStats.setTotalBytes((BufferStats) storageInfoBuilder.instance, totalBytes);
            long availableBytes = storageInfo.availableBytes;
            storageInfoBuilder.copyOnWrite();
            BufferStats.setAvailableBytes((BufferStats) storageInfoBuilder.instance, availableBytes);
            BufferStats bufferStats = (BufferStats) storageInfoBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setStorageInfo((TelemetryEvent) telemetryEventBuilder.instance, bufferStats);
        } else if (data instanceof DeviceInfo) {
            MessageBuilder2 deviceInfoBuilder = DeviceInfoProto.newBuilder();
            DeviceInfo deviceInfo = (DeviceInfo) data;
            String model = deviceInfo.model;
            deviceInfoBuilder.copyOnWrite();
            DeviceInfoProto.setModel((DeviceInfoProto) deviceInfoBuilder.instance, model);
            String manufacturer = deviceInfo.manufacturer;
            deviceInfoBuilder.copyOnWrite();
            DeviceInfoProto.setManufacturer((DeviceInfoProto) deviceInfoBuilder.instance, manufacturer);
            String brand = deviceInfo.brand;
            deviceInfoBuilder.copyOnWrite();
            DeviceInfoProto.setBrand((DeviceInfoProto) deviceInfoBuilder.instance, brand);
            String board = deviceInfo.board;
            deviceInfoBuilder.copyOnWrite();
            DeviceInfoProto.setBoard((DeviceInfoProto) deviceInfoBuilder.instance, board);

            DeviceInfoProto deviceInfoProto = (DeviceInfoProto) deviceInfoBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setDeviceInfo((TelemetryEvent) telemetryEventBuilder.instance, deviceInfoProto);
        } else if (data instanceof BatteryInfo) {
            // Battery carries only capacity and charging state; its time comes from the recordedAt
            // set above.
            MessageBuilder2 batteryInfoBuilder = BatteryStatus.newBuilder();
            BatteryInfo batteryInfo = (BatteryInfo) data;
            int capacity = batteryInfo.remainingCapacity;
            batteryInfoBuilder.copyOnWrite();
            BatteryStatus.setRemainingCapacity((BatteryStatus) batteryInfoBuilder.instance, capacity);
            boolean charging = batteryInfo.charging;
            batteryInfoBuilder.copyOnWrite();
            BatteryStatus.setCharging((BatteryStatus) batteryInfoBuilder.instance, charging);
            BatteryStatus message = (BatteryStatus) batteryInfoBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setBatteryInfo((TelemetryEvent) telemetryEventBuilder.instance, message);
        } else if (data instanceof NetworkInfo2) {
            MessageBuilder2 networkInfoBuilder = NetworkInfoMessage.newBuilder();
            NetworkInfo2 networkInfo = (NetworkInfo2) data;
            NetworkType2 networkType2;
            // UNKNOWN is written as UNSET. A new Connectivity constant needs a case here and one
            // in parse.
            switch (networkInfo.connectivity) {
                case UNKNOWN:
                   networkType2 = NetworkType2.UNSET;
                   break;
                case MOBILE:
                   networkType2 = NetworkType2.MOBILE;
                   break;
                case WIFI:
                   networkType2 = NetworkType2.WIFI;
                   break;
                case UNREACHABLE:
                   networkType2 = NetworkType2.UNREACHABLE;
                   break;
                // Any other constant throws UnhandledStateException, which toProto does not catch,
                // so it reaches the caller of toProto or writeTo.
                default:
                   throw new UnhandledStateException();
            }

            networkInfoBuilder.copyOnWrite();
            NetworkInfoMessage.setConnectivity((NetworkInfoMessage) networkInfoBuilder.instance, networkType2);
            NetworkInfoMessage networkStatus = (NetworkInfoMessage) networkInfoBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setNetworkInfo((TelemetryEvent) telemetryEventBuilder.instance, networkStatus);
        } else if (data instanceof LogEntry) {
            MessageBuilder2 logMessageBuilder = LogMessage.newBuilder();
            LogEntry logEntry = (LogEntry) data;
            LogLevel4 level;

            // A new log level needs a case here and a matching entry in parse's table.
            switch (logEntry.level) {
                case VERBOSE:
                    level = LogLevel4.VERBOSE;
                    break;
                case DEBUG:
                    level = LogLevel4.DEBUG;
                    break;
                case INFO:
                    level = LogLevel4.INFO;
                    break;
                case WARN:
                    level = LogLevel4.WARN;
                    break;
                case ERROR:
                    level = LogLevel4.ERROR;
                    break;
                // Same as for connectivity: an unlisted level throws UnhandledStateException
                // before any log field is set.
                default:
                   throw new UnhandledStateException();
            }
            logMessageBuilder.copyOnWrite();
            LogMessage.setLevel((LogMessage) logMessageBuilder.instance, level);
            String tag = logEntry.tag;
            logMessageBuilder.copyOnWrite();
            LogMessage.setTag((LogMessage) logMessageBuilder.instance, tag);
            String message = logEntry.message;
            logMessageBuilder.copyOnWrite();
            LogMessage.setMessage((LogMessage) logMessageBuilder.instance, message);
            LogMessage logMessage = (LogMessage) logMessageBuilder.build();

            telemetryEventBuilder.copyOnWrite();
            TelemetryEvent.setLog((TelemetryEvent) telemetryEventBuilder.instance, logMessage);
        }

        return (TelemetryEvent) telemetryEventBuilder.build();
    }

    @Override
    public final void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException {
        // The cast comes before the null check, so a value of the wrong type fails with
        // ClassCastException, while a null value passes the cast and then fails the check.
        AbstractEventBase event = (AbstractEventBase) value;
        Intrinsics.checkNotNullParameter(event, "value");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");

        // Conversion errors from toProto, such as UnhandledStateException, surface before anything
        // is written to outputStream.
        TelemetryEvent message = toProto(event);
        // The encoded size is computed up front only to choose the buffer size below.
        final int size = message.getSerializedSize(null);
        Logger logger = CodedOutputStream.logger;
        // The buffer is never larger than 4096 bytes
        int bufferSize = size > 4096 ? 4096 : size;

        // A 150-byte message gets a 150-byte buffer; a 10000-byte message is written through a
        // 4096-byte buffer instead.
        final CodedOutputStream newInstance = new CodedOutputStream(outputStream, bufferSize);
        // Bytes still held in the buffer after this call have not reached outputStream yet, so the
        // step below writes them out.
        message.writeTo(newInstance);
        // Flush what is left in the buffer
        int position = newInstance.position;
        // The first position bytes of the buffer go to the underlying stream and position is reset
        // to zero. Without this step the end of the message would be lost, or the whole message
        // when it fits in the buffer.
        if (position > 0) {
            newInstance.out.write(newInstance.buffer, 0, position);
            newInstance.position = 0;
        }
    }
}
