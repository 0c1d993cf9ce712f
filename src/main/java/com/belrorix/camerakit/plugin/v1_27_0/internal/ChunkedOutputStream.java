/*
 * OutputStream that appends bytes into Buffer3-backed ReadPosition chunks, kept in write order in
 * the public chunks list. In each chunk, limit counts the bytes still free and index counts the
 * bytes already written. Writes fill the current chunk and open a new, usually larger one when it
 * is full.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Writes into a list of chunks, each sized between 4 KiB and 1 MiB.
 */
public final class ChunkedOutputStream extends OutputStream {
    public final ArrayList chunks = new ArrayList<>();
    public final Object owner; // the message framer whose chunks these are
    public ReadPosition currentChunk;

    @Override
    public final void write(int i) {
        ReadPosition readPosition = currentChunk;
        // Fast path: a single byte goes straight into the current chunk while it has room.
        // Otherwise the array path below opens a new chunk.
        if (readPosition != null && readPosition.limit > 0) {
            readPosition.source.writeByte((byte) i);
            readPosition.limit--;
            readPosition.index++;
            return;
        }
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] bArr, int off, int len) {
        if (currentChunk == null) {
            // The first chunk is sized to the write, clamped to 4096..1048576. A 10-byte write
            // gets 4096 bytes of room; a 2 MiB write gets 1 MiB and spills into later chunks.
            int size = Math.min(1048576, Math.max(4096, len));
            currentChunk = new ReadPosition(new Buffer3(), size);
            chunks.add(currentChunk);
        }

        while (len > 0) {
            int remaining = Math.min(len, currentChunk.limit);
            if (remaining == 0) {
                // A full chunk is followed by one double its written size, or the remaining length
                // if larger, still clamped. After a full 4096-byte chunk, the next one holds 8192.
                int grown = Math.max(len, currentChunk.index * 2);
                currentChunk = new ReadPosition(new Buffer3(), Math.min(1048576, Math.max(4096, grown)));
                chunks.add(currentChunk);
            } else {
                ReadPosition readPosition = currentChunk;
                readPosition.source.writeBytes(bArr, off, remaining);
                readPosition.limit -= remaining;
                readPosition.index += remaining;
                off += remaining;
                len -= remaining;
            }
        }
    }

    public ChunkedOutputStream(Object owner) {
        super();
        this.owner = owner;
    }
}
