/*
 * Four keyboard input kinds, with ordinals in declaration order: Text, Number, Phone, Url.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum KeyboardType2 {
    Text,
    Number,
    Phone,
    Url;
}
