/*
 * Value object for an asset load state that failed, holding a required asset id and an optional
 * lens id. Equality compares both fields, and toString prints them as Failed(assetId=...,
 * lensId=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetFailed extends AssetLoadState {

  public final NonBlankText assetId;
  public final AbstractHandlerBase lensId;

  public AssetFailed(NonBlankText assetId, AbstractHandlerBase lensId) {
    super(0);
    Intrinsics2.checkNotNullParameter(assetId, "assetId");
    this.assetId = assetId;
    this.lensId = lensId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AssetFailed)) {
      return false;
    }
    AssetFailed other = (AssetFailed) obj;
    if (!Intrinsics2.areEqual(this.assetId, other.assetId)) {
      return false;
    }
    if (!Intrinsics2.areEqual(this.lensId, other.lensId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the hash of the asset text plus the lens hash, and a null lensId adds
    // 0.
    int hashCode = this.assetId.text.hashCode();
    return (this.lensId == null ? 0 : this.lensId.hashCode()) + (hashCode * 31);
  }

  @Override
  public final String toString() {
    return "Failed(assetId=" + this.assetId + ", lensId=" + this.lensId + ")";
  }
}
