/*
 * Immutable value describing a lens creator and the lens's community flags, with a shared EMPTY
 * instance and with equality, hashing and text built from all six fields. The user id is the only
 * field that must be non-null; the two strings may be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CommunityInfo {

    public final String scannableData;

    /**
     * All strings null, all flags false, and UnknownState.INSTANCE held in the user id slot that
     * must not be null.
     */
    public static final CommunityInfo EMPTY;
    public final String creatorDisplayUserName;
    public final AbstractHandlerBase creatorUserId;
    public final boolean isCommunity;
    public final boolean isOfficialLensCreator;
    public final boolean isStudioPreview;

    static {
        AbstractHandlerBase creatorUserId = UnknownState.INSTANCE;
        EMPTY = new CommunityInfo(null, creatorUserId, null, false, false, false);
    }

    public CommunityInfo(String creatorDisplayUserName, AbstractHandlerBase creatorUserId, String scannableData, boolean isCommunity, boolean isOfficialLensCreator, boolean isStudioPreview) {
        // Throws when creatorUserId is null; the nullable strings are stored as given.
        Intrinsics.checkNotNullParameter(creatorUserId, "creatorUserId");
        this.creatorDisplayUserName = creatorDisplayUserName;
        this.creatorUserId = creatorUserId;
        this.scannableData = scannableData;
        this.isCommunity = isCommunity;
        this.isOfficialLensCreator = isOfficialLensCreator;
        this.isStudioPreview = isStudioPreview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityInfo)) {
            return false;
        }
        CommunityInfo otherInfo = (CommunityInfo) other;
        if (!Intrinsics.areEqual(this.creatorDisplayUserName, otherInfo.creatorDisplayUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorUserId, otherInfo.creatorUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scannableData, otherInfo.scannableData)) {
            return false;
        }
        if (this.isCommunity != otherInfo.isCommunity) {
            return false;
        }
        if (this.isOfficialLensCreator != otherInfo.isOfficialLensCreator) {
            return false;
        }
        return this.isStudioPreview == otherInfo.isStudioPreview;
    }

    @Override
    public int hashCode() {
        // Hashes fields in equals order with multiplier 31, null strings counting 0 and flags 1 or
        // 0; for EMPTY this gives creatorUserId.hashCode() times 923521, that is 31 to the fourth,
        // with int overflow wrapping.
        int result = this.creatorDisplayUserName == null ? 0 : this.creatorDisplayUserName.hashCode();
        result = result * 31 + this.creatorUserId.hashCode();
        result = result * 31 + (this.scannableData == null ? 0 : this.scannableData.hashCode());
        result = result * 31 + (this.isCommunity ? 1 : 0);
        result = result * 31 + (this.isOfficialLensCreator ? 1 : 0);
        result = result * 31 + (this.isStudioPreview ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommunityInfo(creatorDisplayUserName=" + this.creatorDisplayUserName + ", creatorUserId=" + this.creatorUserId + ", scannableData=" + this.scannableData + ", isCommunity=" + this.isCommunity + ", isOfficialLensCreator=" + this.isOfficialLensCreator + ", isStudioPreview=" + this.isStudioPreview + ")";
    }

}
