/*
 * Holds per-call settings in final fields. Each change goes through toBuilder, which copies the
 * fields into a mutable CallOptionsBuilder, and then into a new CallOptions frozen from it. Custom
 * options are key-value rows in a two-dimensional array, found by linear scan, and getOption falls
 * back to the key's default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Immutable per-call settings: executor, compression, credentials, wait-for-ready and custom
 * options. The with* methods return changed copies.
 */
public final class CallOptions {
    /**
     * Built from a fresh builder: no executor, compressor, credentials or wait-for-ready, and no
     * custom options.
     */
    public static final CallOptions DEFAULT = new CallOptions(new CallOptionsBuilder());

    public final Executor executor;
    public final String compressorName;
    public final Object credentials;
    public final Object[][] customOptions;
    public final Boolean waitForReady;

    public CallOptions(CallOptionsBuilder builder) {
        this.executor = builder.executor;
        this.compressorName = builder.compressorName;
        this.credentials = builder.credentials;
        this.customOptions = builder.customOptions;
        this.waitForReady = builder.waitForReady;
    }

    public static CallOptionsBuilder toBuilder(CallOptions options) {
        CallOptionsBuilder builder = new CallOptionsBuilder();
        builder.executor = options.executor;
        builder.compressorName = options.compressorName;
        builder.credentials = options.credentials;
        // The array reference is shared with the original, which is why withOption builds a new
        // outer array rather than writing into it.
        builder.customOptions = options.customOptions;
        builder.waitForReady = options.waitForReady;
        return builder;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final CallOptions withExecutor(Executor executor) {
        CallOptionsBuilder builder = toBuilder(this);
        builder.executor = executor;
        return new CallOptions(builder);
    }

    /** Returns a copy with the option set, replacing an earlier value of the same key. */
    public final CallOptions withOption(Key key, Object value) {
        Checks.checkNotNull(key, "key");
        int index = -1;
        for (int i = 0; i < customOptions.length; i++) {
            if (key.equals(customOptions[i][0])) {
                index = i;
                break;
            }
        }
        CallOptionsBuilder builder = toBuilder(this);
        // The array gets one more row only when the key is new; the copy below takes over the old
        // rows by reference.
        builder.customOptions = new Object[customOptions.length + (index == -1 ? 1 : 0)][2];
        System.arraycopy(customOptions, 0, builder.customOptions, 0, customOptions.length);
        // A new key goes in the last row and a known key replaces its row: from [[a,1]], setting b
        // to 2 gives [[a,1],[b,2]], while setting a to 3 gives [[a,3]].
        builder.customOptions[index == -1 ? customOptions.length : index] = new Object[]{key, value};
        return new CallOptions(builder);
    }

    public final Object getOption(Key key) {
        Checks.checkNotNull(key, "key");
        for (Object[] option : customOptions) {
            if (key.equals(option[0])) {
                return option[1];
            }
        }
        // An absent key yields its default value, not null.
        return key.defaultValue;
    }

    @Override
    public final String toString() {
        // Credentials are left out of the text.
        return new ObjectDescriber(getClass().getSimpleName()).addField(executor, "executor")
                .addField(compressorName, "compressorName").addField(Arrays.deepToString(customOptions), "customOptions")
                .addField(waitForReady, "waitForReady").toString();
    }

    /** Key of a custom option; keys compare by identity. */
    public static final class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public final String toString() {
            return name;
        }
    }
}
