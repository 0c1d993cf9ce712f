/*
 * Immutable event recording OpenGL driver details (version, renderer, vendor, shader and shading
 * language versions, extensions) plus a timestamp that is also passed to AbstractEventBase. All
 * six strings must be non-null. Equality, hashing and toString cover all seven fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OpenGlInfo extends AbstractEventBase {
    public final String version;
    public final String renderer;
    public final String vendor;
    public final String shaderVersion;
    public final String shadingLanguageVersion;
    public final String extensions;
    public final long timestamp;

    public OpenGlInfo(String str, String str2, String str3, String str4, String str5, String str6, long j) {
        // The timestamp is stored both in the base class and in this class, and getTimestamp
        // returns this class's copy.
        super(j);
        // These checks run after super(j), so a null argument fails after base construction but
        // before any field here is set.
        Preconditions5.checkNotNullParameter(str, "version");
        Preconditions5.checkNotNullParameter(str2, "renderer");
        Preconditions5.checkNotNullParameter(str3, "vendor");
        Preconditions5.checkNotNullParameter(str4, "shaderVersion");
        Preconditions5.checkNotNullParameter(str5, "shadingLanguageVersion");
        Preconditions5.checkNotNullParameter(str6, "extensions");
        this.version = str;
        this.renderer = str2;
        this.vendor = str3;
        this.shaderVersion = str4;
        this.shadingLanguageVersion = str5;
        this.extensions = str6;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGlInfo)) {
            return false;
        }
        OpenGlInfo other = (OpenGlInfo) obj;
        if (!Preconditions5.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.renderer, other.renderer)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.vendor, other.vendor)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.shaderVersion, other.shaderVersion)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.shadingLanguageVersion, other.shadingLanguageVersion)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.extensions, other.extensions)) {
            return false;
        }
        // Timestamps compare as raw longs, so identical GL details captured at different times are
        // not equal.
        return this.timestamp == other.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from version.hashCode()*31 and passes renderer, vendor, shaderVersion,
        // shadingLanguageVersion and extensions, in that order, to hashCombine with 31, then adds
        // the timestamp's Long.hashCode without a final multiply. The field order here must match
        // equals only in coverage, but changing it changes every hash value.
        return Long.hashCode(this.timestamp) + HashUtil.hashCombine(this.extensions, HashUtil.hashCombine(this.shadingLanguageVersion, HashUtil.hashCombine(this.shaderVersion, HashUtil.hashCombine(this.vendor, HashUtil.hashCombine(this.renderer, this.version.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenGlInfo(version=");
        sb.append(this.version);
        sb.append(", renderer=");
        sb.append(this.renderer);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(", shaderVersion=");
        sb.append(this.shaderVersion);
        sb.append(", shadingLanguageVersion=");
        sb.append(this.shadingLanguageVersion);
        sb.append(", extensions=");
        sb.append(this.extensions);
        sb.append(", timestamp=");
        // The timestamp and closing parenthesis are appended by MessageFormatter, after every
        // other field in declaration order.
        return MessageFormatter.appendToString(sb, this.timestamp, ')');
    }
}
