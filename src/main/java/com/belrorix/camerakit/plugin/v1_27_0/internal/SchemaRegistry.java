package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds one protobuf schema per message class and caches it for reuse.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ProtoSchemaFactory registry = new ProtoSchemaFactory();

    /**
     * Throws NullPointerException for a null class. Classes that are neither lite messages nor
     * full GeneratedMessage types are rejected, but only when the full runtime class is present.
     */
    public final ProtoSchema schemaFor(Class messageType) {
        Charset charset = Encodings.DEFAULT_CHARSET;
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        // A cache miss builds a new schema without locking. Two threads may both build one, and
        // putIfAbsent below keeps only the first.
        ProtoSchema schemaFor = (ProtoSchema) this.cache.get(messageType);
        if (schemaFor == null) {
            ProtoSchemaFactory schemaFactory = this.registry;
            Class generatedMessageClass = UnknownFieldHolder.generatedMessageClass;
            if (!ProtoLiteMessage.class.isAssignableFrom(messageType)) {
                Class cls = UnknownFieldHolder.generatedMessageClass;
                if (cls != null && !cls.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            ProtoMessageInfo messageInfoFor = schemaFactory.messageInfoFactory.messageInfoFor(messageType);
            RawProtoMessageInfo rawMessageInfo = (RawProtoMessageInfo) messageInfoFor;
            // When bit 0x2 of the message info flags is set, a message-set schema is built. It
            // uses lite or full unknown-field and extension schemas to match the runtime.
            if ((rawMessageInfo.flags & 2) == 2) {
                if (ProtoLiteMessage.class.isAssignableFrom(messageType)) {
                    schemaFor = new ProtoMessageSetSchema(UnknownFieldHolder.liteUnknownFieldSchema, ProtoExtensionSchemas.lite, rawMessageInfo.defaultInstance);
                } else {
                    UnknownFieldsSchema unknownFieldSchema = UnknownFieldHolder.proto2UnknownFieldSchema;
                    ProtoExtensionSchema extensionSchema = ProtoExtensionSchemas.full;
                    // The full runtime has no extension schema, so proto2 full messages cannot be
                    // handled and this fails fast.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schemaFor = new ProtoMessageSetSchema(unknownFieldSchema, extensionSchema, rawMessageInfo.defaultInstance);
                }
            } else {
                ProtoInstanceFactory instanceFactory;
                ProtoListFieldSchema listFieldSchema;
                UnknownFieldsSchema unknownFieldSchema;
                ProtoExtensionSchema extensionSchema;
                ProtoMapFieldSchema mapFieldSchema;
                if (ProtoLiteMessage.class.isAssignableFrom(messageType)) {
                    // Only proto2 lite messages get extension support; proto3 lite messages get a
                    // null extension schema.
                    boolean z = rawMessageInfo.getSyntax() == ProtoSyntaxKind.PROTO2;
                    instanceFactory = ProtoInstanceFactories.lite;
                    listFieldSchema = ProtoListFieldSchema.lite;
                    unknownFieldSchema = UnknownFieldHolder.liteUnknownFieldSchema;
                    extensionSchema = z ? ProtoExtensionSchemas.lite : null;
                    mapFieldSchema = ProtoMapFieldSchemas.lite;
                    int[] sharedInts = ProtoMessageSchema.SHARED_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawProtoMessageInfo)) {
                        ProtoChecks.failUnsupported(messageInfoFor);
                        throw null;
                    }
                } else {
                    boolean z2 = rawMessageInfo.getSyntax() == ProtoSyntaxKind.PROTO2;
                    instanceFactory = ProtoInstanceFactories.full;
                    ProtoFullListFieldSchema fullListFieldSchema;
                    if (z2) {
                        fullListFieldSchema = ProtoListFieldSchema.full;
                        unknownFieldSchema = UnknownFieldHolder.proto2UnknownFieldSchema;
                        extensionSchema = ProtoExtensionSchemas.full;
                        if (extensionSchema == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        fullListFieldSchema = ProtoListFieldSchema.full;
                        unknownFieldSchema = UnknownFieldHolder.proto3UnknownFieldSchema;
                        extensionSchema = null;
                    }
                    mapFieldSchema = ProtoMapFieldSchemas.full;
                    int[] sharedInts = ProtoMessageSchema.SHARED_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawProtoMessageInfo)) {
                        ProtoChecks.failUnsupported(messageInfoFor);
                        throw null;
                    }
                    listFieldSchema = fullListFieldSchema;
                }
                schemaFor = ProtoMessageSchema.newSchema(rawMessageInfo, instanceFactory, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // Return whichever schema won the race, so every caller shares one instance per class.
            ProtoSchema existing = (ProtoSchema) this.cache.putIfAbsent(messageType, schemaFor);
            if (existing != null) {
                schemaFor = existing;
            }
        }
        return schemaFor;
    }
}
