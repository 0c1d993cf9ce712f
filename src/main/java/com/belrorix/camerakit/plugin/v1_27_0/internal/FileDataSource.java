/*
 * Reads a local file named by a URI path through a RandomAccessFile, counting the bytes left so
 * reads stop at the requested length. open seeks to the spec position, sets the remaining count
 * and reports the transfer start. read lowers the count and reports each chunk. close releases the
 * file and reports the transfer end only if open had succeeded. Failures surface as
 * FileDataSourceException carrying a numeric code.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class FileDataSource extends AbstractTransferMeter {
    /**
     * Bytes still allowed to be read; set by open and lowered by read, with 0 meaning end of data.
     */
    public long bytesRemaining;
    /**
     * True only between a successful open and the next close; it guards the single onTransferEnd
     * call.
     */
    public boolean opened;
    public RandomAccessFile randomAccessFile;
    public Uri uri;

    public FileDataSource() {
        super(false);
    }

    @Override
    public final void close() throws FileDataSourceException {
        this.uri = null;
        try {
            RandomAccessFile file = this.randomAccessFile;
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(2000, e);
        } finally {
            // The finally block drops the file reference and ends the transfer even when closing
            // threw, so a second close does nothing.
            this.randomAccessFile = null;
            if (this.opened) {
                this.opened = false;
                onTransferEnd();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            Uri dataUri = dataSpec.uri;
            this.uri = dataUri;
            checkListeners();
            RandomAccessFile file;
            try {
                file = new RandomAccessFile(Objects.requireNonNull(dataUri.getPath()), "r");
            } catch (FileNotFoundException e) {
                // Only on a missing file: a URI with a query or fragment gets its own code 1004
                // with a hint, since getPath leaves both out.
                if (!TextUtils.isEmpty(dataUri.getQuery()) || !TextUtils.isEmpty(dataUri.getFragment())) {
                    throw new FileDataSourceException(1004, String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", dataUri.getPath(), dataUri.getQuery(), dataUri.getFragment()), e);
                }
                // Otherwise the code is 2006 when SDK_INT is 21 or higher and AccessDeniedChecker
                // reports the cause as a permission denial, and 2005 in every other case.
                throw new FileDataSourceException(SampleConstants.SDK_INT < 21 || !AccessDeniedChecker.isPermissionDenied(e.getCause()) ? 2005 : 2006, e);
            } catch (SecurityException e) {
                throw new FileDataSourceException(2006, e);
            } catch (RuntimeException e) {
                throw new FileDataSourceException(2000, e);
            }
            this.randomAccessFile = file;
            long length;
            try {
                file.seek(dataSpec.position);
                length = dataSpec.length;
                // A length of -1 means read to end of file; for a 1000-byte file opened at
                // position 200, bytesRemaining becomes 800.
                if (length == -1) {
                    length = this.randomAccessFile.length() - dataSpec.position;
                }
                this.bytesRemaining = length;
            } catch (IOException e) {
                throw new FileDataSourceException(2000, e);
            }
            // A position past the end gives a negative length, for example position 1200 in a
            // 1000-byte file gives -200, which fails with code 2008.
            if (length < 0) {
                throw new FileDataSourceException(2008, null, null);
            }
            // opened is set only after every check passes, so close reports onTransferEnd only for
            // a transfer that actually started.
            this.opened = true;
            onTransferStart(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown unchanged, including checked exceptions, although open
            // declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
        // A zero-length request returns 0 even at end of data; only a non-empty request at the end
        // returns -1.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            RandomAccessFile file = this.randomAccessFile;
            int sdkInt = SampleConstants.SDK_INT;
            // The request is capped at the bytes remaining, so with 50 left and a 4096-byte
            // request only 50 are read. The int cast cannot overflow because the minimum never
            // exceeds the int length.
            int read = file.read(buffer, offset, (int) Math.min(remaining, length));
            // A -1 from the file leaves the counter unchanged and is returned as is.
            if (read > 0) {
                this.bytesRemaining -= read;
                bytesTransferred(read);
            }
            return read;
        } catch (IOException e) {
            throw new FileDataSourceException(2000, e);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
