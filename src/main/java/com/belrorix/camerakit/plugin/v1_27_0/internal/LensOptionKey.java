package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Configuration keys read by the lenses components.
 */
public abstract class LensOptionKey {
    /** Age in minutes after which persisted lenses are evicted; negative (the default) keeps them. */
    public static final LensFeature LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES =
            key("CAMERA_KIT_LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES", -1L, long.class);

    /** Whether the media picker shows all medias instead of only those a lens asks for. */
    public static final LensFeature MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS =
            key("CAMERA_KIT_MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS", false, boolean.class);

    /** Whether the image processor calls glFinish after each frame it renders. */
    public static final LensFeature GL_FINISH_ENABLED =
            key("CAMERA_KIT_GL_FINISH_ENABLED", false, boolean.class);

    public static LensFeature key(String name, Object defaultValue, Class type) {
        ConfigKeyDelegate delegate = new ConfigKeyDelegate(defaultValue, type);
        delegate.qualifier = name;
        return new DynamicConfigurationKeyImpl(name, delegate);
    }
}
