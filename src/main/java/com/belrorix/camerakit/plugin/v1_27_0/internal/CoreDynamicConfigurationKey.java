/*
 * Names a read-only string configuration value by a study name and a variable, exposing the name,
 * value type and capabilities that LensFeature requires. Equality, hashing and text use the two
 * names plus defaultValue, which is the same literal in every instance, so keys with the same two
 * names are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.EnumSet;

public final class CoreDynamicConfigurationKey implements LensFeature {

    public final ConfigKeyDelegate valueSource;
    public final EnumSet accessModes;
    public final String variable;

    public final String studyName;

    /**
     * Identical in every instance, so it never tells apart keys that share study and variable.
     */
    public final String defaultValue = "";

    public CoreDynamicConfigurationKey(String studyName, String variable) {
        Intrinsics.checkNotNullParameter(studyName, "studyName");
        Intrinsics.checkNotNullParameter(variable, "variable");
        this.studyName = studyName;
        this.variable = variable;
        // Each key stores the object returned by its own KeyFactory2.stringKey() call, and getType
        // hands that object out.
        this.valueSource = KeyFactory2.stringKey();
        this.accessModes = ConfigKeyCapability.READ_ONLY;
    }

    @Override
    public String getName() {
        // Joins with a dot, so study "camera" and variable "fps" give "camera.fps".
        return this.studyName + "." + this.variable;
    }

    @Override
    public ConfigKeyDelegate getType() {
        return this.valueSource;
    }

    @Override
    public EnumSet getCapabilities() {
        // Returns the very set held in ConfigKeyCapability.READ_ONLY, which every key of this
        // class shares.
        return this.accessModes;
    }

    @Override
    public String toString() {
        return "CoreDynamicConfigurationKey(studyName=" + this.studyName + ", variable=" + this.variable + ", defaultValue=" + this.defaultValue + ")";
    }

    @Override
    public int hashCode() {
        int result = this.studyName.hashCode();
        result = result * 31 + this.variable.hashCode();
        result = result * 31 + this.defaultValue.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoreDynamicConfigurationKey)) {
            return false;
        } else {
            CoreDynamicConfigurationKey otherKey = (CoreDynamicConfigurationKey)other;
            if (!Intrinsics.areEqual(this.studyName, otherKey.studyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variable, otherKey.variable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.defaultValue, otherKey.defaultValue);
            }
        }
    }
}
