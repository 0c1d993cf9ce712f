/*
 * Turns an asset result into an optional value. A selection becomes a BooleanValue wrapping an
 * output built from the selected item, and a result that yields no output becomes
 * NoValue.INSTANCE. The item is found by matching ids against selectedId, and its concrete type
 * then picks the kind of output.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class ResultMapper6 implements ValueMapper2 {
    public final PendingBuilder source;

    public ResultMapper6(PendingBuilder snapPresenterImpl) {
        this.source = snapPresenterImpl;
    }

    @Override
    public final Object apply(Object obj) {
        AssetResult assetItemSet = (AssetResult) obj;
        Intrinsics2.checkNotNullParameter(assetItemSet, "result");
        if (assetItemSet instanceof AssetSelection) {
            AssetSelection selection = (AssetSelection) assetItemSet;
            Iterator it = selection.items.iterator();
            Object match = null;
            // Takes the first item whose id equals selectedId. With no match, item is null, no
            // branch below applies, and NoValue is returned.
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics2.areEqual(((VideoBase) next).getId(), selection.selectedId)) {
                    match = next;
                    break;
                }
            }
            VideoBase item = (VideoBase) match;
            // Throws NullPointerException if no PendingBuilder was given.
            this.source.getClass();
            AbstractBase9 output = null;
            if (item instanceof Image2) {
                Image2 image = (Image2) item;
                // An image with no faces becomes an OriginalFrame, while one with faces keeps them
                // in a WithFace.
                if (image.faces.isEmpty()) {
                    output = new OriginalFrame(image.uri, image.height, image.width, image.rotation);
                } else {
                    output = new WithFace(image.uri, image.height, image.width, image.rotation, image.faces);
                }
            } else if (item instanceof Video) {
                // Videos always get ImageRotation.NORMAL rather than a rotation of their own.
                output = new ExternalVideo(((Video) item).uri, ImageRotation.NORMAL);
            } else if (item instanceof PresetImage) {
                output = new Preset(((PresetImage) item).index);
            }
            if (output != null) {
                return new BooleanValue(output);
            }
            return NoValue.INSTANCE;
        } else if (assetItemSet instanceof EmptySerializer) {
            return NoValue.INSTANCE;
        } else {
            // Any result type other than AssetSelection and EmptySerializer is rejected.
            throw new UnhandledStateException();
        }
    }
}
