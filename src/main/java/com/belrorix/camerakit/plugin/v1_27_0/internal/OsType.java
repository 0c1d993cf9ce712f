/*
 * Enumerates operating systems with numbers 0 to 6, plus UNRECOGNIZED marked with -1. The _VALUE
 * constants repeat those numbers as compile-time ints.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum OsType implements Countable {
    OS_TYPE_UNSET(0),
    OS_TYPE_ANDROID(1),
    OS_TYPE_IOS(2),
    OS_TYPE_IPAD_OS(3),
    OS_TYPE_MAC_OS(4),
    OS_TYPE_WINDOWS(5),
    OS_TYPE_LINUX(6),
    UNRECOGNIZED(-1);
    
    public static final int OS_TYPE_ANDROID_VALUE = 1;
    public static final int OS_TYPE_IOS_VALUE = 2;
    public static final int OS_TYPE_IPAD_OS_VALUE = 3;
    public static final int OS_TYPE_LINUX_VALUE = 6;
    public static final int OS_TYPE_MAC_OS_VALUE = 4;
    public static final int OS_TYPE_UNSET_VALUE = 0;
    public static final int OS_TYPE_WINDOWS_VALUE = 5;
    private static final EventMarker3 internalValueMap = new StubCallback();
    private final int value;

    OsType(int i) {
        this.value = i;
    }

    /**
     * Returns the declared number for every known constant. UNRECOGNIZED throws
     * IllegalArgumentException, so -1 is never returned.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
