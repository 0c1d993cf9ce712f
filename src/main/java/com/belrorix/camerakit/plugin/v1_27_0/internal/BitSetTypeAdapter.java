/*
 * Converts a BitSet to and from a JSON array of flags, with one array element per bit index
 * starting at zero. Reading accepts numbers, booleans or numeric strings in each element and
 * treats any nonzero value as set. Writing emits 1 or 0 for each index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.BitSet;

public final class BitSetTypeAdapter extends ValueCodec {
   @Override
   public final Object read(JsonReader in) {
      BitSet bitset = new BitSet();
      in.beginArray();

      JsonToken token = in.peek();
      int i = 0;
      for (; token != JsonToken.END_ARRAY; token = in.peek()) {
         boolean set;
         switch (token) {
            case NUMBER:
               // Any nonzero integer counts as set, so 5 and -1 both set the bit.
               set = in.nextInt() != 0;
               break;
            case BOOLEAN:
               set = in.nextBoolean();
               break;
            case STRING: {
               String stringValue = in.nextString();
               int parsed;
               try {
                  // A string such as "2" parses to 2 and sets the bit, while a non-numeric string
                  // raises ParsingException.
                  parsed = Integer.parseInt(stringValue);
               } catch (NumberFormatException e) {
                  throw new ParsingException("Error: Expecting: bitset number value (1, 0), Found: " + stringValue);
               }
               set = parsed != 0;
               break;
            }
            default:
               throw new ParsingException("Invalid bitset value type: " + token);
         }

         if (set) {
            bitset.set(i);
         }
         i++;
      }

      in.endArray();
      return bitset;
   }

   @Override
   public final void write(JsonWriter out, Object value) {
      BitSet src = (BitSet) value;
      out.beginArray();
      // length() is the highest set index plus one, so trailing clear bits are dropped: bits {0,
      // 2} write [1,0,1], and [1,0,0] reads back the same as [1].
      int length = src.length();

      for (int i = 0; i < length; ++i) {
         out.value((long) (src.get(i) ? 1 : 0));
      }

      out.endArray();
   }
}
