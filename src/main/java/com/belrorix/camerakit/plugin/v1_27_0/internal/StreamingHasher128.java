package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Streaming 128-bit hash over 16-byte little-endian blocks. Input is staged in buffer and mixed as
 * soon as a full block is present, so at most 15 bytes stay buffered between calls.
 */
public final class StreamingHasher128 extends AbstractHasher {
    private static final long C1 = -8663945395140668459L;
    private static final long C2 = 5545529020109919103L;

    /**
     * Bytes that have not yet been consumed as full 16-byte blocks.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);

    public final int blockSize = 16;
    public final int blockSize2 = 16;

    public long h1;
    public long h2;

    /** Number of bytes mixed into the hash so far. */
    public int totalLength;

    /**
     * The int seed is sign-extended to long and used for both halves.
     */
    public StreamingHasher128(int seed) {
        this.h1 = seed;
        this.h2 = seed;
        this.totalLength = 0;
    }

    /**
     * Finalizes the hash: mixes any whole blocks, then the 1–15 byte tail, then returns 16 bytes.
     * Tail bytes are counted here; block bytes are counted in processBlock.
     */
    @Override
    public final BytesHashCode getBuffer() {
        ((Buffer) buffer).flip();

        // Handle 16-byte body blocks
        while (buffer.remaining() >= blockSize2) {
            processBlock(buffer);
        }

        // Compact down to any remaining bytes, and re-flip to make it easier to
        // read the remaining bytes from the buffer
        buffer.compact();
        ((Buffer) buffer).flip();

        // An empty tail skips tail mixing. The length folded in by finish still tells such inputs
        // apart.
        if (buffer.remaining() > 0) {
            ByteBuffer tail = this.buffer;
            this.totalLength += tail.remaining();

            long k1 = 0;
            long k2 = 0;

            // Handle remaining bytes as "tail".
            // Intentional lack of break; statements to let the values "fall-through"
            int limit = tail.remaining();
            // Bytes 8–14 fill k2 and bytes 0–7 fill k1, little-endian; e.g. a 10-byte tail gives
            // k2 = b9<<8 | b8.
            switch (limit) {
                case 15: {
                    k2 ^= (long) (tail.get(14) & 0xFF) << 48;
                }
                case 14: {
                    k2 ^= (long) (tail.get(13) & 0xFF) << 40;
                }
                case 13: {
                    k2 ^= (long) (tail.get(12) & 0xFF) << 32;
                }
                case 12: {
                    k2 ^= (long) (tail.get(11) & 0xFF) << 24;
                }
                case 11: {
                    k2 ^= (long) (tail.get(10) & 0xFF) << 16;
                }
                case 10: {
                    k2 ^= (long) (tail.get(9) & 0xFF) << 8;
                }
                case 9: {
                    k2 ^= (long) (tail.get(8) & 0xFF);
                }
                case 8: {
                    // getLong reads bytes 0–7 in one step because the buffer is little-endian.
                    // Falling further would XOR bytes 0–6 in again and cancel them.
                    k1 ^= tail.getLong();
                    break;
                }
                case 7: {
                    k1 ^= (long) (tail.get(6) & 0xFF) << 48;
                }
                case 6: {
                    k1 ^= (long) (tail.get(5) & 0xFF) << 40;
                }
                case 5: {
                    k1 ^= (long) (tail.get(4) & 0xFF) << 32;
                }
                case 4: {
                    k1 ^= (long) (tail.get(3) & 0xFF) << 24;
                }
                case 3: {
                    k1 ^= (long) (tail.get(2) & 0xFF) << 16;
                }
                case 2: {
                    k1 ^= (long) (tail.get(1) & 0xFF) << 8;
                }
                case 1: {
                    k1 ^= (long) (tail.get(0) & 0xFF);
                    break;
                }
                default: {
                    throw new AssertionError("Should never get here.");
                }
            }
            // Tail lanes are mixed without the rotate-and-add step used for full blocks.
            this.h1 ^= mixK1(k1);
            this.h2 ^= mixK2(k2);
            ((Buffer) buffer).position(buffer.limit());
        }

        // Finalize
        return finish();
    }

    /**
     * The caller must ensure at least 16 bytes remain and that bb is little-endian; bb advances by
     * 16.
     */
    public final void processBlock(final ByteBuffer bb) {
        // Get the next 128 bits (16 bytes) and mix them in h1 and h2
        long k1 = bb.getLong();
        long k2 = bb.getLong();
        // h1 is finished before h2 is mixed, and h2 then adds the new h1, so reordering these
        // steps changes every hash.
        h1 ^= mixK1(k1);

        h1 = Long.rotateLeft(h1, 27);
        h1 += h2;
        h1 = h1 * 5 + 0x52dce729;

        h2 ^= mixK2(k2);

        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = h2 * 5 + 0x38495ab5;
        totalLength += 16;
    }

    private static long mixK1(long k1) {
        k1 *= C1;
        k1 = Long.rotateLeft(k1, 31);
        k1 *= C2;
        return k1;
    }

    private static long mixK2(long k2) {
        k2 *= C2;
        k2 = Long.rotateLeft(k2, 33);
        k2 *= C1;
        return k2;
    }

    /**
     * Final avalanche step that spreads each input bit across the whole word.
     */
    private static long fmix64(long k) {
        k ^= k >>> 33;
        k *= -49064778989728563L;
        k ^= k >>> 33;
        k *= -4265267296055464877L;
        k ^= k >>> 33;
        return k;
    }

    private BytesHashCode finish() {
        // Zero tail bytes mix to zero, so folding in the length is what separates inputs that
        // differ only by trailing zero bytes.
        h1 ^= totalLength;
        h2 ^= totalLength;

        h1 += h2;
        h2 += h1;

        h1 = fmix64(h1);
        h2 = fmix64(h2);

        h1 += h2;
        h2 += h1;

        // The result is h1 then h2, each written little-endian, 16 bytes in all.
        byte[] result = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(h1)
            .putLong(h2)
            .array();
        char[] chars = ByteHashCode.HEX_DIGITS;
        return new BytesHashCode(result);
    }

    @Override
    public final ByteSink2 writeBytes(byte[] b, int off, int len) {
        // Must be little-endian like buffer, or blocks mixed straight from the input would hash
        // differently from buffered ones.
        ByteBuffer fastBuf = ByteBuffer.wrap(b, off, len).order(ByteOrder.LITTLE_ENDIAN);
        if (fastBuf.remaining() <= buffer.remaining()) {
            // Bytes all fit in the buffer.
            buffer.put(fastBuf);
            // Once fewer than 8 bytes of space remain, consume the buffered blocks.
            if (buffer.remaining() < 8) {
                ((Buffer) buffer).flip();
                // Process as many blocks as possible.
                while (buffer.remaining() >= blockSize2) {
                    processBlock(buffer);
                }
                // Compact any remaining bytes down.
                buffer.compact();
            }
        } else {
            // Too many bytes to fit in the buffer.

            // First, fill the buffer up to one block with initial bytes.
            int remaining = blockSize - buffer.position();
            // Tops the buffer up to exactly one block. The input exceeds the buffer's free space,
            // so it holds at least 16 − position bytes.
            for (int i = 0; i < remaining; i++) {
                buffer.put(fastBuf.get());
            }
            ((Buffer) buffer).flip();

            // Process it before adding remaining bytes.
            while (buffer.remaining() >= blockSize2) {
                processBlock(buffer);
            }
            buffer.compact();

            // Process whole blocks directly from the input.
            while (fastBuf.remaining() >= blockSize2) {
                // Whole blocks are mixed straight from the input without copying; fewer than 16
                // bytes are left over for the buffer.
                processBlock(fastBuf);
            }

            // Buffer the leftover bytes.
            buffer.put(fastBuf);
        }
        return this;
    }

    @Override
    public final ByteSink2 writeByte(byte b) {
        // Because at most 15 bytes are buffered, there is always room for this byte. Free space
        // under 8 means position is at least 16, so a full block is ready.
        buffer.put(b);
        // Once fewer than 8 bytes of space remain, consume the buffered blocks.
        if (buffer.remaining() < 8) {
            ((Buffer) buffer).flip();
            while (buffer.remaining() >= blockSize2) {
                processBlock(buffer);
            }
            buffer.compact();
        }
        return this;
    }
}
