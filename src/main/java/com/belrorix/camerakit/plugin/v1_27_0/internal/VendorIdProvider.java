/*
 * readOrCreateVendorId keeps a vendor id in a file under the storage directory. It returns the
 * stored text if the file exists; otherwise it takes a new id from idProvider, writes it and
 * returns it. All of this happens while holding a lock obtained through FileLocker on a separate
 * lock file. fetchVendorId wraps that call in a fromCallable source subscribed on the provider's
 * single scheduler. createTransformer builds a transformer that maps the upstream, attaches
 * VendorIdErrorHandler and finishes with recovery through UpstreamFallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public abstract class VendorIdProvider {

    public static final UpstreamTransformer createTransformer(
            Clock systemClock,
            ValueCallback operationalMetricEventReporter
    ) {
        Intrinsics2.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        // The returned lambda captures both arguments and builds the chain again for each upstream
        // it is given.
        return source -> transformUpstream(operationalMetricEventReporter, systemClock, source);
    }

    public static final ResultListener2 transformUpstream(
            ValueCallback operationalMetricEventReporter,
            Clock systemClock,
            AbstractSource5 upstream
    ) {
        Intrinsics2.checkNotNullParameter(operationalMetricEventReporter, "$operationalMetricEventReporter");
        Intrinsics2.checkNotNullParameter(systemClock, "$systemClock");
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // The steps are applied in this fixed order: mapping, then error observation using the
        // clock and reporter, then fallback recovery.
        return upstream
                .map(UpstreamMapper.INSTANCE)
                .observeWith(new VendorIdErrorHandler(systemClock, operationalMetricEventReporter))
                .recoverWith(UpstreamFallback.INSTANCE);
    }

    public static final SubscribeOnObservable fetchVendorId(
            VendorIdFileProvider storageDirectoryProvider,
            SchedulerProvider3 schedulerProvider,
            Supplier2 idProvider
    ) {
        Intrinsics2.checkNotNullParameter(idProvider, "idProvider");
        // The callable is only passed here, not run, and is subscribed on
        // schedulerProvider.singleScheduler.
        return AbstractSource5.fromCallable(
                        () -> readOrCreateVendorId(storageDirectoryProvider, idProvider)
                )
                .subscribeOn(schedulerProvider.singleScheduler);
    }

    public static final String readOrCreateVendorId(
            Supplier2 storageDirectoryProvider,
            Supplier2 idProvider
    ) throws IOException {
        Intrinsics2.checkNotNullParameter(storageDirectoryProvider, "$storageDirectoryProvider");
        Intrinsics2.checkNotNullParameter(idProvider, "$idProvider");
        File storageDirectory = (File) storageDirectoryProvider.get();
        // The id file and its lock file sit side by side in the same directory.
        File vendorIdFile = new File(storageDirectory, "app_vendor_id");
        File lockFile = new File(storageDirectory, "app_vendor_id.lock");
        // The lock file's parent is the storage directory, and creating it lets the "rw" open
        // below create the lock file when it is missing.
        File parent = lockFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        RandomAccessFile lockRaf = new RandomAccessFile(lockFile, "rw");
        FileChannel channel = lockRaf.getChannel();
        Intrinsics2.checkNotNullExpressionValue(channel, "lockRaf.channel");
        // The lock is held across the whole check-then-read or check-then-write, so two holders of
        // this lock cannot both find the file missing and write different ids.
        FileLock lock = FileLocker.lock(channel);
        try {
            // An existing file's content is returned unchanged, decoded with TextCharsets.DEFAULT,
            // so an empty file yields an empty string.
            if (vendorIdFile.exists()) {
                FileInputStream fis = new FileInputStream(vendorIdFile);
                String storedVendorId;
                try {
                    storedVendorId = new String(StreamUtils.readStreamToBytes(fis), TextCharsets.DEFAULT);
                } catch (Throwable e) {
                    // The stream is closed with any close failure attached to e, and then e is
                    // rethrown.
                    Closeables.closeSuppressed(fis, e);
                    throw e;
                }
                Closeables.closeSuppressed(fis, null);
                return storedVendorId;
            } else {
                // idProvider is called only when no id file exists, and if it throws, no file is
                // created.
                String newVendorId = (String) idProvider.get();
                FileOutputStream fos = new FileOutputStream(vendorIdFile);
                try {
                    byte[] bytes = newVendorId.getBytes(TextCharsets.DEFAULT);
                    Intrinsics2.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // The id is written with the same charset used for reading, so the text
                    // round-trips.
                    fos.write(bytes);
                } catch (Throwable e) {
                    Closeables.closeSuppressed(fos, e);
                    throw e;
                }
                Closeables.closeSuppressed(fos, null);
                return newVendorId;
            }
        } finally {
            // Runs on every path, including exceptions, releasing the lock before closing the file
            // that holds it.
            lock.release();
            lockRaf.close();
        }
    }
}
