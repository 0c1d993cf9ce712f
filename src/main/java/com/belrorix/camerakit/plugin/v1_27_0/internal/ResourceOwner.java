package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An event queue kept in a file as length-prefixed records, in the order the events were
 * reported. The records are also held in memory; the file is appended to on report and rewritten
 * when published events are removed.
 */
public final class ResourceOwner {
    public final File file;
    public final EventSerializer serializer;
    public final ValueMapper4 transformer;
    public final List<byte[]> records = new ArrayList<>();

    public ResourceOwner(File file, EventSerializer serializer, ValueMapper4 transformer) throws IOException {
        this.file = file;
        this.serializer = serializer;
        this.transformer = transformer;
        if (file.exists()) {
            try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                for (; ; ) {
                    int length;
                    try {
                        length = input.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    if (length < 0) {
                        throw new IOException("Corrupt record length [" + length + "] in " + file);
                    }
                    byte[] record = new byte[length];
                    input.readFully(record);
                    records.add(record);
                }
            }
        }
    }

    public final int size() {
        return records.size();
    }

    public final void report(Object event) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        serializer.writeTo(event, bytes);
        byte[] record = bytes.toByteArray();
        try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)))) {
            output.writeInt(record.length);
            output.write(record);
        }
        records.add(record);
    }

    /**
     * Iterates the queued events, oldest first; each record goes through transformer before it is
     * parsed.
     */
    public final Iterator iterator() {
        return new RecordIterator(new ArrayList<>(records).iterator(), serializer, transformer);
    }

    /**
     * Drops the count oldest records and rewrites the file with the rest.
     */
    public final void remove(int count) throws IOException {
        records.subList(0, Math.min(count, records.size())).clear();
        File temp = new File(file.getPath() + ".tmp");
        try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            for (byte[] record : records) {
                output.writeInt(record.length);
                output.write(record);
            }
        }
        if (!temp.renameTo(file)) {
            throw new IOException("Failed to replace event queue file " + file);
        }
    }
}
