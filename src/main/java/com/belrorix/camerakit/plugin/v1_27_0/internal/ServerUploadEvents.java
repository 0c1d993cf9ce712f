/*
 * Lite protocol message that holds a server upload timestamp, a maximum sequence id and two
 * repeated event lists. The static initializer builds and registers a single default instance, and
 * newBuilder creates builders from it. dynamicMethod answers the base class's requests for new
 * instances, builders, field metadata, the default instance and a shared parser built on first
 * use. addAllServerEvents appends to serverEvents_ in place.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ServerUploadEvents extends LiteMessageBase {
    private static final ServerUploadEvents DEFAULT_INSTANCE;
    /**
     * Field numbers 1 to 4 identify the fields in encoded data and must stay fixed.
     */
    public static final int MAX_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int SERVER_ALL_UPDATE_EVENTS_FIELD_NUMBER = 2;
    public static final int SERVER_EVENTS_FIELD_NUMBER = 4;
    public static final int SERVER_UPLOAD_TS_FIELD_NUMBER = 1;
    private long maxSequenceIdOnInstance_;
    private IndexedList serverAllUpdateEvents_ = LiteMessageBase.emptyList();
    private IndexedList serverEvents_ = LiteMessageBase.emptyList();
    private double serverUploadTs_;

    static {
        ServerUploadEvents serverUploadEvents = new ServerUploadEvents();
        DEFAULT_INSTANCE = serverUploadEvents;
        LiteMessageBase.registerDefaultInstance(ServerUploadEvents.class, serverUploadEvents);
    }

    public static void addAllServerEvents(ServerUploadEvents serverUploadEvents, ArrayList arrayList) {
        IndexedList featureList = serverUploadEvents.serverEvents_;
        // Example: a frozen list of 4 events is replaced by a mutable copy with capacity 8, and an
        // empty list gets capacity 10.
        if (!((ProtoListBase) featureList).isMutable) {
            // Replace the immutable list with a growable copy before adding
            int size = featureList.size();
            serverUploadEvents.serverEvents_ = featureList.mutableCopyWithCapacity(size == 0 ? 10 : 2 * size);
        }
        LiteMessage.addAll(arrayList, serverUploadEvents.serverEvents_);
    }

    public static ServerUploadEvents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerUploadEventsBuilder newBuilder() {
        return (ServerUploadEventsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerUploadEvents();
            case NEW_BUILDER:
                return new ServerUploadEventsBuilder();
            case BUILD_MESSAGE_INFO: {
                // The array names the four fields in field-number order, and each repeated field
                // is followed by its element class.
                Object[] objArr = {"serverUploadTs_", "serverAllUpdateEvents_", ServerAllUpdateEvent.class, "maxSequenceIdOnInstance_", "serverEvents_", ProtoMessage4.class};
                ServerUploadEvents serverUploadEvents = DEFAULT_INSTANCE;
                return new RawMessageInfo(serverUploadEvents, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: the second read under the class lock
            // stops two threads from each creating a parser.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerUploadEvents.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // The message always reports itself as initialized, and the request to set that state
            // is ignored.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
