/*
 * An immutable value key built from one string, two Format references and two ints. All five are
 * checked on construction and compared field by field in equals and hashCode.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfigKey {
    public final String encodedValues;
    public final Format encodingContextName;
    public final Format keysetHandle;
    public final int outputPrefixType;
    public final int primaryKeyId;

    public ConfigKey(String keysetInfo, Format errorInfo, Format context, int prefixType, int keyId) {
        // At least one of prefixType and keyId must be zero, though either may be non-zero alone.
        Preconditions7.checkArgument(prefixType == 0 || keyId == 0);
        this.encodedValues = Preconditions7.checkNotEmpty(keysetInfo);
        // The errorInfo parameter is stored as encodingContextName, and context is stored as
        // keysetHandle.
        this.encodingContextName = (Format) Preconditions7.checkNotNullRef(errorInfo);
        this.keysetHandle = (Format) Preconditions7.checkNotNullRef(context);
        this.outputPrefixType = prefixType;
        this.primaryKeyId = keyId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != ConfigKey.class) {
            return false;
        }
        ConfigKey config2 = (ConfigKey) object;
        if (!(this.outputPrefixType == config2.outputPrefixType && this.primaryKeyId == config2.primaryKeyId && this.encodedValues.equals(config2.encodedValues) && this.encodingContextName.equals(config2.encodingContextName) && this.keysetHandle.equals(config2.keysetHandle))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, matching equals. With prefixType 0 and keyId 5 this gives
        // (527*31+5)*31 = 506602 before the string is combined in.
        int prefix = ((this.outputPrefixType + 527) * 31 + this.primaryKeyId) * 31;
        int combined = HashUtil.hashCombine(this.encodedValues, prefix, 31);
        int withContext = (this.encodingContextName.hashCode() + combined) * 31;
        return this.keysetHandle.hashCode() + withContext;
    }
}
