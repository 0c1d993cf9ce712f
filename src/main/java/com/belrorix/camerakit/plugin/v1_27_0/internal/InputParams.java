/*
 * Value type describing an input texture by width, height and texture target, with equality,
 * hashing and a readable string form over all three.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InputParams {
    public final int width;
    public final int height;
    public final TextureTarget textureType;
    public InputParams(int i, int i2, TextureTarget textureTarget) {
        // Only textureTarget is null-checked; width and height accept any int, including zero or
        // negatives.
        Preconditions5.checkNotNullParameter(textureTarget, "textureType");
        this.width = i;
        this.height = i2;
        this.textureType = textureTarget;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InputParams)) {
                return false;
            }
            InputParams inputParams = (InputParams) obj;
            if (this.width != inputParams.width) {
                return false;
            }
            if (this.height != inputParams.height) {
                return false;
            }
            // textureType is compared with != (reference identity), not through equals.
            if (this.textureType != inputParams.textureType) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int i = this.width;
        // Width times 31 is merged with height through HashUtils.hashCombine, then the texture
        // type's hash is added.
        return this.textureType.hashCode() + HashUtils.hashCombine(this.height, i * 31, 31);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputParams(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", textureType=");
        sb.append(this.textureType);
        sb.append(')');
        // Produces for example InputParams(width=1920, height=1080, textureType=...).
        return sb.toString();
    }
}
