/*
 * Picks how to create instances of a type token, in a fixed order: a supplier registered for the
 * exact type or its raw class, then the class's own no-argument constructor, then a default
 * collection or map for the matching interface, and finally raw allocation. A new supplier is
 * built on each get call, and the instance is created only when that supplier is invoked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Finds how to create an instance of a type: a registered creator, its no-argument constructor,
 * a default collection or map, or an allocation that runs no constructor.
 */
public final class ConstructorConstructor {
    public final Map instanceCreators;

    public ConstructorConstructor(Map instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final ValueSupplier3 get(TypeToken typeToken) {
        final Type type = typeToken.type;
        final Class rawType = typeToken.rawType;
        // The exact generic type wins over the raw class, and a registered value that is not a
        // ValueSupplier3 is passed over.
        final Object creator = instanceCreators.get(type) != null ? instanceCreators.get(type) : instanceCreators.get(rawType);
        if (creator instanceof ValueSupplier3) {
            return (ValueSupplier3) creator;
        }
        try {
            Constructor constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                // Lets private or package-private no-argument constructors be called.
                constructor.setAccessible(true);
            }
            return new ReflectiveConstructorSupplier(constructor);
        } catch (NoSuchMethodException | SecurityException ignored) {
            // Falls through to the defaults below.
        }
        // EnumSet is tested before Collection because it is also a Set and would otherwise get a
        // LinkedHashSet.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            return new EnumSetFactory(type);
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // SortedSet is checked before Set for the same reason, so a sorted set asked for comes
            // back sorted.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return () -> new TreeSet();
            } else if (Set.class.isAssignableFrom(rawType)) {
                return () -> new LinkedHashSet();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return () -> new ArrayDeque();
            }
            return () -> new ArrayList();
        }
        if (Map.class.isAssignableFrom(rawType)) {
            if (SortedMap.class.isAssignableFrom(rawType)) {
                return () -> new TreeMap();
            }
            return () -> new LinkedHashMap();
        }
        // Allocation errors surface only when the supplier runs, and they are wrapped with the
        // type's name.
        return () -> {
            try {
                // Classes without a no-argument constructor are allocated without running one.
                return UnsafeMemory.UNSAFE.allocateInstance(rawType);
            } catch (Exception e) {
                throw new RuntimeException("Unable to create an instance of " + type
                        + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
            }
        };
    }
}
