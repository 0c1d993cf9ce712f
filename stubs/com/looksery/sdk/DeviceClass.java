// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

public enum DeviceClass {
    LOW_END,
    MID_END,
    HIGH_END
}
