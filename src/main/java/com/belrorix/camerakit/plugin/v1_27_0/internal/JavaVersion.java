/*
 * Works out the running Java major version once, at class load, from the java.version system
 * property. It tries the dotted form first, then the leading digits, and finally falls back to 6.
 * isJava9OrLater compares against that cached value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class JavaVersion {
    public static final int javaMajorVersion;

    static {
        String property = System.getProperty("java.version");
        int i = 0;
        int parseInt;
        try {
            // Splits on dots and underscores. For example "1.8.0_292" gives 1 and then 8 through
            // the legacy 1.x rule, while "17.0.2" gives 17.
            String[] split = property.split("[._]");
            parseInt = Integer.parseInt(split[0]);
            // Versions written as 1.x report x as the major version.
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            parseInt = -1;
        }
        // Reached when the first element is not purely numeric, for example "9-ea". The
        // leading-digit scan below then yields 9.
        if (parseInt == -1) {
            parseInt = -1;
            try {
                // Fall back to the leading digits of the version string.
                StringBuilder sb = new StringBuilder();
                for (; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                // A property with no leading digits makes this parse fail, which leaves the value
                // at -1.
                parseInt = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        // -1 means both attempts failed, and the version is then taken to be 6.
        javaMajorVersion = parseInt == -1 ? 6 : parseInt;
    }

    public static boolean isJava9OrLater() {
        return javaMajorVersion >= 9;
    }
}
