package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temp files for fonts that must be loaded from a file.
 */
public abstract class TypefaceFileUtils {
    public static final String CACHE_FILE_PREFIX = ".font";

    /**
     * A new file in the cache directory, named after this process and thread; null when none could
     * be created.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = CACHE_FILE_PREFIX + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // Try the next name.
            }
        }
        return null;
    }

    public static boolean copyStreamToFile(File file, InputStream is) {
        try (FileOutputStream os = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        try (InputStream is = res.openRawResource(id)) {
            return copyStreamToFile(file, is);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
