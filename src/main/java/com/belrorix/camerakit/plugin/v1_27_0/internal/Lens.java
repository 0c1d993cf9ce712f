package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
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
    }

    public final AbstractIntBaseAlt contentUri() {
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
                && Objects.equals(directoryMode, o.directoryMode) && options.enabled == o.options.enabled;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, contentUri, validation, name, iconUri, hint, context, facing, source, assets, buildVariant,
                attributes, directoryMode, options.enabled);
    }

    @Override
    public final String toString() {
        return "Lens(id=" + this.id + ", name=" + this.name + ", source=" + this.source + ")";
    }
}
