/*
 * Implements the MessageAdapter operations of one generated lite message class by reading and
 * writing its fields through reflection. The constructor collects the class's declared instance
 * fields once; hashing, equality, merging and sealing loop over them and then handle the message's
 * unknown fields. For the wire format, wireFields lazily pairs each field with a number from the
 * class's *_FIELD_NUMBER constants, oneof members included. writeFields encodes in that order, and
 * mergeFromBytes decodes tags back onto the fields. Nested messages go through the schema that
 * SchemaRegistry returns for their class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Schema of a generated lite message, working on the message's own fields by reflection: copying,
 * merging, sealing, equality, hashing and the wire format.
 */
public final class ProtoMessageSchema implements MessageAdapter {
    public static final int[] SHARED_INT_ARRAY = new int[0];

    public final RawMessageInfo messageInfo;
    public final InstanceSchema instanceSchema;
    public final ListFieldAccessor listFieldSchema;
    public final UnknownFieldsUtil unknownFieldSchema;
    public final Schema extensionSchema;
    public final MapSchema mapFieldSchema;
    public final Field[] fields;

    private ProtoMessageSchema(RawMessageInfo messageInfo, InstanceSchema instanceSchema, ListFieldAccessor listFieldSchema,
            UnknownFieldsUtil unknownFieldSchema, Schema extensionSchema, MapSchema mapFieldSchema) {
        this.messageInfo = messageInfo;
        this.instanceSchema = instanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
        List<Field> found = new ArrayList<>();
        // Only fields declared by the message class itself are gathered, not inherited ones, and
        // static constants are skipped. setAccessible lets private generated fields be read and
        // written.
        for (Field field : messageInfo.getDefaultInstance().getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                found.add(field);
            }
        }
        this.fields = found.toArray(new Field[0]);
    }

    public static ProtoMessageSchema newSchema(RawMessageInfo messageInfo, InstanceSchema instanceSchema,
            ListFieldAccessor listFieldSchema, UnknownFieldsUtil unknownFieldSchema, Schema extensionSchema,
            MapSchema mapFieldSchema) {
        return new ProtoMessageSchema(messageInfo, instanceSchema, listFieldSchema, unknownFieldSchema,
                extensionSchema, mapFieldSchema);
    }

    /**
     * Reflection failures become IllegalStateException, so callers need no checked handling; set
     * below does the same.
     */
    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final BaseMessage10 defaultInstance() {
        // Asks instanceSchema for a new instance based on the class's default. readValue merges
        // decoded bytes into the instance this returns and then seals it.
        return (BaseMessage10) instanceSchema.newInstance(messageInfo.getDefaultInstance());
    }

    @Override
    public final boolean isInitialized(Object message) {
        // Proto3 messages have no required fields.
        return true;
    }

    @Override
    public final int computeHashCode(Object message) {
        // Folds the fields in array order with multiplier 53, then adds the unknown fields. Field
        // hashes 3 and 5 give (3 * 53 + 5) * 53 = 8692, plus the unknown fields' hash. Null fields
        // count as 0.
        int hash = 0;
        for (Field field : fields) {
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash * 53 + ((BaseMessage10) message).unknownFields.hashCode();
    }

    @Override
    public final boolean equalsMessage(Object message, Object other) {
        // other is read with this class's Field objects, so it must be an instance of the same
        // message class, or Field.get throws IllegalArgumentException.
        for (Field field : fields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return ((BaseMessage10) message).unknownFields.equals(((BaseMessage10) other).unknownFields);
    }

    /**
     * Proto3 merge: set scalars and present messages of other replace those of message, lists are
     * concatenated, maps merged.
     */
    @Override
    public final void mergeFrom(Object message, Object other) {
        // Only fields of other that hold something are copied, so an unset scalar or empty list in
        // other leaves message's value alone.
        for (Field field : fields) {
            Object value = get(field, other);
            // Scalars count as set when non-zero, true or non-empty. Float and double use raw
            // bits, so -0.0 is copied and 0.0 is not. Any other non-null value, such as a nested
            // message or a oneof's value, is stored as is, replacing message's own rather than
            // merging into it; a oneof's int case field follows the int rule. Example: other's
            // count 0 leaves message's 7, while other's 4 replaces it.
            Class<?> type = field.getType();
            // Lists append other's elements after message's. Maps are merged by mapFieldSchema,
            // and the result is stored back on message.
            if (value instanceof ProtoListBase) {
                ProtoListBase list = (ProtoListBase) get(field, message);
                if (!((ProtoListBase) value).isEmpty()) {
                    // A frozen target is first copied with room for both lists: target size 3 and
                    // other size 2 give capacity 5, and the copy is stored back on message.
                    if (!list.isMutable) {
                        list = (ProtoListBase) list.mutableCopyWithCapacity(list.size() + ((ProtoListBase) value).size());
                    }
                    list.addAll((ProtoListBase) value);
                    set(field, message, list);
                }
            } else if (value instanceof ImmutableByteMap) {
                set(field, message, mapFieldSchema.mergeFrom(get(field, message), value));
            } else if (type == int.class ? (Integer) value != 0
                    : type == long.class ? (Long) value != 0L
                    : type == boolean.class ? (Boolean) value
                    : type == float.class ? Float.floatToRawIntBits((Float) value) != 0
                    : type == double.class ? Double.doubleToRawLongBits((Double) value) != 0L
                    : type == String.class ? !((String) value).isEmpty()
                    : value != null) {
                set(field, message, value);
            }
        }
        BaseMessage10 target = (BaseMessage10) message;
        UnknownFieldSetLite otherUnknown = ((BaseMessage10) other).unknownFields;
        // Unknown fields are merged only when other has some; otherwise message's set is left
        // untouched.
        if (otherUnknown.count > 0) {
            target.unknownFields = UnknownFieldSetLite.mergeFrom(target.unknownFields, otherUnknown);
        }
    }

    @Override
    public final void makeImmutable(Object message) {
        // A message that is already sealed returns at once, so sealing twice is harmless.
        if (!((BaseMessage10) message).isMutable()) {
            return;
        }
        // Lists and maps are sealed field by field. Singular nested messages are not visited here;
        // readValue seals each one it decodes.
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof ProtoListBase) {
                ((ProtoListBase) value).makeImmutable();
            } else if (value instanceof ImmutableByteMap) {
                mapFieldSchema.toImmutable(value);
            }
        }
        UnknownFieldsUtil.makeImmutable(message);
        ((BaseMessage10) message).markImmutable();
    }

    // One encoded field: its number, its Java field and how it is held.
    private static final class WireField {
        int number;
        Field field;
        Class type;
        // For a repeated message field, the element class; for a oneof member, the member class.
        Class elementType;
        /**
         * Key and value types of a map field, taken from a TypedPair in the message info objects.
         */
        FieldMetadata mapTypes;
        /**
         * Non-null only for a oneof member. field then points at the oneof's shared value field,
         * and this int field tells which member is set.
         */
        Field caseField;
    }

    /**
     * Built once by wireFields and reused; guarded by that method's lock.
     */
    private WireField[] wireFields;

    /**
     * Turns a camelCase field name into the constant prefix: fooBarBaz becomes FOO_BAR_BAZ, with
     * an underscore before each uppercase letter after the first character.
     */
    private static String snake(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                sb.append('_');
            }
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }

    /**
     * Works the other way for getter names: FOO_BAR becomes FooBar. The letter after each
     * underscore is kept as is, and the rest are lowercased.
     */
    private static String camel(String constant) {
        StringBuilder sb = new StringBuilder();
        boolean upper = true;
        for (int i = 0; i < constant.length(); i++) {
            char c = constant.charAt(i);
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? c : Character.toLowerCase(c));
                upper = false;
            }
        }
        return sb.toString();
    }

    /**
     * The field numbers come from the messages' FIELD_NUMBER constants and the wire types from the
     * Java types of their fields; a oneof member's type comes from its getter.
     */
    private synchronized WireField[] wireFields() {
        if (wireFields != null) {
            return wireFields;
        }
        Class cls = messageInfo.getDefaultInstance().getClass();
        // Maps each constant's prefix to its number in declaration order. Regular fields remove
        // their entry, so the entries left over are the candidates for oneof members.
        java.util.Map<String, Integer> numbers = new java.util.LinkedHashMap<>();
        for (Field constant : cls.getDeclaredFields()) {
            String name = constant.getName();
            // For example, FOO_BAR_FIELD_NUMBER = 3 becomes FOO_BAR mapped to 3.
            if (Modifier.isStatic(constant.getModifiers()) && constant.getType() == int.class && name.endsWith("_FIELD_NUMBER")) {
                constant.setAccessible(true);
                numbers.put(name.substring(0, name.length() - "_FIELD_NUMBER".length()), (Integer) get(constant, null));
            }
        }
        Object[] objects = messageInfo.getObjects() == null ? new Object[0] : messageInfo.getObjects();
        List<WireField> result = new ArrayList<>();
        Field caseField = null;
        Field oneofField = null;
        for (Field field : fields) {
            String name = field.getName();
            // Only names ending in an underscore are matched against the constants; other fields
            // are never encoded.
            if (!name.endsWith("_")) {
                continue;
            }
            String base = name.substring(0, name.length() - 1);
            // Case fields such as fooCase_ are found below as siblings of their oneof value field.
            if (base.endsWith("Case")) {
                continue;
            }
            Field sibling = null;
            for (Field other : fields) {
                if (other.getName().equals(base + "Case_")) {
                    sibling = other;
                }
            }
            // A field with a matching <base>Case_ field holds a oneof's value. It gets its numbers
            // from the constants left over after this loop.
            if (sibling != null) {
                oneofField = field;
                caseField = sibling;
                continue;
            }
            // fooBar_ looks up FOO_BAR, and removing the entry keeps it from being taken again as
            // a oneof member. Fields with no constant are skipped.
            Integer number = numbers.remove(snake(base));
            if (number == null) {
                continue;
            }
            WireField wire = new WireField();
            wire.number = number;
            wire.field = field;
            wire.type = field.getType();
            // The objects array is scanned in pairs. The field's name followed by a Class gives a
            // repeated message's element type; followed by a TypedPair, it gives the map types.
            for (int i = 0; i + 1 < objects.length; i++) {
                if (name.equals(objects[i])) {
                    if (objects[i + 1] instanceof Class) {
                        wire.elementType = (Class) objects[i + 1];
                    } else if (objects[i + 1] instanceof TypedPair) {
                        wire.mapTypes = ((TypedPair) objects[i + 1]).first;
                    }
                }
            }
            result.add(wire);
        }
        if (oneofField != null) {
            // Each leftover number whose constant has a getter, such as IMAGE_URL with
            // getImageUrl, becomes a member that shares the oneof's value and case fields. Its
            // type is taken from the getter's return type.
            for (java.util.Map.Entry<String, Integer> entry : numbers.entrySet()) {
                try {
                    java.lang.reflect.Method getter = cls.getMethod("get" + camel(entry.getKey()));
                    WireField wire = new WireField();
                    wire.number = entry.getValue();
                    wire.field = oneofField;
                    wire.caseField = caseField;
                    wire.type = getter.getReturnType();
                    wire.elementType = getter.getReturnType();
                    result.add(wire);
                } catch (NoSuchMethodException e) {
                    // A number without a getter is not part of the oneof.
                }
            }
        }
        wireFields = result.toArray(new WireField[0]);
        return wireFields;
    }

    /**
     * Picks the encoding from the value's runtime class. Ints, longs and enum numbers are written
     * as varints, floats and doubles as fixed32 and fixed64 of their raw bits, and strings and
     * bytes as length-delimited. A nested message is encoded first so its length is known, then
     * written as a tag with wire type 2, a length varint and the bytes. Values of other classes
     * write nothing.
     */
    private static void writeValue(CodedOutputStream out, int number, Object value) throws java.io.IOException {
        if (value instanceof Integer) {
            out.writeInt32(number, (Integer) value);
        } else if (value instanceof Long) {
            out.writeInt64(number, (Long) value);
        } else if (value instanceof Boolean) {
            out.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            out.writeFixed32(number, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            out.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof String) {
            out.writeString(number, (String) value);
        } else if (value instanceof ByteStringLike) {
            out.writeBytes(number, (ByteStringLike) value);
        } else if (value instanceof BaseMessage10) {
            byte[] bytes = encode(value);
            out.writeTag(number, 2);
            out.writeUInt32NoTag(bytes.length);
            out.writeArray(bytes, 0, bytes.length);
        } else if (value instanceof Countable) {
            out.writeInt32(number, ((Countable) value).getNumber());
        }
    }

    /**
     * Singular fields equal to these defaults are left out of the encoding. Float and double
     * compare raw bits, as mergeFrom does.
     */
    private static boolean isDefault(Object value) {
        return value == null
                || (value instanceof Integer && (Integer) value == 0)
                || (value instanceof Long && (Long) value == 0L)
                || (value instanceof Boolean && !(Boolean) value)
                || (value instanceof Float && Float.floatToRawIntBits((Float) value) == 0)
                || (value instanceof Double && Double.doubleToRawLongBits((Double) value) == 0L)
                || (value instanceof String && ((String) value).isEmpty())
                || (value instanceof ByteStringLike && ((ByteStringLike) value).isEmpty());
    }

    /**
     * The schema for the message's class must be a ProtoMessageSchema, or the cast throws
     * ClassCastException. flush must come before toByteArray so that buffered bytes reach the
     * array.
     */
    private static byte[] encode(Object message) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        CodedOutputStream out = new CodedOutputStream(bytes, 4096);
        ((ProtoMessageSchema) SchemaRegistry.INSTANCE.schemaFor(message.getClass())).writeFields(message, out);
        out.flush();
        return bytes.toByteArray();
    }

    private void writeFields(Object message, CodedOutputStream out) throws java.io.IOException {
        for (WireField wire : wireFields()) {
            Object value = get(wire.field, message);
            // A oneof member is written only when the case field names it, and then without the
            // default check.
            if (wire.caseField != null) {
                if ((Integer) get(wire.caseField, message) == wire.number) {
                    writeValue(out, wire.number, value);
                }
            } else if (value instanceof PrimitiveIntList) {
                PrimitiveIntList list = (PrimitiveIntList) value;
                if (!list.isEmpty()) {
                    // Packed encoding needs the payload length before the values, so the varint
                    // sizes are summed first. For [1, 300] the sizes are 1 and 2, so the tag is
                    // followed by length 3 and the bytes 01 AC 02.
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += MessageOutputWriter.computeInt32SizeNoTag(list.getInt(i));
                    }
                    out.writeTag(wire.number, 2);
                    out.writeUInt32NoTag(size);
                    for (int i = 0; i < list.size(); i++) {
                        out.writeInt32NoTag(list.getInt(i));
                    }
                }
            } else if (value instanceof List) {
                // Other lists are written unpacked, one tagged value per element, with no default
                // check.
                for (Object element : (List) value) {
                    writeValue(out, wire.number, element);
                }
            } else if (value instanceof java.util.Map) {
                // Each entry is written as a small message with the key as field 1 and the value
                // as field 2. It is encoded into its own buffer so its length can go in front.
                // Keys and values are written even when they are defaults.
                for (Object item : ((java.util.Map) value).entrySet()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) item;
                    java.io.ByteArrayOutputStream entryBytes = new java.io.ByteArrayOutputStream();
                    CodedOutputStream entryOut = new CodedOutputStream(entryBytes, 256);
                    writeValue(entryOut, 1, entry.getKey());
                    writeValue(entryOut, 2, entry.getValue());
                    entryOut.flush();
                    byte[] bytes = entryBytes.toByteArray();
                    out.writeTag(wire.number, 2);
                    out.writeUInt32NoTag(bytes.length);
                    out.writeArray(bytes, 0, bytes.length);
                }
            } else if (!isDefault(value)) {
                writeValue(out, wire.number, value);
            }
        }
        UnknownFieldSetLite unknownFields = ((BaseMessage10) message).unknownFields;
        // Unknown fields kept from parsing are written after the known ones.
        if (unknownFields.count > 0) {
            unknownFields.writeTo(new CodedOutputStreamWriter(out));
        }
    }

    // Reads one value of the given class; a message is merged into a new instance and sealed.
    private static Object readValue(CodedInput in, Class type, int wireType) {
        // The field's Java class picks the decoder, and enums are read as their int32 number. A
        // nested message is decoded straight from the input's buffer over the range its length
        // prefix gives; the position then moves past it, and the result is sealed. When no class
        // matches, wire type 2 yields bytes and any other wire type yields a uint64.
        if (type == int.class || type == Integer.class || (type != null && type.isEnum())) {
            return in.readInt32();
        } else if (type == long.class || type == Long.class) {
            return in.readInt64();
        } else if (type == boolean.class || type == Boolean.class) {
            return in.readBool();
        } else if (type == float.class || type == Float.class) {
            return in.readFloat();
        } else if (type == double.class || type == Double.class) {
            return in.readDouble();
        } else if (type == String.class) {
            return in.readString();
        } else if (ByteStringLike.class.isAssignableFrom(type)) {
            return in.readBytes();
        } else if (type != null && BaseMessage10.class.isAssignableFrom(type)) {
            MessageAdapter schema = SchemaRegistry.INSTANCE.schemaFor(type);
            BaseMessage10 value = schema.defaultInstance();
            int length = in.readUInt32();
            schema.mergeFromBytes(value, in.buffer, in.position, in.position + length, null);
            in.position += length;
            schema.makeImmutable(value);
            return value;
        }
        return wireType == 2 ? in.readBytes() : (Object) in.readUInt64();
    }

    /**
     * Decodes a map key or value by its declared Java kind; any kind not listed is read as bytes.
     */
    private static Object readScalarForType(CodedInput in, FieldType2 type) {
        switch (type.javaType) {
            case INT:
            case ENUM:
                return in.readInt32();
            case LONG:
                return in.readInt64();
            case BOOLEAN:
                return in.readBool();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                return in.readString();
            default:
                return in.readBytes();
        }
    }

    private static void storeUnknown(Object message, CodedInput in, int tag) {
        UnknownFieldSetLite unknownFields = UnknownFieldsUtil.getUnknownFields(message);
        // The low three tag bits are the wire type: 0 varint, 1 fixed64, 2 length-delimited, 5
        // fixed32. Groups (3 and 4) and other values throw InvalidWireTypeException. The full tag
        // is stored so the field can be written back as it came.
        switch (tag & 7) {
            case 0:
                unknownFields.storeField(tag, in.readUInt64());
                break;
            case 1:
                unknownFields.storeField(tag, in.readFixed64());
                break;
            case 2:
                unknownFields.storeField(tag, in.readBytes());
                break;
            case 5:
                unknownFields.storeField(tag, in.readFixed32());
                break;
            default:
                throw new InvalidWireTypeException();
        }
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeState state) {
        // The input covers data from position up to limit, and a tag of 0 means that range is used
        // up.
        CodedInput in = new CodedInput(data, position, limit - position);
        WireField[] known = wireFields();
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return;
            }
            // For example, tag 26 (0x1A) is field 3 with wire type 2.
            int number = tag >>> 3;
            WireField wire = null;
            // Linear search over the known fields; numbers with no match are kept as unknown
            // fields.
            for (WireField candidate : known) {
                if (candidate.number == number) {
                    wire = candidate;
                }
            }
            if (wire == null) {
                storeUnknown(message, in, tag);
                continue;
            }
            // current decides the branch below. Singular fields, nested messages included, take
            // the last value read rather than merging.
            Object current = get(wire.field, message);
            // A oneof member replaces the shared value and records its number in the case field,
            // so a later member in the same data wins.
            if (wire.caseField != null) {
                set(wire.field, message, readValue(in, wire.elementType, tag & 7));
                set(wire.caseField, message, number);
            } else if (current instanceof PrimitiveIntList) {
                PrimitiveIntList list = (PrimitiveIntList) current;
                // Frozen lists and maps are copied before any change, and the copy is stored back,
                // so the sealed original stays untouched.
                if (!list.isMutable) {
                    list = list.mutableCopyWithCapacity(list.size() + 10);
                    set(wire.field, message, list);
                }
                // Accepts both packed data (wire type 2: a length, then values up to its end) and
                // single unpacked values.
                if ((tag & 7) == 2) {
                    int length = in.readUInt32();
                    int end = in.position + length;
                    while (in.position < end) {
                        list.addInt(in.readInt32());
                    }
                } else {
                    list.addInt(in.readInt32());
                }
            } else if (current instanceof ImmutableByteMap) {
                ImmutableByteMap map = (ImmutableByteMap) current;
                if (!map.mutable) {
                    map = new ImmutableByteMap((java.util.Map) map);
                    set(wire.field, message, map);
                }
                int entryLength = in.readUInt32();
                int end = in.position + entryLength;
                // Entry fields missing from the data keep the map type's defaults, or empty
                // strings when no map types were recorded. Entry fields other than 1 and 2 go into
                // the message's unknown fields. A repeated key replaces the earlier value.
                Object key = wire.mapTypes == null ? "" : wire.mapTypes.defaultKey;
                Object value = wire.mapTypes == null ? "" : wire.mapTypes.defaultValue;
                while (in.position < end) {
                    int entryTag = in.readTag();
                    if ((entryTag >>> 3) == 1) {
                        key = wire.mapTypes == null ? in.readString() : readScalarForType(in, wire.mapTypes.keyType);
                    } else if ((entryTag >>> 3) == 2) {
                        value = wire.mapTypes == null ? in.readString()
                                : wire.mapTypes.defaultValue instanceof BaseMessage10
                                ? readValue(in, wire.mapTypes.defaultValue.getClass(), entryTag & 7)
                                : readScalarForType(in, wire.mapTypes.valueType);
                    } else {
                        storeUnknown(message, in, entryTag);
                    }
                }
                map.put(key, value);
            } else if (current instanceof ProtoListBase || List.class.isAssignableFrom(wire.type)) {
                ProtoListBase list = (ProtoListBase) current;
                if (!list.isMutable) {
                    list = (ProtoListBase) list.mutableCopyWithCapacity(list.size() + 10);
                    set(wire.field, message, list);
                }
                // Elements default to strings when no element class was recorded for the field.
                list.add(readValue(in, wire.elementType != null ? wire.elementType : String.class, tag & 7));
            } else {
                set(wire.field, message, readValue(in, wire.type, tag & 7));
            }
        }
    }

    @Override
    public final void mergeFromReader(Object message, WireReader reader, SharedEmptyRegistry extensions) {
        // Always throws; this schema decodes only from byte arrays, through mergeFromBytes.
        throw new UnsupportedOperationException("Messages are read from byte arrays.");
    }

    @Override
    public final void writeTo(Object message, CodedOutputStreamWriter writer) throws java.io.IOException {
        // Encodes into a temporary array first, then copies it to the writer's output.
        byte[] bytes = encode(message);
        writer.output.writeArray(bytes, 0, bytes.length);
    }

    @Override
    public final int getSerializedSize(Object message) {
        // Encodes the whole message on every call, since nothing caches the size; an IOException
        // becomes IllegalStateException.
        try {
            return encode(message).length;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
