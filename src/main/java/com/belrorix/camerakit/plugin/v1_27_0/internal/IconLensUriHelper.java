/*
 * Stateless LensTransform, shared through INSTANCE, that works on a lens's icon URI. It reads that
 * URI, copies the lens with a replacement URI, and turns the URI into a source object when its
 * type is known.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IconLensUriHelper implements LensTransform {
    public static final IconLensUriHelper INSTANCE = new IconLensUriHelper();

    @Override
    public final AbstractIntBaseAlt getLensUri(Lens lens) {
        Preconditions5.requireParam(lens, "lens");
        return lens.iconUri;
    }

    @Override
    public final Lens withUri(Lens lens, AbstractIntBaseAlt uri) {
        Preconditions5.requireParam(lens, "lens");
        Preconditions5.requireParam(uri, "uri");
        return Lens.copy(lens, null, null, uri, false, 0, 65519);
    }

    @Override
    public final ArityFunction createSource(Lens lens) {
        Preconditions5.requireParam(lens, "lens");
        AbstractIntBaseAlt iconUri = lens.iconUri;
        // An IconUri becomes a LensIcon keyed by the lens id, and a ContentUri becomes a
        // ContentUriSource. Any other URI type yields null, so callers must handle a null source.
        return iconUri instanceof IconUri ?
                new LensIcon(lens.id, (IconUri) iconUri)
                : iconUri instanceof ContentUri ? new ContentUriSource((ContentUri) iconUri)
                : null;
    }

    @Override
    public final String toString() {
        return "IconLensUriHelper";
    }
}
