/*
 * Works over the five forms of java.lang.reflect.Type: Class, ParameterizedType, GenericArrayType,
 * TypeVariable and WildcardType. getRawType reduces any of them to a Class and equals compares
 * them by structure. resolve replaces type variables by climbing from a context type through
 * getGenericSupertype to the class that declares each variable. The anonymous ParameterizedType
 * and GenericArrayType it builds compare and hash through equals here, so they match the JDK's own
 * instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Helpers over java.lang.reflect types: raw types, equality, names and resolving type variables.
 */
public final class GenericTypes {
    /**
     * Shared zero-length array; resolve uses it as the empty lower bounds of a rebuilt
     * extends-wildcard.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private GenericTypes() {
    }

    /**
     * Returns a type equal to the given one whose wildcards use WildcardTypeImpl.
     */
    public static Type canonicalize(Type type) {
        // Every other Type, and a wildcard already of WildcardTypeImpl, comes back as the same
        // object.
        if (type instanceof WildcardType && !(type instanceof WildcardTypeImpl)) {
            WildcardType wildcard = (WildcardType) type;
            return new WildcardTypeImpl(wildcard.getUpperBounds(), wildcard.getLowerBounds());
        }
        return type;
    }

    public static Class getRawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // An empty array of the component's raw class is built only to read its class, so
            // List<String>[] gives List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // Bounds are not consulted: T extends Number still gives Object.class.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // Only the first upper bound counts; ? super String has the upper bound Object, so it
            // gives Object.class.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // A null type and other Type implementations end here, with the implementation's class
        // name in the message.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
    }

    public static boolean equals(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            // A Class equals only an equal Class, never a ParameterizedType with the same raw
            // type.
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Owners are compared null-tolerantly because top-level types have a null owner;
            // Arrays.equals compares arguments element by element with their equals.
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            return b instanceof GenericArrayType
                    && equals(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable va = (TypeVariable) a;
            TypeVariable vb = (TypeVariable) b;
            // Two variables match when they come from the same declaration object and share a
            // name; their bounds are not compared.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    public static String typeToString(Type type) {
        // Classes print by getName, every other form by its own toString.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        // Arrays such as int[].class are not primitive, so they pass.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the generic form of supertype as seen from rawType, e.g. Collection&lt;E&gt; for
     * ArrayList&lt;E&gt;.
     */
    public static Type getGenericSupertype(Type context, Class rawType, Class supertype) {
        // Reaching the wanted class returns the context as it stands, which is where the recursion
        // stops.
        if (supertype == rawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            // getInterfaces and getGenericInterfaces list the same interfaces in the same order,
            // so index i picks the generic form of interfaces[i].
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == supertype) {
                    return rawType.getGenericInterfaces()[i];
                } else if (supertype.isAssignableFrom(interfaces[i])) {
                    // The supertype lies further up this interface, so the search restarts with
                    // that interface's generic form as the new context.
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        if (!rawType.isInterface()) {
            // The superclass chain is walked until Object; interfaces skip it because their
            // getSuperclass gives null.
            while (rawType != Object.class) {
                Class rawSupertype = rawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return rawType.getGenericSuperclass();
                } else if (supertype.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                rawType = rawSupertype;
            }
        }
        // When no path is found the raw supertype comes back, which resolveTypeVariable does not
        // treat as parameterized, so the variable stays unresolved.
        return supertype;
    }

    /**
     * Replaces the type variables in toResolve by what context binds them to.
     */
    public static Type resolve(Type context, Class contextRawType, Type toResolve, Map visited) {
        // Example: List's E with context ArrayList<String> first resolves to ArrayList's E through
        // ArrayList implements List<E>, and then to String through the context itself.
        if (toResolve instanceof TypeVariable) {
            TypeVariable variable = (TypeVariable) toResolve;
            if (visited.containsKey(variable)) {
                Object previous = visited.get(variable);
                return previous == null ? toResolve : (Type) previous;
            }
            // The null entry marks the variable as in progress, so meeting it again inside its own
            // resolution returns the variable itself rather than recursing forever.
            visited.put(variable, null);
            Type resolved = resolveTypeVariable(context, contextRawType, variable);
            // The result may be another variable, such as ArrayList's E in the example, so it is
            // resolved in turn.
            if (resolved != variable) {
                resolved = resolve(context, contextRawType, resolved, visited);
            }
            // The final answer is stored, so later uses of the same variable reuse it.
            visited.put(variable, resolved);
            return resolved;
        } else if (toResolve instanceof Class && ((Class) toResolve).isArray()) {
            // Array classes contain no type variables.
            return toResolve;
        } else if (toResolve instanceof GenericArrayType) {
            Type component = ((GenericArrayType) toResolve).getGenericComponentType();
            Type newComponent = resolve(context, contextRawType, component, visited);
            if (component == newComponent) {
                return toResolve;
            }
            // A component that resolves to a Class gives the real array class, so T[] with T bound
            // to String gives String[].class.
            return newComponent instanceof Class ? java.lang.reflect.Array.newInstance((Class) newComponent, 0).getClass() : newGenericArrayType(newComponent);
        } else if (toResolve instanceof ParameterizedType) {
            ParameterizedType original = (ParameterizedType) toResolve;
            // Arguments are resolved on a copy, and a new type is built only if one changed;
            // otherwise the original object returns, which is what the identity checks in this
            // method rely on.
            Type[] args = original.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type resolvedArg = resolve(context, contextRawType, args[i], visited);
                if (resolvedArg != args[i]) {
                    args[i] = resolvedArg;
                    changed = true;
                }
            }
            return changed ? newParameterizedType(original.getOwnerType(), original.getRawType(), args) : original;
        } else if (toResolve instanceof WildcardType) {
            WildcardType original = (WildcardType) toResolve;
            Type[] lower = original.getLowerBounds();
            Type[] upper = original.getUpperBounds();
            // The lower bound is checked first, since ? super X carries the upper bound Object
            // plus one lower bound; a changed bound gives ? super the new bound.
            if (lower.length == 1) {
                Type lowerBound = resolve(context, contextRawType, lower[0], visited);
                if (lowerBound != lower[0]) {
                    return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upper.length == 1) {
                Type upperBound = resolve(context, contextRawType, upper[0], visited);
                if (upperBound != upper[0]) {
                    return new WildcardTypeImpl(new Type[]{upperBound}, EMPTY_TYPE_ARRAY);
                }
            }
            // Unchanged bounds, or more than one bound, return the wildcard unchanged.
            return original;
        }
        return toResolve;
    }

    private static Type resolveTypeVariable(Type context, Class contextRawType, TypeVariable unknown) {
        GenericDeclaration declaredBy = unknown.getGenericDeclaration();
        // Variables declared by a method or constructor are returned unresolved.
        if (!(declaredBy instanceof Class)) {
            return unknown;
        }
        Class declaringClass = (Class) declaredBy;
        // This finds how the context parameterizes the declaring class, for example List<E> when
        // the context raw type is ArrayList.
        Type declaredBySupertype = getGenericSupertype(context, contextRawType, declaringClass);
        if (declaredBySupertype instanceof ParameterizedType) {
            TypeVariable[] variables = declaringClass.getTypeParameters();
            for (int i = 0; i < variables.length; i++) {
                // The variable's position among the declaring class's type parameters picks the
                // actual argument at the same position.
                if (unknown.equals(variables[i])) {
                    return ((ParameterizedType) declaredBySupertype).getActualTypeArguments()[i];
                }
            }
        }
        return unknown;
    }

    private static GenericArrayType newGenericArrayType(final Type component) {
        return new GenericArrayType() {
            @Override
            public Type getGenericComponentType() {
                return component;
            }

            @Override
            public boolean equals(Object other) {
                // Equal to any GenericArrayType with an equal component, the JDK's own included.
                return other instanceof GenericArrayType && GenericTypes.equals(this, (GenericArrayType) other);
            }

            @Override
            public int hashCode() {
                return component.hashCode();
            }

            @Override
            public String toString() {
                return typeToString(component) + "[]";
            }
        };
    }

    private static ParameterizedType newParameterizedType(final Type owner, final Type raw, final Type[] args) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // A copy is handed out, so callers cannot change this type's arguments.
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return owner;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof ParameterizedType && GenericTypes.equals(this, (ParameterizedType) other);
            }

            @Override
            public int hashCode() {
                // A null owner hashes to zero through Objects.hashCode.
                return Arrays.hashCode(args) ^ raw.hashCode() ^ Objects.hashCode(owner);
            }

            @Override
            public String toString() {
                // For example java.util.Map<java.lang.String, java.lang.Integer>; the owner type
                // is not printed.
                StringBuilder sb = new StringBuilder(typeToString(raw));
                if (args.length > 0) {
                    sb.append('<').append(typeToString(args[0]));
                    for (int i = 1; i < args.length; i++) {
                        sb.append(", ").append(typeToString(args[i]));
                    }
                    sb.append('>');
                }
                return sb.toString();
            }
        };
    }
}
