/*
 * Holds raw protobuf wire fields as parallel arrays of tags and values, with count giving the
 * slots in use. Each tag packs the field number above three low bits that give the wire type: 0
 * varint and 1 fixed64 hold a Long, 2 holds a ByteStringLike, 3 holds a nested set as a group, and
 * 5 holds an Integer. storeField appends only while isMutable is set. getSerializedSize caches its
 * sum in memoizedSize, and writeTo emits the fields in stored order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite
{
  /**
   * Shared empty instance; it is immutable, so storeField on it throws.
   */
  public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
  /**
   * Number of used slots; the arrays may be longer than count.
   */
  public int count;
  public boolean isMutable;
  /**
   * -1 means the size has not been computed yet.
   */
  public int memoizedSize = -1;
  public Object[] values;
  public int[] tags;

  public UnknownFieldSetLite(int count2, int[] arrayOfInt, Object[] objects,
    boolean isMutable2)
  {
    this.count = count2;
    this.tags = arrayOfInt;
    this.values = objects;
    this.isMutable = isMutable2;
  }

  /**
   * Concatenates first's fields and then second's into a new mutable set; e.g. counts 2 and 3 give
   * 5, with second's fields in slots 2 to 4. Neither input's arrays are written to.
   */
  public static UnknownFieldSetLite mergeFrom(UnknownFieldSetLite first, UnknownFieldSetLite second) {
    int count2 = first.count + second.count;
    int[] arrayOfInt = Arrays.copyOf(first.tags, count2);
    System.arraycopy(second.tags, 0, arrayOfInt, first.count, second.count);
    Object[] objects = Arrays.copyOf(first.values, count2);
    System.arraycopy(second.values, 0, objects, first.count, second.count);
    return new UnknownFieldSetLite(count2, arrayOfInt, objects, true);
  }

  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1)
    {
      return size;
    }
    // Sums the encoded size of each used slot, one field at a time.
    size = 0;
    for (int i = 0; i < this.count; i++) {
      int tag = this.tags[i];
      // E.g. tag 26 is (3 << 3) | 2, which is field 3 with wire type 2.
      int fieldNumber = tag >>> 3;
      switch (tag & 0x7)
      {
      default:
        // Wire types 4, 6 and 7 are rejected; type 4 appears only as the group end tag that
        // writeTo emits.
        throw new IllegalStateException(new InvalidWireTypeException());
      case 0:
        size += CodedOutputStream.computeInt64Size(fieldNumber, (Long)this.values[i]);
        break;
      case 1:
        ((Long)this.values[i]).longValue();
        // The fixed64 size depends only on the field number, but the cast and unboxing still fail
        // on a value that is not a Long.
        size += CodedOutputStream.computeDoubleSize(fieldNumber);
        break;
      case 2:
        size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteStringLike)this.values[i]);
        break;
      case 3:
        // A group counts its start and end tags plus the nested set's own size.
        size += CodedOutputStream.computeTagSize(fieldNumber) * 2 + 
          ((UnknownFieldSetLite)this.values[i]).getSerializedSize();
        break;
      case 5:
        ((Integer)this.values[i]).intValue();
        // The fixed32 size depends only on the field number; the value is still checked to be an
        // Integer.
        size += CodedOutputStream.computeSFixed32Size(fieldNumber);
      }
    }

    // Later calls return this cached size.
    this.memoizedSize = size;
    return size;
  }

  public final void ensureCapacity(int minCapacity)
  {
    if (minCapacity > this.tags.length) {
      // Grows to 1.5 times count when that reaches minCapacity, and never below 8 slots; e.g.
      // count 10 with a need of 11 gives 15. Both arrays grow together so they stay the same
      // length.
      int k = this.count / 2 + this.count;
      if (k >= minCapacity) {
        minCapacity = k;
      }

      if (minCapacity < 8) {
        minCapacity = 8;
      }

      this.tags = Arrays.copyOf(this.tags, minCapacity);
      this.values = Arrays.copyOf(this.values, minCapacity);
    }
  }

  public final void storeField(int tag, Object value)
  {
    if (!this.isMutable) {
      throw new UnsupportedOperationException();
    }
    // Makes room for one more slot before writing at index count.
    ensureCapacity(this.count + 1);
    this.tags[this.count] = tag;
    this.values[this.count] = value;
    this.count += 1;
  }

  public final void writeTo(CodedOutputStreamWriter paramCodedOutputStream)
    throws IOException
  {
    // An empty set writes nothing.
    if (this.count == 0) {
      return;
    }
    Object localObject;
    for (int i = 0; i < this.count; i++) {
      int j = this.tags[i];
      localObject = this.values[i];
      int fieldNumber = j >>> 3;
      switch (j & 0x7)
      {
      default:
        throw new RuntimeException(new InvalidWireTypeException());
      case 0: {
        long longValue = ((Long)localObject).longValue();
        paramCodedOutputStream.output.writeInt64(fieldNumber, longValue);
        break;
      }
      case 1: {
        long longValue = ((Long)localObject).longValue();
        // Wire type 1 values are written as fixed64, matching the size counted in
        // getSerializedSize.
        paramCodedOutputStream.output.writeFixed64(fieldNumber, longValue);
        break;
      }
      case 2:
        localObject = (ByteStringLike)localObject;
        paramCodedOutputStream.output.writeBytes(fieldNumber, (ByteStringLike)localObject);
        break;
      case 3:
        // A group is written as a start tag of type 3, then the nested fields, then an end tag of
        // type 4 with the same field number.
        paramCodedOutputStream.output.writeTag(fieldNumber, 3);
        ((UnknownFieldSetLite)localObject).writeTo(paramCodedOutputStream);
        paramCodedOutputStream.output.writeTag(fieldNumber, 4);
        break;
      case 5:
        int intValue = ((Integer)localObject).intValue();
        paramCodedOutputStream.output.writeFixed32(fieldNumber, intValue);
      }
    }
  }

  public final boolean equals(Object object)
  {
    if (this == object)
    {
      return true;
    }
    if (object == null)
    {
      return false;
    }
    if (!(object instanceof UnknownFieldSetLite))
    {
      return false;
    }

    UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite)object;
    // Sets with different counts are unequal; otherwise only the first count tags and values are
    // compared, so spare capacity is ignored.
    if (this.count != unknownFieldSetLite.count)
    {
      return false;
    }

    int[] tagsThis = this.tags;
    int[] tagsCompared = unknownFieldSetLite.tags;
    int countTag = this.count;
    boolean tagsEquals = true;
    for (int i = 0; i < countTag; i++) {
      if (tagsThis[i] != tagsCompared[i]) {
        tagsEquals = false;

        break;
      }
    }

    if (!tagsEquals)
    {
      return false;
    }

    Object[] valuesThis = this.values;
    Object[] valuesCompared = unknownFieldSetLite.values;
    int countValue = this.count;
    boolean valuesEquals = true;

    for (int i = 0; i < countValue; i++) {
      // Values are compared with their own equals, position by position, so field order matters.
      if (!valuesThis[i].equals(valuesCompared[i])) {
        valuesEquals = false;

        break;
      }
    }

    return valuesEquals;
  }

  public final int hashCode()
  {
    // Mixes count, a rolling hash of the tags seeded with 17 and one of the values, scaling by 31
    // between steps and reading only used slots, as equals does; e.g. an empty set gives (527 * 31
    // + 17) * 31 + 17 = 506991.
    int hashCode = (this.count + 527) * 31;

    int[] tags = this.tags;
    int countTag = this.count;

    int tagHashCode = 17;

    for (int i = 0; i < countTag; i++) {
      tagHashCode = tagHashCode * 31 + tags[i];
    }

    hashCode = (hashCode + tagHashCode) * 31;
    Object[] values = this.values;
    int countValue = this.count;
    int valueHashCode = 17;

    for (int i = 0; i < countValue; i++) {
      valueHashCode = valueHashCode * 31 + values[i].hashCode();
    }

    return hashCode + valueHashCode;
  }
}
