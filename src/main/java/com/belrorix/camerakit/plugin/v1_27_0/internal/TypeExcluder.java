/*
 * Type adapter factory that decides for each requested type whether its values are skipped when
 * serializing, when deserializing, or both. Non-static anonymous and local classes other than
 * enums are skipped both ways, and any other type consults the two exclusion lists. Both lists are
 * set empty in the constructor and never reassigned, so those types skip in neither direction. A
 * DelegatingTypeAdapter2 carrying both flags is returned only when some direction is skipped, and
 * null otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TypeExcluder implements EffectAttacher, Cloneable {
    public static final TypeExcluder INSTANCE = new TypeExcluder();
    /**
     * Both fields point to the same empty list, so each iterator loop below finds no element.
     */
    public final List serializationExclusions;
    public final List deserializationExclusions;

    public TypeExcluder() {
        List list = Collections.emptyList();
        this.serializationExclusions = list;
        this.deserializationExclusions = list;
    }

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        // non-static anonymous or local classes (other than enums) are always skipped
        int excluded;
        // 8 is java.lang.reflect.Modifier.STATIC; for example, a class declared inside a method
        // body is excluded, while a member class or an enum is not.
        if (!Enum.class.isAssignableFrom(rawType) && (rawType.getModifiers() & 8) == 0 && (rawType.isAnonymousClass() || rawType.isLocalClass())) {
            excluded = 1;
        } else {
            excluded = 0;
        }
        // Each flag starts true and is cleared only when the type was not excluded and its list
        // has no entries.
        boolean skipSerialize = true;
        if (excluded == 0) {
            Iterator it = this.serializationExclusions.iterator();
            if (!it.hasNext()) {
                skipSerialize = false;
            } else {
                NullCheck.requireNonNull(it.next());
                throw null;
            }
        }
        boolean skipDeserialize = true;
        if (excluded == 0) {
            Iterator it2 = this.deserializationExclusions.iterator();
            if (!it2.hasNext()) {
                skipDeserialize = false;
            } else {
                NullCheck.requireNonNull(it2.next());
                throw null;
            }
        }
        if (skipSerialize || skipDeserialize) {
            // Argument order is skipDeserialize before skipSerialize, the reverse of the order in
            // which the flags are computed.
            return new DelegatingTypeAdapter2(this, skipDeserialize, skipSerialize, gson, typeToken);
        }
        return null;
    }

    @Override
    public final Object clone() {
        try {
            return (TypeExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
