package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * The example app's table of its bundled lenses (example/assets/lenses) and their SHA-256, which the SDK checks
 * each bundled lens against. An app's build makes this table from its own lens assets; it comes before the
 * SDK's table on the app's class path.
 */
public abstract class LensChecksums {
    public static final Map LENS_CHECKSUMS = MapFactory.mapOf(
            new LensOption("example1.Warm_Tint.lns", "F63334F08BB015D3B11672010A4A1F7673082094EF7014447BF60B3AE838D5E0"),
            new LensOption("example2.Cool_Tint.lns", "03E3885AD3A7654B327419AF678C44D89037273659F51C06863DC6C7C063426B")
    );
}
