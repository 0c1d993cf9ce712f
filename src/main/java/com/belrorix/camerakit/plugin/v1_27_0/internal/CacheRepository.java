/*
 * Keeps one LensesRxFactory per LensFeature in a concurrent map and seeds it from a constructor
 * map whose values are type-checked against each feature's declared value class. The constructor
 * walks every entry and matches the value's runtime class against boolean, int, long, float,
 * double, String and byte arrays. A mismatch or an unsupported type throws
 * IllegalArgumentException; otherwise the value is pushed into that feature's cache. getCache and
 * getOrCreateCache both work under the map's monitor. open and read hand this repository to new
 * reader objects.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheRepository implements FrameSource
{
    /**
     * Maps LensFeature to LensesRxFactory; every method in this class that touches it synchronizes
     * on this map.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public CacheRepository(Map map)
    {
        // With an empty map, features get no cache until getOrCreateCache is first called for
        // them.
        if (!map.isEmpty())
        {
            for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) map.entrySet())
            {
                LensFeature key = (LensFeature) entry.getKey();
                Object value = entry.getValue();
                // A null value fails here with NullPointerException before any type check runs.
                Class valueType = value.getClass();
                // The supplier builds the mismatch message lazily, only when a check fails.
                KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(valueType, key);
                Class<Boolean> booleanType = boolean.class;
                // The boxed and primitive classes are both accepted, but the feature must declare
                // the primitive; for example, a Boolean value passes only when the feature's value
                // class is boolean.class.
                if (Preconditions5.areEqual(valueType, booleanType) ? true : Preconditions5.areEqual(valueType, Boolean.class))
                {
                    if (!Preconditions5.areEqual(key.getType().getValueClass(), booleanType))
                    {
                        Object message = messageSupplier.get();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Preconditions5.areEqual(valueType, Integer.class) ? true : Preconditions5.areEqual(valueType, Integer.class))
                {
                    if (!Preconditions5.areEqual(key.getType().getValueClass(), int.class))
                    {
                        Object message = messageSupplier.get();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else
                {
                    Class<Long> longType = long.class;
                    if (Preconditions5.areEqual(valueType, longType) ? true : Preconditions5.areEqual(valueType, Long.class))
                    {
                        if (!Preconditions5.areEqual(key.getType().getValueClass(), longType))
                        {
                            Object message = messageSupplier.get();
                            throw new IllegalArgumentException(message.toString());
                        }
                    } else
                    {
                        Class<Float> floatType = float.class;
                        if (Preconditions5.areEqual(valueType, floatType) ? true : Preconditions5.areEqual(valueType, Float.class))
                        {
                            if (!Preconditions5.areEqual(key.getType().getValueClass(), floatType))
                            {
                                Object message = messageSupplier.get();
                                throw new IllegalArgumentException(message.toString());
                            }
                        } else if (Preconditions5.areEqual(valueType, double.class) ? true : Preconditions5.areEqual(valueType, Double.class))
                        {
                            if (!Preconditions5.areEqual(key.getType().getValueClass(), double.class))
                            {
                                Object message = messageSupplier.get();
                                throw new IllegalArgumentException(message.toString());
                            }
                        } else if (Preconditions5.areEqual(valueType, String.class) ? true : Preconditions5.areEqual(valueType, String.class))
                        {
                            if (!Preconditions5.areEqual(key.getType().getValueClass(), String.class))
                            {
                                Object message = messageSupplier.get();
                                throw new IllegalArgumentException(message.toString());
                            }
                        } else
                        {
                            Class byteArrayType = byte[].class;
                            // Only byte[] and Byte[] get past this test; any other class, such as
                            // a List, fails with the unsupported-type message. A Byte[] value
                            // still needs a feature declared as byte[].class.
                            if (Preconditions5.areEqual(valueType, byteArrayType) ? false : !Preconditions5.areEqual(valueType, Byte[].class))
                            {
                                throw new IllegalArgumentException("Unsupported input type: [" + valueType + "]");
                            } else if (!Preconditions5.areEqual(key.getType().getValueClass(), byteArrayType))
                            {
                                Object message = messageSupplier.get();
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                }
                // This is reached only after the value matched its feature's type, so the
                // constructor never pushes a mistyped seed.
                getOrCreateCache(key).push(value);
            }
        }
    }

    /**
     * Returns the existing cache for the feature, or null if there is none, and never creates one;
     * it locks the same monitor as getOrCreateCache.
     */
    public static final LensesRxFactory getCache(CacheRepository map, LensFeature feature)
    {
        LensesRxFactory cache;
        synchronized (map.cache)
        {
            cache = (LensesRxFactory) map.cache.get(feature);
        }
        return cache;
    }

    /**
     * Each call wraps the non-null fallback policy and this repository in a new TypedValueReader.
     */
    @Override
    public final TypedValueSource open(AbstractBaseRequest fallbackPolicy)
    {
        Preconditions5.checkNotNullParameter(fallbackPolicy, "fallbackPolicy");
        return new TypedValueReader(fallbackPolicy, this);
    }

    /**
     * Creates a cache lazily on the first request for a feature. The lock makes the lookup and
     * creation one step, and putIfAbsent still keeps any cache that is already stored.
     */
    public final LensesRxFactory getOrCreateCache(LensFeature feature)
    {
        LensesRxFactory obj;
        synchronized (this.cache)
        {
            ConcurrentHashMap controlrelation = cache;
            Object existingCache = controlrelation.get(feature);
            if (existingCache == null)
            {
                // A new cache starts from the default value of the feature's type (the key of its delegate).
                existingCache = LensesRxFactory.createDefault(feature.getType().getKey());
                Object putCache = controlrelation.putIfAbsent(feature, existingCache);
                if (putCache != null)
                {
                    existingCache = putCache;
                }
            }
            obj = (LensesRxFactory) existingCache;
        }
        return obj;
    }

    /**
     * Each call returns a fresh ValueReaderImpl bound to this repository.
     */
    @Override
    public final ValueReader2 read()
    {
        return new ValueReaderImpl(this);
    }
}
