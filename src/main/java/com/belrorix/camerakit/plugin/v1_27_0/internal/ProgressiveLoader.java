/*
 * Holds state for progressive loading: a single-thread executor created per instance, the last
 * fatal IOException, the current load task, and two shared retry policies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class ProgressiveLoader {

    /**
     * Both policies use the same timestamp value and differ only in the count, 2 versus 3.
     */
    public static final CountedTimestamp FIRST_RETRY_POLICY =
            new CountedTimestamp(
                    2,
                    -9223372036854775807L);

    public static final CountedTimestamp SECOND_RETRY_POLICY =
            new CountedTimestamp(
                    3,
                    -9223372036854775807L);

    public final ExecutorService executor;

    public IOException fatalException;

    public LoaderTask loadCallback;

    public ProgressiveLoader() {
        // Each loader gets its own single thread, so work submitted through one instance runs in
        // submission order.
        this.executor = SampleConstants.newSingleThreadExecutor("ExoPlayer:Loader:ProgressiveMediaPeriod");
    }
}
