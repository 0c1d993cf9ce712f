/*
 * Implements map-field helpers over ImmutableByteMap for a protobuf-style lite runtime: sizing
 * entries for the wire, creating and merging maps, and reading or clearing their mutable flag.
 * computeEntriesSize treats each key and value pair as a small nested record, with the key as
 * field 1 and the value as field 2. It sums the tag, length prefix and body of every entry under
 * the given field number. mergeMaps may swap an immutable destination for a new map before
 * writing, so callers must keep the returned map rather than the one they passed in. makeImmutable
 * clears the flag in place, after which mergeMaps copies that map instead of writing to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapEntrySizeCalculator {
    /**
     * Returns 0 for an empty map. Otherwise each entry adds tag(fieldNumber) + varint(entrySize) +
     * entrySize, where entrySize is the key tag and key body plus the value tag and value body.
     * For example, an int32 key 5 with an int32 value 300 under field 3 gives 1+1 for the key and
     * 1+2 for the value, so entrySize is 5, and the entry costs 1+1+5 = 7 bytes.
     */
    public static int computeEntriesSize(int fieldNumber, Object mapObject, Object entryObject) {
        ImmutableByteMap internalGetMutableMap = (ImmutableByteMap) mapObject;
        TypedPair mapEntry = (TypedPair) entryObject;
        boolean empty = internalGetMutableMap.isEmpty();
        int totalSize = 0;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) internalGetMutableMap.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // getClass is a bare null check, so a null entry descriptor fails here with
                // NullPointerException, but only when the map has entries.
                mapEntry.getClass();
                // The outer field tag is counted once per entry, because each entry is written as
                // its own length-delimited record.
                int fieldTagSize = CodedOutputStream.computeTagSize(fieldNumber);
                FieldMetadata metadata = mapEntry.first;
                FieldType2 keyType = metadata.keyType;
                // Starts at 1 because the BOOL value case leaves it as is, and one byte is a
                // bool's encoded width; it is reset for every entry.
                int valueSize = 1;
                // The key is always field 1 of the entry record, and the value is field 2.
                int keyTagSize = CodedOutputStream.computeTagSize(1);
                FieldType2 group = FieldType2.GROUP;
                // groups are written with a start and an end tag
                if (keyType == group) {
                    keyTagSize *= 2;
                }
                int keyNumber;
                long keyLong;
                int keyUnsigned;
                int keySize;
                int keyLength;
                // Sizes the key body without its tag, by declared key type; the key must be the
                // boxed class for that type, or the cast throws ClassCastException.
                switch (keyType) {
                    // Fixed-width types ignore the actual value (double and fixed64 take 8 bytes,
                    // float and fixed32 take 4, bool takes 1); the unboxing calls only confirm the
                    // type.
                    case DOUBLE:
                        ((Double) key).doubleValue();
                        keySize = 8;
                        break;
                    case FLOAT:
                        ((Float) key).floatValue();
                        keySize = 4;
                        break;
                    // INT64 and UINT64 share the unsigned varint size, so a negative long takes 10
                    // bytes.
                    case INT64:
                    case UINT64:
                        keyLong = (Long) key;
                        keySize = CodedOutputStream.computeUInt64SizeNoTag(keyLong);
                        break;
                    // computeInt32SizeNoTag sign-extends negative values, so they also cost 10
                    // bytes, unlike UINT32 below.
                    case INT32:
                        keyNumber = (Integer) key;
                        keySize = CodedOutputStream.computeInt32SizeNoTag(keyNumber);
                        break;
                    case FIXED64:
                    case SFIXED64:
                        ((Long) key).longValue();
                        keySize = 8;
                        break;
                    case FIXED32:
                    case SFIXED32:
                        ((Integer) key).intValue();
                        keySize = 4;
                        break;
                    case BOOL:
                        ((Boolean) key).booleanValue();
                        keySize = 1;
                        break;
                    // A group key has no length prefix, because its closing tag is already counted
                    // in the doubled key tag.
                    case GROUP:
                        keySize = ((BaseMessage10) (LiteMessage) key).getSerializedSize(null);
                        break;
                    // Messages are length-delimited, costing their body size plus the varint of
                    // that size; a 200-byte message costs 2 + 200.
                    case MESSAGE:
                        keyLength = ((BaseMessage10) (LiteMessage) key).getSerializedSize(null);
                        keySize = keyLength + CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                        break;
                    case STRING:
                        // A ByteStringLike key is sized by its byte count plus a prefix, while a
                        // String key goes through computeStringSizeNoTag, which counts its UTF-8
                        // length plus a prefix.
                        if (key instanceof ByteStringLike) {
                            keyLength = ((ByteStringLike) key).size();
                            keySize = keyLength + CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                            break;
                        }
                        keySize = CodedOutputStream.computeStringSizeNoTag((String) key);
                        break;
                    // Bytes accept either a ByteStringLike or a raw byte array, and both are
                    // length-prefixed the same way.
                    case BYTES:
                        if (key instanceof ByteStringLike) {
                            keyLength = ((ByteStringLike) key).size();
                            keySize = keyLength + CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                            break;
                        }
                        keyLength = ((byte[]) key).length;
                        keySize = keyLength + CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                        break;
                    case UINT32:
                        keyUnsigned = (Integer) key;
                        keySize = CodedOutputStream.computeUInt32SizeNoTag(keyUnsigned);
                        break;
                    // SINT32 and SINT64 are ZigZag-encoded first so that small negatives stay
                    // short; -1 becomes 1 and takes one byte.
                    case SINT32:
                        keyUnsigned = CodedOutputStream.encodeZigZag32((Integer) key);
                        keySize = CodedOutputStream.computeUInt32SizeNoTag(keyUnsigned);
                        break;
                    case SINT64:
                        keyLong = CodedOutputStream.encodeZigZag64((Long) key);
                        keySize = CodedOutputStream.computeUInt64SizeNoTag(keyLong);
                        break;
                    // An enum key may be an object exposing getNumber or a plain Integer, and both
                    // are sized as int32.
                    case ENUM:
                        if (key instanceof Countable) {
                            keyNumber = ((Countable) key).getNumber();
                            keySize = CodedOutputStream.computeInt32SizeNoTag(keyNumber);
                            break;
                        }
                        keyNumber = (Integer) key;
                        keySize = CodedOutputStream.computeInt32SizeNoTag(keyNumber);
                        break;
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                // Key tag plus key body; the value part is added to this below.
                int keyTotalSize = keySize + keyTagSize;
                FieldType2 valueType = metadata.valueType;
                // The value uses field number 2, and the same group rule doubles its tag for GROUP
                // values.
                int valueTagSize = CodedOutputStream.computeTagSize(2);
                if (valueType == group) {
                    valueTagSize *= 2;
                }
                int valueNumber;
                long valueLong;
                int valueUnsigned;
                int valueLength;
                // Matches the key switch case for case, except that BOOL keeps the initial
                // valueSize.
                switch (valueType) {
                    case DOUBLE:
                        ((Double) value).doubleValue();
                        valueSize = 8;
                        break;
                    case FLOAT:
                        ((Float) value).floatValue();
                        valueSize = 4;
                        break;
                    case INT64:
                    case UINT64:
                        valueLong = (Long) value;
                        valueSize = CodedOutputStream.computeUInt64SizeNoTag(valueLong);
                        break;
                    case INT32:
                        valueNumber = (Integer) value;
                        valueSize = CodedOutputStream.computeInt32SizeNoTag(valueNumber);
                        break;
                    case FIXED64:
                    case SFIXED64:
                        ((Long) value).longValue();
                        valueSize = 8;
                        break;
                    case FIXED32:
                    case SFIXED32:
                        ((Integer) value).intValue();
                        valueSize = 4;
                        break;
                    // valueSize stays at 1, the width of an encoded bool.
                    case BOOL:
                        ((Boolean) value).booleanValue();
                        break;
                    case GROUP:
                        valueSize = ((BaseMessage10) (LiteMessage) value).getSerializedSize(null);
                        break;
                    case MESSAGE:
                        valueLength = ((BaseMessage10) (LiteMessage) value).getSerializedSize(null);
                        valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength) + valueLength;
                        break;
                    case STRING:
                        if (value instanceof ByteStringLike) {
                            valueLength = ((ByteStringLike) value).size();
                            valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength) + valueLength;
                            break;
                        }
                        valueSize = CodedOutputStream.computeStringSizeNoTag((String) value);
                        break;
                    case BYTES:
                        if (value instanceof ByteStringLike) {
                            valueLength = ((ByteStringLike) value).size();
                            valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength) + valueLength;
                            break;
                        }
                        valueLength = ((byte[]) value).length;
                        valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength) + valueLength;
                        break;
                    case UINT32:
                        valueUnsigned = (Integer) value;
                        valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueUnsigned);
                        break;
                    case SINT32:
                        valueUnsigned = CodedOutputStream.encodeZigZag32((Integer) value);
                        valueSize = CodedOutputStream.computeUInt32SizeNoTag(valueUnsigned);
                        break;
                    case SINT64:
                        valueLong = CodedOutputStream.encodeZigZag64((Long) value);
                        valueSize = CodedOutputStream.computeUInt64SizeNoTag(valueLong);
                        break;
                    case ENUM:
                        if (value instanceof Countable) {
                            valueNumber = ((Countable) value).getNumber();
                            valueSize = CodedOutputStream.computeInt32SizeNoTag(valueNumber);
                            break;
                        }
                        valueNumber = (Integer) value;
                        valueSize = CodedOutputStream.computeInt32SizeNoTag(valueNumber);
                        break;
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                // Body of one entry record: key tag and body plus value tag and body.
                int entrySize = valueSize + valueTagSize + keyTotalSize;
                // Each entry also adds its varint length prefix and the outer field tag before
                // joining the running total.
                totalSize += CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize + fieldTagSize;
            }
        }
        return totalSize;

    }
    /**
     * Returns the metadata half of the pair describing the entry type; the argument must be a
     * TypedPair.
     */
    public static FieldMetadata getEntryMetadata(Object obj) {
        return ((TypedPair) obj).first;
    }
    /**
     * Builds a new map on both paths and never returns the EMPTY constant itself; the constant's
     * contents are copied only when it is non-empty.
     */
    public static ImmutableByteMap newMapInstance() {
        AbstractMap immutableByteMap = ImmutableByteMap.EMPTY;
        if (immutableByteMap.isEmpty()){
            return new ImmutableByteMap();
        }
        return new ImmutableByteMap(immutableByteMap);
    }
    public static ImmutableByteMap mergeMaps(Object destination, Object source) {
        ImmutableByteMap internalGetResult = (ImmutableByteMap) destination;
        ImmutableByteMap internalGetFrom = (ImmutableByteMap) source;
        // An empty source returns the destination as it is, even when it is immutable.
        if (!internalGetFrom.isEmpty()) {
            // An immutable destination is never written to; it is replaced by a new map, which
            // copies it unless it is empty.
            if (!internalGetResult.mutable) {
                if (internalGetResult.isEmpty()) {
                    internalGetResult = new ImmutableByteMap();
                } else {
                    internalGetResult = new ImmutableByteMap(internalGetResult);
                }
            }
            // Throws UnsupportedOperationException if the map in hand is still not flagged mutable
            // at this point.
            if (internalGetResult.mutable) {
                if (!internalGetFrom.isEmpty()) {
                    internalGetResult.putAll(internalGetFrom);
                }
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return internalGetResult;
    }

    /**
     * Only a cast, so a non-map argument throws ClassCastException.
     */
    public static ImmutableByteMap castToMap(Object obj) {
        return (ImmutableByteMap) obj;
    }
    /**
     * True when the map's mutable flag has been cleared.
     */
    public static boolean isImmutable(Object obj) {
        return !((ImmutableByteMap) obj).mutable;
    }

    /**
     * Changes the same object and returns it, so a later mergeMaps into it copies before writing.
     */
    public static Object makeImmutable(Object obj) {
        ((ImmutableByteMap) obj).mutable = false;
        return obj;
    }
}
