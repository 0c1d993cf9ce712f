/*
 * Holds an immutable request for the lens core to apply one lens, with value equality over every
 * field; the two copy methods replace one field and keep the rest. Six references are checked
 * non-null, while launchMetadata, persistentStorageSize and type may be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * What the lens core needs to apply one lens: its id and content, and the options of the native
 * effect descriptor.
 */
public final class LensRequest2 {
    public final NonBlankText id;
    public final AbstractIntBaseAlt contentUri;
    public final boolean primaryClick;
    public final Visibility visibility;
    public final AccessLevel dataAccess;
    public final boolean isDevLens;
    public final ExecutionMode executionMode;
    /**
     * Stored by reference, not copied, so a caller that changes the array afterwards also changes
     * this request's equality and hash.
     */
    public final byte[] launchMetadata;
    public final Long persistentStorageSize;
    public final RenderInfo renderConfig;
    public final Object type;
    public final boolean hasWatermark;

    public LensRequest2(NonBlankText id, AbstractIntBaseAlt contentUri, boolean primaryClick, Visibility visibility,
                        AccessLevel dataAccess, boolean isDevLens, ExecutionMode executionMode, byte[] launchMetadata,
                        Long persistentStorageSize, RenderInfo renderConfig, Object type, boolean hasWatermark) {
        // The copy methods go through this constructor too, so a copy built with a null contentUri
        // fails here as well.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(contentUri, "contentUri");
        Preconditions5.checkNotNullParameter(visibility, "visibility");
        Preconditions5.checkNotNullParameter(dataAccess, "dataAccess");
        Preconditions5.checkNotNullParameter(executionMode, "executionMode");
        Preconditions5.checkNotNullParameter(renderConfig, "renderConfig");
        this.id = id;
        this.contentUri = contentUri;
        this.primaryClick = primaryClick;
        this.visibility = visibility;
        this.dataAccess = dataAccess;
        this.isDevLens = isDevLens;
        this.executionMode = executionMode;
        this.launchMetadata = launchMetadata;
        this.persistentStorageSize = persistentStorageSize;
        this.renderConfig = renderConfig;
        this.type = type;
        this.hasWatermark = hasWatermark;
    }

    /** The same request with other launch metadata. */
    public final LensRequest2 copyWithLaunchMetadata(byte[] launchMetadata) {
        // launchMetadata may be null here; every other field is carried over unchanged.
        return new LensRequest2(id, contentUri, primaryClick, visibility, dataAccess, isDevLens, executionMode,
                launchMetadata, persistentStorageSize, renderConfig, type, hasWatermark);
    }

    /** The same request with its content at another uri. */
    public final LensRequest2 copyWithContentUri(AbstractIntBaseAlt contentUri) {
        // The new uri must be non-null, because the constructor check rejects null.
        return new LensRequest2(id, contentUri, primaryClick, visibility, dataAccess, isDevLens, executionMode,
                launchMetadata, persistentStorageSize, renderConfig, type, hasWatermark);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensRequest2)) {
            return false;
        }
        LensRequest2 other = (LensRequest2) obj;
        // Enums are compared by identity, the byte array by content through Arrays.equals, and the
        // nullable persistentStorageSize and type through Objects.equals, so two requests whose
        // distinct arrays hold the same bytes are equal.
        return id.equals(other.id) && contentUri.equals(other.contentUri) && primaryClick == other.primaryClick
                && visibility == other.visibility && dataAccess == other.dataAccess && isDevLens == other.isDevLens
                && executionMode == other.executionMode && Arrays.equals(launchMetadata, other.launchMetadata)
                && java.util.Objects.equals(persistentStorageSize, other.persistentStorageSize)
                && renderConfig.equals(other.renderConfig) && java.util.Objects.equals(type, other.type)
                && hasWatermark == other.hasWatermark;
    }

    @Override
    public final int hashCode() {
        // The array is left out of Objects.hash, which would hash it by identity, and is mixed in
        // by content afterwards to keep hashCode consistent with equals; a null array adds 0.
        int result = java.util.Objects.hash(id, contentUri, primaryClick, visibility, dataAccess, isDevLens, executionMode,
                persistentStorageSize, renderConfig, type, hasWatermark);
        return result * 31 + Arrays.hashCode(launchMetadata);
    }

    @Override
    public final String toString() {
        // Prints only six of the fields, so two unequal requests can print the same text.
        return "LensRequest(id=" + id + ", contentUri=" + contentUri + ", visibility=" + visibility + ", dataAccess="
                + dataAccess + ", executionMode=" + executionMode + ", renderConfig=" + renderConfig + ')';
    }
}
