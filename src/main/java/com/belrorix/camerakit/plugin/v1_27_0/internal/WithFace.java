/*
 * Describes one frame as a value: its uri, height, width, rotation and list of faces. The
 * constructor rejects a null uri, rotation or faces. equals and hashCode cover all five fields,
 * and toString prints them in constructor order. Only height, rotation and uri are exposed through
 * BaseFrame overrides; width and faces are read through the public fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class WithFace extends BaseFrame {
   public final List faces;
   public final int height;
   public final ImageRotation rotation;
   public final AbstractIntBaseAlt uri;
   public final int width;


    public WithFace(AbstractIntBaseAlt uri, int height, int width, ImageRotation rotation, List faces) {
        super(0);
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(rotation, "rotation");
        Preconditions5.checkNotNullParameter(faces, "faces");
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.faces = faces;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ImageRotation getRotation() {
        return this.rotation;
    }

    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in order and the first mismatch returns false.
        if(this == other) {
            return true;
        } else if(!(other instanceof WithFace)) {
            return false;
        } else {
            WithFace that = (WithFace)other;

                if (!Preconditions5.areEqual(this.uri, that.uri)) {
                    return false;
                } else if (this.height != that.height) {
                    return false;
                } else if (this.width != that.width) {
                    return false;
                } else if (this.rotation != that.rotation) {
                    return false;
                } else if (!Preconditions5.areEqual(this.faces, that.faces)) {
                    return false;
                } else {
                    return true;
                }



        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, multiplying by 31 between steps. All fields that equals
        // compares feed the hash, so equal frames hash alike.
        int hash = this.uri.hashCode() * 31;
        int withHeight = HashHelper.combine(this.height, hash, 31);
        int withWidth = HashHelper.combine(this.width, withHeight, 31);
        // rotation and faces are added directly rather than through HashHelper.combine.
        int withRotation = (this.rotation.hashCode() + withWidth) * 31;
        return this.faces.hashCode() + withRotation;
    }

    @Override
    public final String toString() {

        return "WithFace(uri=" + this.uri + ", height=" + this.height + ", width=" + this.width + ", rotation=" + this.rotation + ", faces=" + this.faces + ")";
    }
}
