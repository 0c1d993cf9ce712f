// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

/** Describes one lens (effect) for the core to apply: its id, where its content is and how it runs. */
public final class ComplexEffectDescriptor {
    public final String id;
    public final String path;
    public final ComplexEffectFormat format;
    public final byte[] launchMetadata;
    public final int persistentStorageSize;
    public final ApiLevel lensApiLevel;
    public final UserDataAccess publicApiUserDataAccess;
    public final int seed;
    public final boolean isDevLens;
    public final boolean hasWatermark;
    public final int renderOrder;
    public final int chainGroup;

    ComplexEffectDescriptor(Builder b) {
        this.id = b.id;
        this.path = b.path;
        this.format = b.format;
        this.launchMetadata = b.launchMetadata;
        this.persistentStorageSize = b.persistentStorageSize;
        this.lensApiLevel = b.lensApiLevel;
        this.publicApiUserDataAccess = b.publicApiUserDataAccess;
        this.seed = b.seed;
        this.isDevLens = b.isDevLens;
        this.hasWatermark = b.hasWatermark;
        this.renderOrder = b.renderOrder;
        this.chainGroup = b.chainGroup;
    }

    public static Builder newBuilder(String id, String path, ComplexEffectFormat format) {
        return new Builder(id, path, format);
    }

    @Override
    public String toString() {
        return "ComplexEffectDescriptor{id=" + id + ", path=" + path + ", format=" + format + ", apiLevel=" + lensApiLevel
                + ", userDataAccess=" + publicApiUserDataAccess + ", devLens=" + isDevLens + '}';
    }

    /** Setters change this builder and return it. */
    public static final class Builder {
        final String id;
        final String path;
        final ComplexEffectFormat format;
        byte[] launchMetadata;
        int persistentStorageSize;
        ApiLevel lensApiLevel = ApiLevel.PUBLIC;
        UserDataAccess publicApiUserDataAccess = UserDataAccess.RESTRICTED;
        int seed;
        boolean isDevLens;
        boolean hasWatermark;
        int renderOrder;
        int chainGroup;

        Builder(String id, String path, ComplexEffectFormat format) {
            this.id = id;
            this.path = path;
            this.format = format;
        }

        public Builder setLaunchMetadata(byte[] launchMetadata) {
            this.launchMetadata = launchMetadata;
            return this;
        }

        public Builder setPersistentStorageSize(int size) {
            this.persistentStorageSize = size;
            return this;
        }

        public Builder setLensApiLevel(ApiLevel apiLevel) {
            this.lensApiLevel = apiLevel;
            return this;
        }

        public Builder setPublicApiUserDataAccess(UserDataAccess access) {
            this.publicApiUserDataAccess = access;
            return this;
        }

        public Builder setSeed(int seed) {
            this.seed = seed;
            return this;
        }

        public Builder setIsDevLens(boolean isDevLens) {
            this.isDevLens = isDevLens;
            return this;
        }

        public Builder setHasWatermark(boolean hasWatermark) {
            this.hasWatermark = hasWatermark;
            return this;
        }

        public Builder setRenderOrder(int renderOrder) {
            this.renderOrder = renderOrder;
            return this;
        }

        public Builder setChainGroup(int chainGroup) {
            this.chainGroup = chainGroup;
            return this;
        }

        public ComplexEffectDescriptor build() {
            return new ComplexEffectDescriptor(this);
        }
    }
}
