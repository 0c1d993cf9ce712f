/*
 * Joins a prefix and a decimal index into one key, so prefix "k" with index 3 gives "k3".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ConcatenatedKeys {
    static final public String concatKey(String prefix, int index) {
        return new StringBuilder(prefix).append(index).toString();
    }
}
