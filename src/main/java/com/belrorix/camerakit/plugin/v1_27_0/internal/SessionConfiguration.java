/*
 * Immutable value of three session flags: app vendor id, watermark and a children protection act
 * restriction. equals compares all three flags, hashCode folds them as 0 or 1 digits with the
 * multiply-by-31 scheme, and toString lists them in order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionConfiguration {
    public final boolean appVendorIdEnabled;
    public final boolean watermarkEnabled;
    public final boolean childrenProtectionActRestricted;

    public SessionConfiguration(boolean appVendorIdEnabled, boolean watermarkEnabled, boolean childrenProtectionActRestricted) {
        this.appVendorIdEnabled = appVendorIdEnabled;
        this.watermarkEnabled = watermarkEnabled;
        this.childrenProtectionActRestricted = childrenProtectionActRestricted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfiguration)) {
            return false;
        }
        SessionConfiguration sessionConfiguration = (SessionConfiguration) obj;
        if (this.appVendorIdEnabled == sessionConfiguration.appVendorIdEnabled && this.watermarkEnabled == sessionConfiguration.watermarkEnabled && this.childrenProtectionActRestricted == sessionConfiguration.childrenProtectionActRestricted) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash equals 961*a + 31*w + c with each flag 0 or 1. For example, only
        // watermarkEnabled true gives 31, and all three true give 993.
        int result = (this.appVendorIdEnabled ? 1 : 0) * 31;
        result = (result + (this.watermarkEnabled ? 1 : 0)) * 31;
        return result + (this.childrenProtectionActRestricted ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SessionConfiguration(appVendorIdEnabled=");
        builder.append(this.appVendorIdEnabled);
        builder.append(", watermarkEnabled=");
        builder.append(this.watermarkEnabled);
        builder.append(", childrenProtectionActRestricted=");
        // StringAppender adds the last flag and closes the text with ')'.
        return StringAppender.appendToString(builder, this.childrenProtectionActRestricted, ')');
    }
}
