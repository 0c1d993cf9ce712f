/*
 * Shares one DiskCache among many users by reference counting. openCache, which must run on a
 * worker thread, increments openCount under the cacheRef monitor. The first opener creates the
 * directory, locks a lock file inside it, opens the cache with one value per entry, runs onOpen,
 * and stores the cache, lock and file in cacheRef. Each caller receives the cache paired with its
 * own Closeable, whose first close decrements the count through closeCache. The close that brings
 * the count to zero closes the cache, releases the lock and file, and logs how long the cache was
 * used.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DiskCacheHolder {
    /**
     * Application version passed whenever a DiskLruCache instance is opened.
     */
    public final int appVersion = 1;

    /**
     * The number of values per cache entry.
     */
    public final int valueCount = 1;
    /**
     * Supplies the millisecond timestamps used for the timing logs and for openedAtMillis.
     */
    public final Clock wallClock;
    /**
     * Read only when a new instance is opened, so a changed size takes effect from the next fresh
     * open.
     */
    public final Supplier2 maxSize;
    public final Supplier2 directory;
    /**
     * Called with each new DiskCache before it is published in cacheRef; if it throws, the open
     * fails.
     */
    public final ValueMapper4 onOpen;

    /**
     * Holds a CacheEntryHolder of cache, file lock and lock file while the cache is open, and null
     * otherwise. Its monitor also guards openCount and the open and close sequences.
     */
    public final AtomicReference cacheRef;

    /**
     * Number of open references to the cache, guarded by cacheRef.
     */
    public long openCount;

    /**
     * Long.MIN_VALUE until the first successful open, then reset on each fresh open.
     */
    public long openedAtMillis;

    public DiskCacheHolder(Supplier2 maxSize, Clock wallClock, Supplier2 directory, ValueMapper4 onOpen) {

        Preconditions5.checkNotNullParameter(wallClock, "wallClock");
        Preconditions5.checkNotNullParameter(onOpen, "onOpen");
        this.maxSize = maxSize;
        this.wallClock = wallClock;
        this.directory = directory;
        this.onOpen = onOpen;
        this.cacheRef = new AtomicReference();
        this.openedAtMillis = Long.MIN_VALUE;
    }

    /**
     * Closing path of one handle. closed is that handle's own flag, so closing the same handle
     * again does nothing. Example: two handles give openCount 2; the first close leaves 1 and
     * keeps the cache, and the second reaches 0 and closes it.
     */
    public static final void closeCache(AtomicBoolean closed, final DiskCacheHolder this$0) throws IOException {
        Preconditions5.checkNotNullParameter(closed, "$closed");
        Preconditions5.checkNotNullParameter(this$0, "");
        if (closed.compareAndSet(false, true)) {
            AtomicReference cacheRef = this$0.cacheRef;
            synchronized (cacheRef) {
                long count = this$0.openCount;
                long delta = -1L;
                this$0.openCount = count + delta;
                if (count + delta == 0L) {
                    long closeTimeStartedAtMilli = this$0.wallClock.now(TimeUnit.MILLISECONDS);
                    // The reference is cleared before the cache closes, so an openCache that takes
                    // the monitor afterwards finds count 0 and opens a fresh instance.
                    CacheEntryHolder entry = (CacheEntryHolder)this$0.cacheRef.getAndSet(null);
                    if (entry != null) {
                        File file = ((DiskCache) entry.first).directory;
                        AbuseMonitoringLogger.dispatcher.verbose(LogTags.TAG, "Closing DiskLruCache instance opened in [" + file + "]");

                        // If closing the cache throws, the lock and the lock file are still
                        // released and the timing is logged before the failure is rethrown.
                        try {
                            ((DiskCache)entry.first).close();
                        } catch (Throwable e) {
                            ((FileLock) entry.second).release();
                            ((RandomAccessFile) entry.third).close();
                            long closedAtMillis = this$0.wallClock.now(TimeUnit.MILLISECONDS);
                            long usedForMillis = closedAtMillis - this$0.openedAtMillis;
                            AbuseMonitoringLogger.dispatcher
                                    .verbose(LogTags.TAG, "Closed DiskLruCache instance opened in [" + file + "" + (closedAtMillis - closeTimeStartedAtMilli) + "ms] after using it for [" + usedForMillis + "");
                            throw e;
                        }

                        ((FileLock) entry.second).release();
                        ((RandomAccessFile) entry.third).close();
                        long closedAtMillis = this$0.wallClock.now(TimeUnit.MILLISECONDS);
                        long usedForMillis = closedAtMillis - this$0.openedAtMillis;
                        AbuseMonitoringLogger.dispatcher
                                .verbose(LogTags.TAG, "Closed DiskLruCache instance opened in [" + file + "" + (closedAtMillis - closeTimeStartedAtMilli) + "ms] after using it for [" + usedForMillis + "");
                    }
                }
            }
        }
    }

    public final ObjectPair openCache() throws IOException {
        ThreadGuard.assertWorkerThread();
        AtomicReference cacheRef = this.cacheRef;
        synchronized(cacheRef) {
            // Post-increment returns the old value, so only the caller that finds 0 builds the
            // cache; later callers reuse it.
            long previousCount = this.openCount++;
            if (previousCount == 0L) {
                RandomAccessFile lockFile = null;
                FileLock lock = null;
                try {
                    long openingStartedAtMillis = this.wallClock.now(TimeUnit.MILLISECONDS);
                    File directory = (File) this.directory.get();
                    long maxSize = ((Number) this.maxSize.get()).longValue();
                    AbuseMonitoringLogger.dispatcher.verbose(LogTags.TAG, "Opening a new DiskLruCache instance in [" + directory + "] with max size [" + maxSize + "] bytes");
                    // mkdirs is tried only when the directory is missing, and its failure ends the
                    // open with an IOException.
                    if (!directory.exists() && !directory.mkdirs()) {
                        throw new IOException("Failed ot create cache directory in [" + directory + "]");
                    }
                    // The lock file lives inside the cache directory, and its lock is held for as
                    // long as the cache stays open.
                    lockFile = new RandomAccessFile(new File(directory, "lock"), "rw");
                    FileChannel  channel = lockFile.getChannel();
                    Preconditions5.checkNotNullExpressionValue(channel, "lockRaf.channel");
                    lock = FileLocker.lock(channel);

                    DiskCache diskCache = DiskCache.open(
                            directory,
                            this.appVersion,
                            this.valueCount,
                            maxSize
                    );
                    this.onOpen.map(diskCache);
                    // Recorded only after onOpen succeeds, so the usage time measured at close
                    // starts here.
                    this.openedAtMillis = this.wallClock.now(TimeUnit.MILLISECONDS);
                    this.cacheRef.set(new CacheEntryHolder(diskCache, lock, lockFile));
                    long openedAtMillis = this.wallClock.now(TimeUnit.MILLISECONDS);
                    AbuseMonitoringLogger.dispatcher
                            .verbose(LogTags.TAG, "Opened a new DiskLruCache instance in [" + directory + "" + (openedAtMillis - openingStartedAtMillis) + "");
                } catch (Throwable anyFailure) {
                    AbuseMonitoringLogger.dispatcher.error(LogTags.TAG, anyFailure, "Failure while opening DiskLruCache instance");
                    // Undoing the increment lets the next openCache call retry from count 0.
                    --this.openCount;
                    // No closer owns the lock yet, so it and its file are released here.
                    CloseHelper.closeSuppressed(lock, anyFailure);
                    CloseHelper.closeSuppressed(lockFile, anyFailure);
                    throw anyFailure;
                }
            }
            // Every caller, first or not, reads the cache from the shared reference here.
            CacheEntryHolder cacheRefValue = (CacheEntryHolder) this.cacheRef.get();
            final DiskCache cache = cacheRefValue != null ? (DiskCache) cacheRefValue.first : null;
            if (cache == null) {
                // A null reference at a positive count fails here instead of returning no cache.
                throw new IllegalStateException("Expected DiskLruCache state to be not null at reference count: [" + this.openCount + "]");
            } else {
                return new ObjectPair(
                        cache,
                        new Closeable() {
                            // Per-handle flag, set by closeCache the first time this handle
                            // closes.
                            private final AtomicBoolean closed = new AtomicBoolean();

                            @Override
                            public final void close() throws IOException {
                                DiskCacheHolder.closeCache(this.closed, DiskCacheHolder.this);
                            }
                        }
                );
            }
        }
    }

}
