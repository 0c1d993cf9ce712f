/*
 * Keeps the files of many keys in one directory, capped at maxSize bytes in total. open rebuilds
 * the index from the files already on disk. edit hands out a single editor per key, and
 * completeEdit renames that editor's dirty files over the clean ones. getSnapshot opens streams on
 * a readable entry. trimToSize evicts entries in access order after open and after every completed
 * edit. size is the running total of all entries' lengths, and edit, completeEdit, remove and
 * close change it while holding the cache's lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size bounded cache of files in one directory. Each key has valueCount files named key.N; an
 * edit writes key.N.tmp files that replace them on commit. Entries are kept in least recently
 * used order and the oldest are deleted once the total size passes the maximum.
 */
public final class DiskCache {
    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;
    /**
     * Sum of every entry's lengths. open, completeEdit and remove keep it up to date.
     */
    public long size;
    public boolean closed;
    /**
     * With access order set to true, both get and put move a key to the end, so iteration starts
     * at the least recently used key. getSnapshot and edit each count as a use.
     */
    public final LinkedHashMap lruEntries = new LinkedHashMap(0, 0.75f, true);

    public DiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in the directory, keeping the complete entries found there; unfinished
     * edits and incomplete entries are deleted.
     */
    public static final DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        // An existing directory is reused. mkdirs also creates any missing parent directories.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Failed to create cache directory " + directory);
        }
        DiskCache cache = new DiskCache(directory, appVersion, valueCount, maxSize);
        File[] files = directory.listFiles();
        HashMap found = new HashMap();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // A leftover .tmp file belongs to an edit that never committed.
                if (name.endsWith(".tmp")) {
                    file.delete();
                    continue;
                }
                int dot = name.lastIndexOf('.');
                // Files with no dot, or whose only dot comes first, are skipped and left on disk.
                if (dot <= 0) {
                    continue;
                }
                int index;
                try {
                    // The key is everything before the last dot. For example, a.b.2 gives key a.b
                    // and index 2. With a valueCount of 2, photo.7 is ignored and its file stays.
                    index = Integer.parseInt(name.substring(dot + 1));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (index < 0 || index >= valueCount) {
                    continue;
                }
                String key = name.substring(0, dot);
                File[] values = (File[]) found.get(key);
                if (values == null) {
                    values = new File[valueCount];
                    found.put(key, values);
                }
                values[index] = file;
            }
        }
        ArrayList complete = new ArrayList();
        for (Object item : found.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            File[] values = (File[]) entry.getValue();
            // A key missing any index is incomplete. For example, with a valueCount of 2, a lone
            // key.0 is deleted.
            if (Arrays.asList(values).contains(null)) {
                for (File value : values) {
                    if (value != null) {
                        value.delete();
                    }
                }
            } else {
                complete.add(entry);
            }
        }
        // The least recently modified entries go first, so they are the first to be evicted.
        complete.sort(Comparator.comparingLong(item -> ((File[]) ((Map.Entry) item).getValue())[0].lastModified()));
        // Putting the entries in sorted order makes that order the starting access order. The sort
        // uses the modified time of each entry's file 0.
        for (Object item : complete) {
            Map.Entry found1 = (Map.Entry) item;
            DiskCacheEntry entry = new DiskCacheEntry(cache, (String) found1.getKey());
            File[] values = (File[]) found1.getValue();
            for (int i = 0; i < valueCount; i++) {
                entry.lengths[i] = values[i].length();
                cache.size += entry.lengths[i];
            }
            entry.readable = true;
            cache.lruEntries.put(entry.key, entry);
        }
        // The files found on disk may already total more than maxSize.
        cache.trimToSize();
        return cache;
    }

    public static final int getValueCount(DiskCache cache) {
        return cache.valueCount;
    }

    public final File getDirectory() {
        return this.directory;
    }

    public final synchronized long getMaxSize() {
        return this.maxSize;
    }

    /** Returns the readable values of the key, or null when there is no complete entry. */
    public final synchronized MultiCloseable getSnapshot(String key) throws IOException {
        checkNotClosed();
        DiskCacheEntry entry = (DiskCacheEntry) this.lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        // One stream is opened per value, and all of them must open.
        InputStream[] streams = new InputStream[this.valueCount];
        try {
            for (int i = 0; i < this.valueCount; i++) {
                streams[i] = new FileInputStream(entry.getCleanFile(i));
            }
        } catch (FileNotFoundException e) {
            // A file was deleted behind the cache's back.
            new MultiCloseable(streams, entry.lengths).close();
            return null;
        }
        // The lengths are cloned so that a later commit does not change what this snapshot
        // reports.
        return new MultiCloseable(streams, entry.lengths.clone());
    }

    /** Starts an edit of the key, or returns null when another edit of it is in progress. */
    public final synchronized DiskCacheEditor edit(String key) throws IOException {
        checkNotClosed();
        DiskCacheEntry entry = (DiskCacheEntry) this.lruEntries.get(key);
        if (entry == null) {
            // A new key gets an unreadable placeholder entry that getSnapshot ignores until its
            // first successful commit.
            entry = new DiskCacheEntry(this, key);
            this.lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            // Only one editor can be active per key.
            return null;
        }
        DiskCacheEditor editor = new DiskCacheEditor(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    /** Publishes the edited files when success is true, otherwise drops them. */
    public static final void completeEdit(DiskCache cache, DiskCacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskCacheEntry entry = editor.entry;
            if (entry.currentEditor != editor) {
                // A second completion by the same editor fails here, because the first completion
                // cleared currentEditor.
                throw new IllegalStateException();
            }
            // The first commit of an entry needs every dirty file. Later commits may replace only
            // some values, and any value without a dirty file keeps its clean file.
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!entry.getDirtyFile(i).exists()) {
                        success = false;
                        break;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (success) {
                    if (dirty.exists()) {
                        File clean = entry.getCleanFile(i);
                        // renameTo does not replace an existing target on every platform, so the
                        // clean file is deleted first.
                        clean.delete();
                        if (!dirty.renameTo(clean)) {
                            throw new IOException("Failed to rename " + dirty + " to " + clean);
                        }
                        long oldLength = entry.lengths[i];
                        entry.lengths[i] = clean.length();
                        // size moves by the difference in length. For example, an old length of
                        // 100 and a new one of 250 adds 150.
                        cache.size = cache.size - oldLength + entry.lengths[i];
                    }
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
            } else if (!entry.readable) {
                // A failed first edit removes its placeholder entry.
                cache.lruEntries.remove(entry.key);
            }
            cache.trimToSize();
        }
    }

    /** Deletes the entry of the key unless it is being edited; returns whether it was removed. */
    public final synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        DiskCacheEntry entry = (DiskCacheEntry) this.lruEntries.get(key);
        // Entries being edited are never removed, so trimToSize skips them and size can stay above
        // maxSize.
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < this.valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("Failed to delete " + file);
            }
            this.size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        this.lruEntries.remove(key);
        return true;
    }

    /** Closes the cache; edits still in progress are dropped. */
    public final synchronized void close() throws IOException {
        if (this.closed) {
            return;
        }
        // The values are copied first because completeEdit can remove entries from lruEntries
        // during the loop.
        for (Object value : new ArrayList(this.lruEntries.values())) {
            DiskCacheEntry entry = (DiskCacheEntry) value;
            if (entry.currentEditor != null) {
                completeEdit(this, entry.currentEditor, false);
            }
        }
        // closed is set only after the edits are dropped. Each completeEdit reaches remove through
        // trimToSize, and remove would throw once the cache is closed.
        this.closed = true;
    }

    public final void trimToSize() throws IOException {
        // The keys are copied first because remove changes lruEntries. Eviction goes from the
        // oldest key until size fits or the keys run out.
        Iterator iterator = new ArrayList(this.lruEntries.keySet()).iterator();
        while (this.size > this.maxSize && iterator.hasNext()) {
            remove((String) iterator.next());
        }
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("cache is closed");
        }
    }
}
