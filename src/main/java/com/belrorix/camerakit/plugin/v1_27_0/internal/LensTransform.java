package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One kind of lens resource (icon, content): reads its uri from a lens, makes a copy of the lens
 * with another uri, and names the source it is fetched from (null when there is none).
 */
public interface LensTransform {
    AbstractIntBaseAlt getLensUri(Lens lens);

    Lens withUri(Lens lens, AbstractIntBaseAlt uri);

    ArityFunction createSource(Lens lens);
}
