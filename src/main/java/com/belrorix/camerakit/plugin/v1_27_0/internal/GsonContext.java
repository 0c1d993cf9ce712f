/*
 * Maps JSON to Java objects and back through per-type ValueCodec adapters. getAdapter asks the
 * factories in a fixed order and takes the first non-null answer. That order is the Object
 * factory, the excluder, the caller's factories, the built-ins, the number, array, collection and
 * map factories, and finally jsonAdapterFactory. If none answers, reflectiveAdapter binds the
 * class's fields. Finished adapters are cached for all threads, while a thread-local map holds
 * placeholders for types still being built, so a self-referring type resolves to a forward instead
 * of recursing forever.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Converts JSON to objects and back. Each type gets its adapter from the first factory that
 * supports it; a plain class falls back to reading and writing its fields.
 */
public final class GsonContext {
    public final TypeExcluder excluder;
    public final FieldNameMapping fieldNamingStrategy;
    public final ConstructorConstructor constructorConstructor;
    public final boolean serializeNulls;
    public final boolean htmlSafe;
    public final boolean complexMapKeySerialization;
    public final LongFormatPolicy longSerializationPolicy;
    public final JsonAdapterFactory jsonAdapterFactory;
    public final List factories;
    /**
     * Finished adapters, shared across threads and checked before any creation work.
     */
    private final ConcurrentHashMap<TypeToken, ValueCodec> typeTokenCache = new ConcurrentHashMap<>();
    // Adapters being created on this thread, so a type that refers to itself gets a forward.
    private final ThreadLocal<Map<TypeToken, NullSafeTypeAdapter>> calls = new ThreadLocal<>();

    public GsonContext(TypeExcluder excluder, FieldNameMapping fieldNamingStrategy, Map instanceCreators,
            boolean serializeNulls, boolean htmlSafe, boolean complexMapKeySerialization,
            LongFormatPolicy longSerializationPolicy, List factoriesToBeAdded, ToNumberPolicy objectToNumberStrategy,
            ToNumberPolicy numberToNumberStrategy) {
        this.excluder = excluder;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.constructorConstructor = new ConstructorConstructor(instanceCreators);
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
        this.complexMapKeySerialization = complexMapKeySerialization;
        this.longSerializationPolicy = longSerializationPolicy;
        List factories = new ArrayList();
        // The first factory to return an adapter wins, so the caller's factories are asked after
        // the Object factory and the excluder but before every built-in.
        factories.add(new ObjectTypeAdapterFactory(objectToNumberStrategy));
        factories.add(excluder);
        factories.addAll(factoriesToBeAdded);
        factories.addAll(BuiltinFactories.factories(longSerializationPolicy));
        factories.add(NumberTypeAdapter.createFactory(numberToNumberStrategy));
        factories.add(ArrayTypeAdapter.FACTORY);
        factories.add(new CollectionAdapterFactory(constructorConstructor));
        factories.add(new MapAdapterFactory());
        this.jsonAdapterFactory = new JsonAdapterFactory(constructorConstructor);
        factories.add(jsonAdapterFactory);
        // Unmodifiable, so the order fixed here cannot change later.
        this.factories = Collections.unmodifiableList(factories);
    }

    public final ValueCodec getAdapter(TypeToken type) {
        ValueCodec cached = typeTokenCache.get(type);
        if (cached != null) {
            return cached;
        }
        // The outermost getAdapter on a thread creates this map and is the only call that removes
        // it.
        Map<TypeToken, NullSafeTypeAdapter> threadCalls = calls.get();
        boolean requiresThreadLocalCleanup = false;
        if (threadCalls == null) {
            threadCalls = new HashMap<>();
            calls.set(threadCalls);
            requiresThreadLocalCleanup = true;
        }
        NullSafeTypeAdapter ongoingCall = threadCalls.get(type);
        // A re-entry for a type still being built, as in class Node { Node next; }, gets the
        // placeholder, which works once its delegate is set below.
        if (ongoingCall != null) {
            return ongoingCall;
        }
        try {
            // A placeholder with no delegate yet, registered before the factories run so that
            // nested lookups of the same type find it.
            NullSafeTypeAdapter call = new NullSafeTypeAdapter(null);
            threadCalls.put(type, call);
            ValueCodec candidate = null;
            for (Object factory : factories) {
                candidate = ((EffectAttacher) factory).attach(this, type);
                if (candidate != null) {
                    break;
                }
            }
            if (candidate == null) {
                candidate = reflectiveAdapter(type);
            }
            // Points any forwards handed out during creation at the real adapter.
            call.delegate = candidate;
            typeTokenCache.put(type, candidate);
            return candidate;
        } finally {
            // Runs even if a factory throws, so a failed type does not leave a half-built
            // placeholder behind.
            threadCalls.remove(type);
            if (requiresThreadLocalCleanup) {
                calls.remove();
            }
        }
    }

    private ValueCodec reflectiveAdapter(TypeToken type) {
        Class raw = type.rawType;
        // Interfaces, primitives and arrays have no fields to bind this way.
        if (raw.isInterface() || raw.isPrimitive() || raw.isArray()) {
            throw new IllegalArgumentException("GSON cannot handle " + type);
        }
        LinkedHashMap<String, BoundField> boundFields = new LinkedHashMap<>();
        // Walks from the class up toward Object; putIfAbsent keeps the subclass field when a
        // superclass field has the same JSON name.
        for (Class cls = raw; cls != Object.class && cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields are not bound.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                JsonName annotation = field.getAnnotation(JsonName.class);
                String name = annotation != null ? annotation.value() : field.getName();
                // Resolves type variables against the requested type, so a field of type T in
                // Box<String> gets String.
                Type fieldType = GenericTypes.resolve(type.type, raw, field.getGenericType(), new HashMap<>());
                TypeToken fieldToken = new TypeToken(fieldType);
                // A recursive lookup; for a self-referring class it returns the placeholder.
                ValueCodec adapter = getAdapter(fieldToken);
                boundFields.putIfAbsent(name, new BoundField(name, true, true, field, adapter, false, this, fieldToken));
            }
        }
        return new ReflectiveTypeAdapter(constructorConstructor.get(type), boundFields);
    }

    public final Object fromJson(Reader json, Type typeOfT) {
        JsonReader reader = new JsonReader(json);
        // Empty input gives null rather than an error.
        if (reader.peek() == JsonToken.END_DOCUMENT) {
            return null;
        }
        return getAdapter(new TypeToken(typeOfT)).read(reader);
    }

    public final String toJson(Object src) {
        if (src == null) {
            return "null";
        }
        java.io.StringWriter out = new java.io.StringWriter();
        // Uses the runtime class, so a subclass's own fields are written too.
        getAdapter(new TypeToken(src.getClass())).write(new JsonWriter(out), src);
        return out.toString();
    }

    @Override
    public final String toString() {
        return "{serializeNulls:" + serializeNulls + ",factories:" + factories + "}";
    }
}
