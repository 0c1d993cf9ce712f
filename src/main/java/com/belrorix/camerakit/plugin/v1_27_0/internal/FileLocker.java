package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Takes the exclusive lock of a file. The lock is held per process, so a lock held by another
 * thread of this process is waited for by polling.
 */
public final class FileLocker {
    private FileLocker() {
    }

    public static final FileLock lock(FileChannel channel) throws IOException {
        while (true) {
            try {
                return channel.lock();
            } catch (OverlappingFileLockException heldInThisProcess) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted while waiting for a file lock");
                }
            }
        }
    }
}
