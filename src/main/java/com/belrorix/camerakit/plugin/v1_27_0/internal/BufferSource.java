/*
 * Adapts a segmented Buffer3 to the AbstractReader interface, so reads, skips and writes all
 * consume bytes from the one buffer this reader wraps. peek writes length bytes from this buffer
 * into a fresh Buffer3 and wraps that copy in a new BufferSource. When the buffer runs out of
 * data, readByte, skip and readFully throw IndexOutOfBoundsException instead of EOFException, and
 * readFrom is unsupported.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSource extends AbstractReader {
   public final Buffer3 buffer;

   public BufferSource(Buffer3 buffer) {
      this.buffer = buffer;
   }

   @Override
   public final Task2 peek(int length) {
      Buffer3 copy = new Buffer3();
      copy.write(this.buffer, length);
      return new BufferSource(copy);
   }

   @Override
   public final void writeTo(OutputStream stream, int length) throws IOException {
      Buffer3 source = this.buffer;
      long remaining = length;
      Preconditions5.checkNotNullParameter(stream, "out");
      // Validates length against the buffered size before any byte is written to the stream.
      BufferChecks.checkOffsetAndCount(source.size, 0L, remaining);
      // Drain the requested bytes segment by segment, recycling each exhausted head segment.
      BufferSegment2 segment = source.head;
      while (remaining > 0L) {
         Preconditions5.checkNotNull(segment);
         // Writes at most what is left in this segment; e.g. with remaining 10 and 4 readable
         // bytes, it writes 4 and goes on to the next segment.
         int count = (int) Math.min(remaining, segment.limit - segment.pos);
         stream.write(segment.data, segment.pos, count);
         // Advances the segment's read position and shrinks the buffer size by the same count, so
         // the two stay in step.
         int pos = segment.pos += count;
         long size = source.size;
         long written = count;
         source.size = size - written;
         remaining -= written;
         // A fully read segment is unlinked, its successor becomes the new head, and it goes back
         // to the pool; the loop then continues from that successor.
         if (pos == segment.limit) {
            BufferSegment2 next = source.head = segment.pop();
            SegmentPool2.recycle(segment);
            segment = next;
         }
      }
   }

   @Override
   public final int readByte() {
      try {
         byte value = this.buffer.readByte();
         // Masks to 0..255 so a byte such as -1 comes back as 255, not a negative int.
         return value & 255;
      } catch (EOFException e) {
         throw new IndexOutOfBoundsException(e.getMessage());
      }
   }

   @Override
   public final void close() {
      Buffer3 source = this.buffer;
      source.clear();
   }

   @Override
   public final void skip(int length) {
      try {
         this.buffer.skip((long) length);
      } catch (EOFException e) {
         throw new IndexOutOfBoundsException(e.getMessage());
      }
   }

   @Override
   public final int bytesRemaining() {
      // The cast to int truncates sizes above Integer.MAX_VALUE.
      return (int) this.buffer.size;
   }

   @Override
   public final void readFully(byte[] dest, int offset, int length) {
      while (length > 0) {
         // One read may return fewer bytes than asked, so the loop advances offset and shrinks
         // length until every byte is copied; -1 means the buffer ran dry.
         int read = this.buffer.read(dest, offset, length);
         if (read == -1) {
            throw new IndexOutOfBoundsException("EOF trying to read " + length + " bytes");
         }

         length -= read;
         offset += read;
      }

   }

   @Override
   public final void readFrom(ByteBuffer dest) {
      throw new UnsupportedOperationException();
   }
}
