/*
 * Extracts the zip entries under lib/<subDir> into targetDir and returns that library directory. A
 * file already on disk with the entry's size and CRC32 is kept, and any other file is rewritten.
 * The directory's files are listed before extraction, and afterwards those not produced by any
 * matching entry are deleted. Every entry passes through validateEntry, and crc32Of computes the
 * checksums used for comparison.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ZipLibraryExtractor {
    public static File extractLibrary(File sourceFile, String subDir, File targetDir) throws IOException {
        String libraryPath = "lib/" + subDir;
        File libraryDir = new File(targetDir, libraryPath);
        // Stays empty when the directory is missing or cannot be listed, in which case nothing is
        // deleted at the end.
        List existingFiles = Collections.emptyList();
        if (libraryDir.exists()) {
            File[] files = libraryDir.listFiles();
            if (files != null) {
                existingFiles = Arrays.asList(files);
            }
        }
        // Holds every matched entry's file, whether it was reused or rewritten, so the cleanup
        // step keeps it.
        HashSet extractedFiles = new HashSet();
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(sourceFile)));
        try {
            for (ZipEntry entry = validateEntry(zipInputStream.getNextEntry()); entry != null; entry = validateEntry(zipInputStream.getNextEntry())) {
                if (entry.getName().startsWith(libraryPath)) {
                    File outputFile = new File(targetDir, entry.getName());
                    // An entry name that resolves outside targetDir throws IllegalStateException
                    // and stops the run; files written before it remain on disk.
                    if (!outputFile.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                        throw new IllegalStateException("Zip entry  [" + entry + "] is outside extraction target directory");
                    }
                    extractedFiles.add(outputFile);
                    // An existing file is reused only when both its size and CRC match the entry
                    boolean upToDate = outputFile.exists() && outputFile.length() == entry.getSize();
                    // When the local header gives no size, getSize() is -1, so such an entry is
                    // never reused and is always rewritten.
                    if (upToDate) {
                        FileInputStream fileInputStream = new FileInputStream(outputFile);
                        try {
                            if (crc32Of(fileInputStream) != entry.getCrc()) {
                                upToDate = false;
                            }
                        } catch (Throwable th) {
                            try {
                                fileInputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        fileInputStream.close();
                    }
                    if (!upToDate) {
                        File parentDir = outputFile.getParentFile();
                        if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
                            throw new IOException("Could not create output directory [" + parentDir + "] to copy ["
                                    + entry.getName() + "]");
                        }
                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies only this entry's bytes.
                        byte[] buffer = new byte[8192];
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        try {
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                    }
                }
            }
            // Only the direct children listed before extraction are checked, and they are matched
            // with File.equals, which compares their path strings.
            Iterator it = existingFiles.iterator();
            while (it.hasNext()) {
                File existingFile = (File) it.next();
                if (!extractedFiles.contains(existingFile)) {
                    existingFile.delete();
                }
            }
            return libraryDir;
        } finally {
            // Closed on every path, including the IllegalStateException thrown for a rejected
            // entry.
            zipInputStream.close();
        }
    }

    /**
     * Passes null through, since it marks the end of the archive. Otherwise the entry name,
     * resolved against the working directory, must stay under that directory or
     * IllegalStateException is thrown.
     */
    public static ZipEntry validateEntry(ZipEntry zipEntry) throws IOException {
        if (zipEntry != null && !new File(zipEntry.getName()).getCanonicalPath().startsWith(new File(".").getCanonicalPath())) {
            throw new IllegalStateException("Zip entry  [" + zipEntry + "] is outside extraction target directory");
        }
        return zipEntry;
    }

    /**
     * Reads the stream to its end in 8192-byte chunks and returns the CRC32 value, which is 0 for
     * an empty stream; closing the stream is left to the caller.
     */
    public static long crc32Of(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        CRC32 crc32 = new CRC32();
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return crc32.getValue();
            }
            crc32.update(buffer, 0, read);
        }
    }
}
