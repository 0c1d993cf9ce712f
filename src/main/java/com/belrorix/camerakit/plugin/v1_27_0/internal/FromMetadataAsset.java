/*
 * Value object describing one asset to upload: two identifiers, the file path, an encryption key
 * and IV, a delete-after-upload flag and the asset type. Equality, hashing and toString treat the
 * byte arrays by content through Arrays. Two instances with separately allocated but identical key
 * bytes are therefore equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class FromMetadataAsset extends FromMetadata {
    public final NonBlankText uuid;
    public final NonBlankText batchId;
    public final AssetFilePath assetsFile;
    public final byte[] encryptionKey;
    public final byte[] encryptionIv;
    public final boolean deleteAfterUploading;
    public final AssetType assetType;

    public FromMetadataAsset(NonBlankText uuid, NonBlankText batchId, AssetFilePath assetsFile, byte[] encryptionKey, byte[] encryptionIv, boolean deleteAfterUploading, AssetType assetType) {
        super(0);
        // Only the arrays and the type are null-checked; hashCode reads uuid.text, batchId.text
        // and assetsFile.path, so those three must be non-null when it is called.
        Intrinsics2.checkNotNullParameter(encryptionKey, "encryptionKey");
        Intrinsics2.checkNotNullParameter(encryptionIv, "encryptionIv");
        Intrinsics2.checkNotNullParameter(assetType, "assetType");
        this.uuid = uuid;
        this.batchId = batchId;
        this.assetsFile = assetsFile;
        // The arrays are stored by reference, so later changes made by the caller change this
        // object's equality and hash.
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
        this.deleteAfterUploading = deleteAfterUploading;
        this.assetType = assetType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromMetadataAsset)) {
            return false;
        }
        FromMetadataAsset fromMetadataAsset = (FromMetadataAsset) obj;
        // Key and IV bytes are compared element by element; the text and path objects use
        // areEqual, and the type is compared by identity.
        if (!Intrinsics2.areEqual(this.uuid, fromMetadataAsset.uuid) || !Intrinsics2.areEqual(this.batchId, fromMetadataAsset.batchId) || !Intrinsics2.areEqual(this.assetsFile, fromMetadataAsset.assetsFile) || !Arrays.equals(this.encryptionKey, fromMetadataAsset.encryptionKey) || !Arrays.equals(this.encryptionIv, fromMetadataAsset.encryptionIv) || this.deleteAfterUploading != fromMetadataAsset.deleteAfterUploading || this.assetType != fromMetadataAsset.assetType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order uuid, batchId, path, key, IV, flag and type, multiplying the
        // running value by 31 between steps; hashCombine receives each string with the running
        // value.
        return this.assetType.hashCode() + ((Boolean.hashCode(this.deleteAfterUploading) + ((Arrays.hashCode(this.encryptionIv) + ((Arrays.hashCode(this.encryptionKey) + HashUtil.hashCombine(this.assetsFile.path, HashUtil.hashCombine(this.batchId.text, this.uuid.text.hashCode() * 31, 31), 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Arrays.toString prints the key and IV as bracketed, comma-separated byte lists.
        return "FromMetadata(uuid=" + this.uuid + ", batchId=" + this.batchId + ", assetsFile=" + this.assetsFile + ", encryptionKey=" + Arrays.toString(this.encryptionKey) + ", encryptionIv=" + Arrays.toString(this.encryptionIv) + ", deleteAfterUploading=" + this.deleteAfterUploading + ", assetType=" + this.assetType + ")";
    }
}
