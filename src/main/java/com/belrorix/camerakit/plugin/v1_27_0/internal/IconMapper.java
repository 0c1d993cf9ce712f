package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the text of a lens icon uri the carousel can show; empty while the icon is only known
 * remotely (not yet downloaded) or absent.
 */
public abstract class IconMapper {
    public static final String map(AbstractIntBaseAlt iconUri) {
        return iconUri instanceof ContentUri ? ((ContentUri) iconUri).asString() : "";
    }
}
