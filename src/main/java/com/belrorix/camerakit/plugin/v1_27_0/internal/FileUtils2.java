/*
 * deleteRecursively removes a file or a whole tree. Entries are visited bottom-up, so children are
 * deleted before their parent directory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.util.Iterator;

public abstract class FileUtils2 extends FileWalkUtils {
    public static final boolean deleteRecursively(File file) {
        NullChecks.checkNotNullParameter(file, "<this>");
        Iterator it = FileWalkUtils.walkBottomUp(file).iterator();
        boolean deletedAll = true;
        while (it.hasNext()) {
            File child = (File) it.next();
            // delete runs before the && on every entry, so one failure does not stop the walk. The
            // result is true only if every entry ended up gone.
            deletedAll = (child.delete() || !child.exists()) && deletedAll;
        }
        return deletedAll;
    }
}
