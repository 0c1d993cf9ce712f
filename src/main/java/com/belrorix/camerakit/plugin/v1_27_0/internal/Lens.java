package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Internal lens model built by LensMappers from a lens page; the public form is made by
 * LensMappers.toPublicLens.
 */
public final class Lens {
    public final NonBlankText id;
    public final AbstractIntBaseAlt contentUri;
    public final Validation validation;
    public final String name;
    public final AbstractIntBaseAlt iconUri;
    public final HintTranslationsBase hint;
    public final LensContext context;
    public final CameraFacing facing;
    public final Source source;
    public final List assets;
    public final BuildVariant buildVariant;
    public final Cast attributes;
    public final NamedValue directoryMode;
    public final FlagHolder options;
    // Carousel placement: the side the lens shows on and its pinned position there (-1: none).
    public final boolean leftSide;
    public final int index;
    // The content by format (NamedValue to ResourceEntry) and the format the lens loads.
    public final Map resources;
    public final NamedValue resourceFormat;

    // flags is the defaults mask of the original constructor; the remaining fields take their
    // defaults: no directory mode and an enabled lens.
    public Lens(NonBlankText id, AbstractIntBaseAlt contentUri, Validation validation, String name,
            AbstractIntBaseAlt iconUri, HintTranslationsBase hint, LensContext context, CameraFacing facing,
            Source source, List assets, BuildVariant buildVariant, Cast attributes, int flags) {
        this.id = id;
        this.contentUri = contentUri;
        this.validation = validation;
        this.name = name;
        this.iconUri = iconUri;
        this.hint = hint;
        this.context = context;
        this.facing = facing;
        this.source = source;
        this.assets = assets;
        this.buildVariant = buildVariant;
        this.attributes = attributes;
        this.directoryMode = null;
        this.options = new FlagHolder(true);
        this.leftSide = false;
        this.index = -1;
        this.resourceFormat = DirectoryMode.INSTANCE;
        this.resources = Collections.singletonMap(this.resourceFormat, new ResourceEntry(contentUri, validation, name, null));
    }

    private Lens(Lens o, Map resources, List assets, AbstractIntBaseAlt iconUri, boolean leftSide, int index) {
        ResourceEntry entry = (ResourceEntry) resources.get(o.resourceFormat);
        this.id = o.id;
        this.contentUri = entry != null ? entry.uri : null;
        this.validation = entry != null ? entry.validation : null;
        this.name = entry != null ? entry.name : null;
        this.resources = resources;
        this.resourceFormat = o.resourceFormat;
        this.iconUri = iconUri;
        this.hint = o.hint;
        this.context = o.context;
        this.facing = o.facing;
        this.source = o.source;
        this.assets = assets;
        this.buildVariant = o.buildVariant;
        this.attributes = o.attributes;
        this.directoryMode = o.directoryMode;
        this.options = o.options;
        this.leftSide = leftSide;
        this.index = index;
    }

    /**
     * A copy with some fields replaced; a set bit of mask keeps the field of lens (bit 1 contentUri,
     * 4 iconUri, 9 assets, 11 leftSide, 12 index).
     */
    public static Lens copy(Lens lens, Object contentUri, List assets, Object iconUri, boolean leftSide, int index, int mask) {
        ResourceEntry entry = (ResourceEntry) lens.resources.get(lens.resourceFormat);
        Map resources = (mask & (1 << 1)) != 0 ? lens.resources
                : Collections.singletonMap(lens.resourceFormat, new ResourceEntry((AbstractIntBaseAlt) contentUri,
                        lens.validation, lens.name, entry != null ? entry.cipher : null));
        return new Lens(lens, resources,
                (mask & (1 << 9)) != 0 ? lens.assets : assets,
                (mask & (1 << 4)) != 0 ? lens.iconUri : (AbstractIntBaseAlt) iconUri,
                (mask & (1 << 11)) != 0 ? lens.leftSide : leftSide,
                (mask & (1 << 12)) != 0 ? lens.index : index);
    }

    /**
     * As copy, but bit 1 of mask keeps the resources of lens instead of taking the given map; the
     * format is that of lens (the format argument is not read).
     */
    public static Lens copy$default(Lens lens, Map resources, NamedValue format, AbstractIntBaseAlt iconUri, boolean leftSide, int index, int mask) {
        return new Lens(lens,
                (mask & (1 << 1)) != 0 ? lens.resources : resources,
                lens.assets,
                (mask & (1 << 4)) != 0 ? lens.iconUri : iconUri,
                (mask & (1 << 11)) != 0 ? lens.leftSide : leftSide,
                (mask & (1 << 12)) != 0 ? lens.index : index);
    }

    public final AbstractIntBaseAlt contentUri() {
        return this.contentUri;
    }

    /** The uri of the content in the lens's format. */
    public final AbstractIntBaseAlt getUri() {
        return this.contentUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Lens)) {
            return false;
        }
        Lens o = (Lens) other;
        return Objects.equals(id, o.id) && Objects.equals(contentUri, o.contentUri) && Objects.equals(validation, o.validation)
                && Objects.equals(name, o.name) && Objects.equals(iconUri, o.iconUri) && Objects.equals(hint, o.hint)
                && context == o.context && facing == o.facing && Objects.equals(source, o.source)
                && Objects.equals(assets, o.assets) && buildVariant == o.buildVariant && Objects.equals(attributes, o.attributes)
                && Objects.equals(resources, o.resources) && Objects.equals(directoryMode, o.directoryMode) && options.enabled == o.options.enabled
                && leftSide == o.leftSide && index == o.index;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, contentUri, validation, name, iconUri, hint, context, facing, source, assets, buildVariant,
                attributes, resources, directoryMode, options.enabled, leftSide, index);
    }

    @Override
    public final String toString() {
        return "Lens(id=" + this.id + ", name=" + this.name + ", source=" + this.source + ")";
    }
}
