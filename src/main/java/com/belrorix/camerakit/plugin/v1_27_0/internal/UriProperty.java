/*
 * Kotlin-style property reference to the uri getter of FrameHolder, created without a bound
 * receiver. map reads the property from the given receiver. Two UriProperty instances are equal
 * when their owner, name, signature and receiver all match. For any other ExtendedMarker, equality
 * defers to the reflected form. getReflected returns this, so the cached reflection is this
 * instance and toString always takes the fallback text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class UriProperty extends BaseReference implements ValueProvider4, ExtendedMarker {

    public UriProperty() {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, FrameHolder.class, "uri", "getUri()Lcom/belrorix/camerakit/common/Uri;", false);
    }

    @Override
    public final Object map(Object receiver) {
        return this.get(receiver);
    }

    @Override
    public final boolean equals(Object other) {
        return this.equalsImpl(other);
    }

    public final boolean equalsImpl(Object other) {
        // The identity check skips the field comparisons.
        if (other == this) {
            return true;
        }
        if (other instanceof UriProperty) {
            BaseReference reference = (UriProperty) other;
            return computeReflection().equals(reference.computeReflection())
                    && name.equals(reference.name)
                    && signature.equals(reference.signature)
                    && Preconditions5.areEqual(receiver, reference.receiver);
        }
        if (other instanceof ExtendedMarker) {
            // The reflected form is computed once and cached in cachedReflection, then reused.
            EmptyMarker3 reflected = this.cachedReflection;
            if (reflected == null) {
                reflected = getReflected();
                this.cachedReflection = reflected;
            }
            // Since the reflected form is this, the other object's own equals decides.
            return other.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.computeHashCode();
    }

    public final int computeHashCode() {
        // The owner's hash is multiplied by 31 and mixed with the name. The signature's hash is
        // then added, using the same fields that equalsImpl compares.
        int hash = computeReflection().hashCode() * 31;
        int combined = HashUtils.mix(name, hash, 31);
        return signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return this.computeToString();
    }

    public final String computeToString() {
        EmptyMarker3 reflected = this.cachedReflection;
        if (reflected == null) {
            reflected = getReflected();
            this.cachedReflection = reflected;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        // The result is "property " followed by the property name and " (Kotlin reflection is not
        // available)".
        return NameConcat.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }

    public final EmptyMarker3 getReflected() {
        ReflectionHelper.reflectionFactory.getClass();
        return this;
    }
}
