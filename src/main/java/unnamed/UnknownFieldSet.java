/*
 * Holds raw protobuf-style fields as parallel arrays of tags and values, kept in the order they
 * were added. Each tag packs the field number above its low three wire-type bits, and the value
 * type follows the wire type. Varint (0) and fixed64 (1) use Long, length-delimited (2) uses
 * ImmutableBytes, group (3) uses a nested set, and fixed32 (5) uses Integer. writeTo and
 * getSerializedSize walk the entries with the same wire-type dispatch, and the size is memoized.
 * equals and hashCode look only at the first size slots.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * Shared empty immutable instance; addField on it throws.
    */
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   public boolean mutable;
   /**
    * Number of used slots; the arrays may be longer, and their tail is unused.
    */
   public int size;
   public int[] tags;
   public Object[] values;
   /**
    * -1 means getSerializedSize has not computed the size yet.
    */
   public int memoizedSize = -1;

   /**
    * Starts mutable with room for eight fields before any growth.
    */
   public UnknownFieldSet() {
      this(0, new int[8], new Object[8], true);
   }

   public UnknownFieldSet(int size, int[] tags, Object[] values, boolean mutable) {
      this.size = size;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   /**
    * writer must be a CodedFieldWriter. Each entry is written with its field number in the
    * encoding its wire type selects, and an empty set writes nothing.
    */
   public void writeTo(final FieldWriter writer) throws IOException {
      if(this.size != 0) {
         for(int index = 0; index < this.size; ++index) {
            int tag = this.tags[index];
            Object value = this.values[index];
            // Example: tag 10 gives field 1 with wire type 2, which is length-delimited.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType == 3) {
                        // The nested set is written through the same writer, so groups can nest to
                        // any depth.
                        CodedFieldWriter groupWriter = (CodedFieldWriter)writer;
                        // start group tag
                        groupWriter.output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(writer);
                        // end group tag
                        groupWriter.output.writeTag(fieldNumber, 4);
                        continue;
                     }

                     // Only wire types 4, 6 and 7 reach this check, and they fail.
                     if(wireType != 5) {
                        int code = InvalidMessageException.CODE;
                        throw new RuntimeException(new InvalidWireTypeException());
                     }

                     int intValue = (Integer)value;
                     ((CodedFieldWriter)writer).output.writeFixed32(fieldNumber, intValue);
                     continue;
                  }

                  ImmutableBytes bytes = (ImmutableBytes)value;
                  ((CodedFieldWriter)writer).output.writeBytes(fieldNumber, bytes);
               } else {
                  long longValue = (Long)value;
                  ((CodedFieldWriter)writer).output.writeFixed64(fieldNumber, longValue);
               }
            } else {
               // Wire type 0 writes the long as a varint.
               long longValue = (Long)value;
               ((CodedFieldWriter)writer).output.writeUInt64(fieldNumber, longValue);
            }
         }

      }
   }

   /**
    * Tags are appended without any duplicate check, so one field number may appear several times,
    * in order.
    */
   public void addField(int tag, Object value) {
      if(!this.mutable) {
         throw new UnsupportedOperationException();
      } else {
         int currentSize = this.size;
         int[] currentTags = this.tags;
         // Growth when full: below 4 slots add 8, otherwise add half; e.g. a length of 8 becomes
         // 12, then 18, then 27.
         if(currentSize == currentTags.length) {
            int growth;
            if(currentSize < 4) {
               growth = 8;
            } else {
               growth = currentSize >> 1;
            }

            int newLength = currentSize + growth;
            this.tags = Arrays.copyOf(currentTags, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
         }

         int[] grownTags = this.tags;
         int position = this.size;
         grownTags[position] = tag;
         this.values[position] = value;
         this.size = position + 1;
      }
   }

   /**
    * Sums the tag size plus the payload size of every entry and caches the total; later calls
    * return the cached value without rescanning.
    */
   public int getSerializedSize() {
      int cached = this.memoizedSize;
      if(cached == -1) {
         int total = 0;

         for(int index = 0; index < this.size; ++index) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType != 0) {
               int fieldSize;
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           int code = InvalidMessageException.CODE;
                           throw new IllegalStateException(new InvalidWireTypeException());
                        }

                        ((Integer)this.values[index]).intValue();
                        // Fixed32 costs the tag varint plus 4 bytes; the intValue call above makes
                        // a non-Integer value fail with ClassCastException.
                        fieldSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                        total = fieldSize + total;
                        continue;
                     }

                     // a group is framed by a start and an end tag
                     int groupTagSize = CodedOutput.computeTagSize(fieldNumber);
                     total = ((UnknownFieldSet)this.values[index]).getSerializedSize() + groupTagSize + groupTagSize + total;
                     continue;
                  }

                  ImmutableBytes bytes = (ImmutableBytes)this.values[index];
                  int tagSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                  int length = bytes.size();
                  // Example: field 1 with 5 bytes costs 1 for the tag, 1 for the length varint and
                  // 5 for the data, so 7 bytes.
                  total = CodedOutput.computeUInt32SizeNoTag(length) + length + tagSize + total;
                  continue;
               }

               ((Long)this.values[index]).longValue();
               // Fixed64 costs the tag varint plus 8 bytes.
               fieldSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
               total = fieldSize + total;
               continue;
            }

            long longValue = (Long)this.values[index];
            // Example: value 300 on field 2 takes 1 byte of tag and 2 bytes of varint, so 3 bytes.
            total = CodedOutput.computeUInt64SizeNoTag(longValue) + CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + total;
         }

         this.memoizedSize = total;
         return total;
      } else {
         return cached;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         int count = this.size;
         // Sizes must match first; then tags and values are compared slot by slot, so the same
         // fields in a different order are unequal.
         if(count == that.size) {
            int[] ownTags = this.tags;
            int[] otherTags = that.tags;

            for(int index = 0; index < count; ++index) {
               if(ownTags[index] != otherTags[index]) {
                  return false;
               }
            }

            Object[] ownValues = this.values;
            Object[] otherValues = that.values;
            int valueCount = this.size;

            for(int index = 0; index < valueCount; ++index) {
               // Uses each value's own equals, so nested group sets are compared recursively
               // through this method.
               if(!ownValues[index].equals(otherValues[index])) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int count = this.size;
      // Mixes in the size, then a 31-based hash of the tags and one of the values, each seeded
      // with 17; like equals, it uses only the first size slots.
      int result = (count + 527) * 31;
      int[] ownTags = this.tags;
      int index = 0;
      int valuesHash = 17;
      int tagsHash = 17;

      for(int tagIndex = 0; tagIndex < count; ++tagIndex) {
         tagsHash = tagsHash * 31 + ownTags[tagIndex];
      }

      int combined = (result + tagsHash) * 31;
      Object[] ownValues = this.values;
      int valueCount = this.size;

      for(; index < valueCount; ++index) {
         valuesHash = valuesHash * 31 + ownValues[index].hashCode();
      }

      return combined + valuesHash;
   }

   /**
    * Same as the no-argument constructor: a fresh mutable set with eight slots.
    */
   public static UnknownFieldSet newInstance() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }
}
