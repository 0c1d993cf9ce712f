/*
 * Answers ConfigurationProvider lookups from a FrameSource. Each getter null-checks the key and
 * calls configurationRepository.read(). It wraps a typed default in a ConfigKeyDelegate whose
 * qualifier is the key, names a DynamicConfigurationKeyImpl after that same key, and returns the
 * matching typed read from the ValueReader2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.ConfigurationProvider;

/**
 * Adapts FrameSource to ConfigurationProvider. Every getter reads the
 * repository again and builds a new key that carries the caller's default. Nothing is held between
 * calls.
 */
public final class RepositoryConfigurationProvider implements ConfigurationProvider {
    public final FrameSource configurationRepository;

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ValueReader2 readerInstance = configurationRepository.read();
        // Boolean keys come from KeyFactory2.booleanKey rather than the ConfigKeyDelegate
        // constructor the other getters use, yet the qualifier is still overwritten with the key.
        ConfigKeyDelegate delegate = KeyFactory2.booleanKey(defaultValue);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readBoolean(configKey);
    }

    /**
     * The repository is the provider's only state and must be non-null.
     */
    public RepositoryConfigurationProvider(FrameSource configurationRepository) {
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final byte[] getByteArray(String key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ValueReader2 readerInstance = configurationRepository.read();
        // This getter takes no caller default, so ByteUtils.EMPTY_BYTES serves as the key's
        // default instead.
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(ByteUtils.EMPTY_BYTES, byte[].class);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readBytes(configKey);
    }

    @Override
    public final float getFloat(String key, float defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ValueReader2 readerInstance = configurationRepository.read();
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(defaultValue, float.class);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readFloat(configKey);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ValueReader2 readerInstance = configurationRepository.read();
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(defaultValue, int.class);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readInt(configKey);
    }

    @Override
    public final boolean isCached(String key) {
        // Reports false for every key without reading the repository, though the key is still
        // checked for null.
        Intrinsics2.checkNotNullParameter(key, "key");
        return false;
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        ValueReader2 readerInstance = configurationRepository.read();
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(defaultValue, long.class);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readLong(configKey);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        // Unlike the other getters, whose defaults are primitives, this default is also checked
        // for null.
        Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
        ValueReader2 readerInstance = configurationRepository.read();
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(defaultValue, String.class);
        delegate.qualifier = key;
        DynamicConfigurationKeyImpl configKey = new DynamicConfigurationKeyImpl(key, delegate);
        return readerInstance.readString(configKey);
    }
}
