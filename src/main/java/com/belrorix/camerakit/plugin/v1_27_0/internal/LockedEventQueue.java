package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Hands out one lease at a time on an event queue: the holder has the queue to itself, in this
 * process (a lock) and across processes (a lock on lockFile), until it closes the lease. The queue
 * is opened on the first lease. Each lease counts the bytes of the records it reads.
 */
public final class LockedEventQueue implements ValueMapper4 {
    public final String name;
    public final File lockFile;
    public final EventQueueLoader loader;
    public final ReentrantLock lock = new ReentrantLock();
    public ResourceOwner queue;
    public volatile AtomicLong bytesRead = new AtomicLong();

    public LockedEventQueue(String name, File lockFile, EventQueueLoader loader) {
        this.name = name;
        this.lockFile = lockFile;
        this.loader = loader;
    }

    public final ClosableHandle lease(ListWrapper callsite) throws IOException {
        lock.lock();
        RandomAccessFile lockAccess = null;
        try {
            lockAccess = new RandomAccessFile(lockFile, "rw");
            FileChannel channel = lockAccess.getChannel();
            FileLock fileLock = channel.lock();
            if (queue == null) {
                queue = (ResourceOwner) loader.invoke(this);
            }
            AtomicLong counter = new AtomicLong();
            bytesRead = counter;
            RandomAccessFile access = lockAccess;
            return new ClosableHandle(queue, counter, () -> {
                try {
                    fileLock.release();
                    access.close();
                } finally {
                    lock.unlock();
                }
            });
        } catch (Throwable e) {
            if (lockAccess != null) {
                lockAccess.close();
            }
            lock.unlock();
            throw e;
        }
    }

    /**
     * Counts a record's bytes, read back from the queue, into the current lease.
     */
    @Override
    public final Object map(Object record) {
        bytesRead.addAndGet(((byte[]) record).length);
        return record;
    }

    @Override
    public final String toString() {
        return "LockedEventQueue(name=" + name + ", lockFile=" + lockFile + ')';
    }
}
