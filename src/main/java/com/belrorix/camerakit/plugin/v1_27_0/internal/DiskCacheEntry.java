/*
 * Record for one key in a DiskCache: it stores whether the entry is readable, any editor currently
 * writing it, and one length slot per cache value. The file names it builds depend on its key and
 * value index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

public final class DiskCacheEntry
{
    public boolean readable;
    public DiskCacheEditor currentEditor;
    public final DiskCache cache;
    public final String key;
    /**
     * Sized once from the cache's value count; valid indexes run from 0 to that count minus one.
     */
    public final long[] lengths;


    public DiskCacheEntry( DiskCache cache, String key)
    {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[DiskCache.getValueCount(cache)];
    }

    /**
     * Committed file for value i, named key, dot, i; key "abc" with i 0 gives "abc.0" inside the
     * cache directory.
     */
    public final File getCleanFile( int i)
    {
        File folder = this.cache.directory;
        StringBuilder sb = new StringBuilder();
        sb.append( this.key );
        sb.append('.');
        sb.append(i);
        return new File( folder, sb.toString() );
    }

    /**
     * In-progress file for value i, the same as the clean name plus ".tmp"; key "abc" with i 0
     * gives "abc.0.tmp".
     */
    public final File getDirtyFile( int i)
    {
        File folder = this.cache.directory;
        StringBuilder sb = new StringBuilder();
        sb.append( this.key );
        sb.append('.');
        sb.append(i);
        sb.append(".tmp");
        return new File( folder, sb.toString() );
    }

    /**
     * Returns true if this entry is readable.
     */
    public static boolean isReadable( DiskCacheEntry diskCacheEntry )
    {
        return diskCacheEntry.readable;
    }
}
