/*
 * Builds one MessageAdapter per message class and caches it in a shared ConcurrentHashMap. On a
 * cache miss, schemaFor validates the class, gets its RawMessageInfo from the provider's factory,
 * and picks lite or full components depending on whether the class extends BaseMessage10. When the
 * flags have the 2 bit set, the result is a MessageSchema built from the unknown-field and
 * extension schemas and the default instance. Otherwise it is a ProtoMessageSchema assembled from
 * instance, list, unknown-field, extension and map schemas chosen by proto syntax.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Maps each message Class to its built adapter; entries are never removed here.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final MessageInfoProvider registry = new MessageInfoProvider();

    /**
     * Throws NullPointerException for a null class. Classes that are neither lite messages nor
     * full BaseMessage10 types are rejected, but only when the full runtime class is present.
     */
    public final MessageAdapter schemaFor(Class messageType) {
        Charset charset = ProtoInternal.UTF_8;
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        // A cache hit returns immediately without any validation or building.
        MessageAdapter schemaFor = (MessageAdapter) this.cache.get(messageType);
        if (schemaFor == null) {
            MessageInfoProvider schemaFactory = this.registry;
            Class generatedMessageClass = UnknownFieldHolder.generatedMessageClass;
            if (!BaseMessage10.class.isAssignableFrom(messageType)) {
                Class cls = UnknownFieldHolder.generatedMessageClass;
                if (cls != null && !cls.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfoFor = schemaFactory.messageInfoFactory.create(messageType);
            RawMessageInfo rawMessageInfo = (RawMessageInfo) messageInfoFor;
            // Takes the flags & 2 path: for example, flags 3 has the bit set and flags 1 does not.
            if ((rawMessageInfo.flags & 2) == 2) {
                if (BaseMessage10.class.isAssignableFrom(messageType)) {
                    schemaFor = new MessageSchema(UnknownFieldHolder.liteUnknownFieldSchema, ProtobufSchemaLoader.liteSchema, rawMessageInfo.defaultInstance);
                } else {
                    UnknownFieldsUtil unknownFieldSchema = UnknownFieldHolder.proto2UnknownFieldSchema;
                    Schema extensionSchema = ProtobufSchemaLoader.fullSchema;
                    // The full extension schema can be null, and this branch then throws instead
                    // of building.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schemaFor = new MessageSchema(unknownFieldSchema, extensionSchema, rawMessageInfo.defaultInstance);
                }
            } else {
                InstanceSchema instanceFactory;
                ListFieldAccessor listFieldSchema;
                UnknownFieldsUtil unknownFieldSchema;
                Schema extensionSchema;
                MapSchema mapFieldSchema;
                if (BaseMessage10.class.isAssignableFrom(messageType)) {
                    // Only proto2 lite messages get an extension schema; proto3 passes null.
                    boolean z = rawMessageInfo.getSyntax() == ProtoSyntax.PROTO2;
                    instanceFactory = SchemaRegistry2.liteSchema;
                    listFieldSchema = ListFieldAccessor.lite;
                    unknownFieldSchema = UnknownFieldHolder.liteUnknownFieldSchema;
                    extensionSchema = z ? ProtobufSchemaLoader.liteSchema : null;
                    mapFieldSchema = MapFieldSchemas.liteSchema;
                    int[] sharedInts = ProtoMessageSchema.SHARED_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawMessageInfo)) {
                        ProtoChecks.failUnsupported(messageInfoFor);
                        throw null;
                    }
                } else {
                    boolean z2 = rawMessageInfo.getSyntax() == ProtoSyntax.PROTO2;
                    instanceFactory = SchemaRegistry2.fullSchema;
                    ListFieldAccessor fullListFieldSchema;
                    // Proto2 and proto3 use different unknown-field schemas, and only proto2 needs
                    // the full extension schema, which must be loaded.
                    if (z2) {
                        fullListFieldSchema = ListFieldAccessor.full;
                        unknownFieldSchema = UnknownFieldHolder.proto2UnknownFieldSchema;
                        extensionSchema = ProtobufSchemaLoader.fullSchema;
                        if (extensionSchema == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        fullListFieldSchema = ListFieldAccessor.full;
                        unknownFieldSchema = UnknownFieldHolder.proto3UnknownFieldSchema;
                        extensionSchema = null;
                    }
                    mapFieldSchema = MapFieldSchemas.fullSchema;
                    int[] sharedInts = ProtoMessageSchema.SHARED_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawMessageInfo)) {
                        ProtoChecks.failUnsupported(messageInfoFor);
                        throw null;
                    }
                    listFieldSchema = fullListFieldSchema;
                }
                schemaFor = ProtoMessageSchema.newSchema(rawMessageInfo, instanceFactory, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // If two threads build at once, putIfAbsent returns the one stored first, and every
            // caller then uses that same instance.
            MessageAdapter existing = (MessageAdapter) this.cache.putIfAbsent(messageType, schemaFor);
            if (existing != null) {
                schemaFor = existing;
            }
        }
        return schemaFor;
    }
}
