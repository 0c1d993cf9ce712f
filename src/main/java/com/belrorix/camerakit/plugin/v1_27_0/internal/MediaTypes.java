package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The content types of the requests the built-in remote calls take: protobuf bytes.
 */
public final class MediaTypes {
    public static final Set SUPPORTED = Collections.unmodifiableSet(new HashSet(Arrays.asList(
            "application/x-protobuf", "application/protobuf")));

    private MediaTypes() {
    }
}
