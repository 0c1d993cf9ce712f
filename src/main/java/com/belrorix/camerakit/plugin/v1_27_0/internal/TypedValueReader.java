/*
 * Each getter serves one fixed requested class. After the key's checks it runs a chain of class
 * tests in the order boolean, int, long, float, double, String, byte array, and only the branch
 * for its own class can match. That branch compares the key's declared value class with a
 * primitive, String or byte[] class and throws IllegalArgumentException on a mismatch, before the
 * store is touched. On success the resolver's type picks the presence test, and the store's cache
 * for the key is observed as the requested class, or EmptyObservable.INSTANCE is returned. Both
 * fields are set once, and the getters need no call order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reads typed values for a key, first checking that the key's declared type matches the requested type.
 */
public final class TypedValueReader implements TypedValueSource {

    /**
     * Source of every returned observable; each getter copies it into a local named store, and the
     * closing presence test and observe call use that local, which holds the same reference.
     */
    public final CacheRepository store;
    /**
     * Only its runtime type is read. An instance of RemoteMarker makes the presence test use the
     * static CacheRepository.getCache, while any other value uses getOrCreateCache, including null
     * because instanceof is false for null.
     */
    public final AbstractBaseRequest resolver;

    /**
     * The resolver comes first in the parameter list but is assigned second; neither assignment
     * reads the other field, so the order changes nothing.
     */
    public TypedValueReader(AbstractBaseRequest resolver, CacheRepository store) {
        this.store = store;
        this.resolver = resolver;
    }

    /**
     * Accepts only keys whose declared value class is String.class and observes the store's cache
     * for the key as String.class. Example: a key declared with int.class walks past the Boolean,
     * Integer, Long, Float and Double tests, reaches the String branch, fails its check and
     * throws, so nothing is looked up.
     */
    @Override
    public final Observable3 getString(LensFeature key) {
        // The key goes through checkNotNullParameter and KeyValidator.validate before any class
        // test, so an exception from either comes ahead of a type-mismatch error.
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        // For a resolver that is not a RemoteMarker, getOrCreateCache on this store runs twice
        // when the result is non-null: once for the presence test and once for the observe call.
        // With a RemoteMarker, getCache decides presence and getOrCreateCache supplies what is
        // observed.
        CacheRepository store = this.store;
        // The supplier is given the requested class and the key, but it is invoked only on a
        // mismatch, so no message is built on the passing path.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(String.class, key);
        Class<String> requestedType = String.class;
        Class<Boolean> booleanType = boolean.class;
        // String.class against boolean.class is false, and so is the right-hand Boolean.class test
        // below, so the first branch is skipped.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(String.class, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(String.class, Integer.class) ? true : Intrinsics2.areEqual(String.class, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<String> requestedForLong = String.class;
            Class<Long> longType = long.class;
            // String.class is neither long.class nor Long.class, so the next nested else runs; the
            // float and double tests after it fail the same way.
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(String.class, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<String> requestedForFloat = String.class;
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(String.class, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(String.class, double.class) ? true : Intrinsics2.areEqual(String.class, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(String.class, String.class) ? true : Intrinsics2.areEqual(String.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        // The supplier's result is turned into a string with toString and becomes
                        // the exception message; the method exits here without touching the store.
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<String> requestedForBytes = String.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(String.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(String.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // With a RemoteMarker resolver, the key is looked up through findEntry. Otherwise it goes
        // through getOrCreateCache. If the lookup gives null, EmptyObservable.INSTANCE is
        // returned instead of an observed value.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(String.class) : EmptyObservable.INSTANCE;
    }

    /**
     * Passes only keys declared with the primitive boolean.class and observes the result as the
     * boxed Boolean.class; a key declared as Boolean.class is therefore rejected.
     */
    @Override
    public final Observable3 getBoolean(LensFeature key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        // Validation runs before the class test, so a key that fails it never reaches the supplier
        // or the store.
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        // The supplier receives the boxed Boolean.class, the observed class, while the test below
        // checks the key against boolean.class.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(Boolean.class, key);
        Class<Boolean> requestedType = Boolean.class;
        Class<Boolean> booleanType = boolean.class;
        // False, because Boolean.class and boolean.class are different Class objects, so the left
        // side of the next test does not select the branch.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        // Entered through the right-hand test, which compares Boolean.class with itself; the
        // Integer, Long, Float, Double, String and byte-array tests are then skipped.
        if (isBooleanType ? true : Intrinsics2.areEqual(Boolean.class, Boolean.class)) {
            // Example: a key declared with boolean.class makes this false, and the getter moves on
            // to the lookup; one declared with String.class or Boolean.class makes it true and
            // throws.
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(Boolean.class, Integer.class) ? true : Intrinsics2.areEqual(Boolean.class, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Boolean> requestedForLong = Boolean.class;
            Class<Long> longType = long.class;
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(Boolean.class, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Boolean> requestedForFloat = Boolean.class;
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(Boolean.class, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Boolean.class, double.class) ? true : Intrinsics2.areEqual(Boolean.class, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Boolean.class, String.class) ? true : Intrinsics2.areEqual(Boolean.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<Boolean> requestedForBytes = Boolean.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(Boolean.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(Boolean.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // If the lookup gives null, EmptyObservable.INSTANCE is returned. A non-null lookup is
        // observed as Boolean.class.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(Boolean.class) : EmptyObservable.INSTANCE;
    }

    /**
     * Requires a key declared with long.class and observes its cache as Long.class; a key declared
     * with int.class, Long.class or any other class throws.
     */
    @Override
    public final Observable3 getLong(LensFeature key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        // Built before any test, but its invoke runs only on the throwing path.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(Long.class, key);
        Class<Long> requestedType = Long.class;
        Class<Boolean> booleanType = boolean.class;
        // Long.class is neither boolean.class nor Boolean.class, and the Integer test that follows
        // is false too, so control enters the nested else.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(Long.class, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(Long.class, Integer.class) ? true : Intrinsics2.areEqual(Long.class, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Long> requestedForLong = Long.class;
            Class<Long> longType = long.class;
            // The left side compares Long.class with long.class and is false; the right side
            // compares Long.class with itself and selects this branch, so the float, double,
            // String and byte-array tests are skipped.
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(Long.class, Long.class)) {
                // Example: a key declared with int.class throws here even though int widens to
                // long in Java, because int.class and long.class are different Class objects.
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    // Throwing here leaves the store untouched: no cache is looked up or created
                    // for a key of the wrong type.
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Long> requestedForFloat = Long.class;
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(Long.class, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Long.class, double.class) ? true : Intrinsics2.areEqual(Long.class, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Long.class, String.class) ? true : Intrinsics2.areEqual(Long.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<Long> requestedForBytes = Long.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(Long.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(Long.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // As in the other getters, a null lookup returns EmptyObservable.INSTANCE. A non-null
        // lookup is observed as Long.class.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(Long.class) : EmptyObservable.INSTANCE;
    }

    /**
     * Passes only keys declared as double.class.
     */
    @Override
    public final Observable3 getDouble(LensFeature key) {
        // The null and validity checks on the key come first; a key that fails them never reaches
        // the class tests or the store.
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        // The supplier gets Double.class, the class the result is observed as, while the check
        // below compares the key with double.class.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(Double.class, key);
        Class<Double> requestedType = Double.class;
        Class<Boolean> booleanType = boolean.class;
        // Double.class compared with boolean.class gives false, and the Integer test also fails,
        // so control moves into the nested else.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(Double.class, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(Double.class, Integer.class) ? true : Intrinsics2.areEqual(Double.class, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Double> requestedForLong = Double.class;
            Class<Long> longType = long.class;
            // Double.class matches neither long.class nor Long.class, so the chain continues into
            // the float test, which also fails.
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(Double.class, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Double> requestedForFloat = Double.class;
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(Double.class, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Double.class, double.class) ? true : Intrinsics2.areEqual(Double.class, Double.class)) {
                    // Example: a key declared with float.class or with the boxed Double.class
                    // makes this true and throws; only double.class passes on to the lookup.
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        // The result of the supplier's invoke is converted with toString for the
                        // message, and the lookup after the chain does not run.
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Double.class, String.class) ? true : Intrinsics2.areEqual(Double.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<Double> requestedForBytes = Double.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(Double.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(Double.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // A null lookup returns EmptyObservable.INSTANCE. A non-null lookup is observed as
        // Double.class.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(Double.class) : EmptyObservable.INSTANCE;
    }

    /**
     * The requested class here is byte[].class. It is both tested against the key and passed to
     * observe, so, unlike the other getters, no boxed class is involved.
     */
    @Override
    public final Observable3 getByteArray(LensFeature key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        Class byteArrayType;
        // The assignment inside the argument sets byteArrayType before the supplier is built;
        // every test below and the closing observe call reuse this value.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(byteArrayType = byte[].class, key);
        Class<Boolean> booleanType = boolean.class;
        // byte[].class is not boolean.class, and the Boolean, Integer, long, float, double and
        // String tests that follow are false for it as well, so control reaches the innermost
        // else.
        boolean isBooleanType = Intrinsics2.areEqual(byteArrayType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(byteArrayType, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(byteArrayType, Integer.class) ? true : Intrinsics2.areEqual(byteArrayType, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Long> longType = long.class;
            if (Intrinsics2.areEqual(byteArrayType, longType) ? true : Intrinsics2.areEqual(byteArrayType, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(byteArrayType, floatType) ? true : Intrinsics2.areEqual(byteArrayType, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(byteArrayType, double.class) ? true : Intrinsics2.areEqual(byteArrayType, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(byteArrayType, String.class) ? true : Intrinsics2.areEqual(byteArrayType, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    // Here the left areEqual compares byte[].class with itself and is true, so the
                    // condition becomes !matches. Since matches is true, this evaluates to false
                    // and nothing is thrown.
                    if (!Intrinsics2.areEqual(byteArrayType, byteArrayType) ? !Intrinsics2.areEqual(byteArrayType, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + byteArrayType + "]");
                    }
                    // Passes only a key declared with byte[].class; a key declared with the boxed
                    // Byte[].class, for example, throws with the supplier's message.
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // A null lookup returns EmptyObservable.INSTANCE. A non-null lookup is observed as
        // byte[].
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(byteArrayType) : EmptyObservable.INSTANCE;
    }

    /**
     * Requires a key declared with float.class and observes its cache as Float.class.
     */
    @Override
    public final Observable3 getFloat(LensFeature key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        // Given Float.class for the message, while the key is checked against float.class; invoked
        // only when that check fails.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(Float.class, key);
        Class<Float> requestedType = Float.class;
        Class<Boolean> booleanType = boolean.class;
        // Float.class against boolean.class is false, and the Boolean and Integer tests after it
        // are also false, so the nested else runs.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(Float.class, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(Float.class, Integer.class) ? true : Intrinsics2.areEqual(Float.class, Integer.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Float> requestedForLong = Float.class;
            Class<Long> longType = long.class;
            // Float.class matches neither long.class nor Long.class, so the next nested else is
            // entered.
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(Float.class, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Float> requestedForFloat = Float.class;
                Class<Float> floatType = float.class;
                // The left side compares Float.class with float.class and is false; the right side
                // compares Float.class with itself and selects this branch.
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(Float.class, Float.class)) {
                    // Example: a key declared with double.class throws here even though both are
                    // floating-point types, and so does one declared with Float.class.
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Float.class, double.class) ? true : Intrinsics2.areEqual(Float.class, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Float.class, String.class) ? true : Intrinsics2.areEqual(Float.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<Float> requestedForBytes = Float.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(Float.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(Float.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // A null lookup returns EmptyObservable.INSTANCE. A non-null lookup is observed as
        // Float.class.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(Float.class) : EmptyObservable.INSTANCE;
    }

    /**
     * Requires a key declared with int.class and observes its cache as Integer.class; its matching
     * test is second in the chain, so only the Boolean test runs before it.
     */
    @Override
    public final Observable3 getInteger(LensFeature key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        KeyValidator.validate(key);
        CacheRepository store = this.store;
        // Receives Integer.class for the message, while the key is checked against int.class.
        KeyTypeMessageSupplier messageSupplier = new KeyTypeMessageSupplier(Integer.class, key);
        Class<Integer> requestedType = Integer.class;
        Class<Boolean> booleanType = boolean.class;
        // Integer.class against boolean.class is false, and the Boolean.class test beside it is
        // false too, so the first branch is skipped.
        boolean isBooleanType = Intrinsics2.areEqual(requestedType, booleanType);
        boolean matches = true;
        if (isBooleanType ? true : Intrinsics2.areEqual(Integer.class, Boolean.class)) {
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), booleanType)) {
                Object message = messageSupplier.invoke();
                throw new IllegalArgumentException(message.toString());
            }
        } else if (Intrinsics2.areEqual(Integer.class, Integer.class) ? true : Intrinsics2.areEqual(Integer.class, Integer.class)) {
            // Example: a key declared with long.class or with the boxed Integer.class makes this
            // true and throws; only int.class goes on to the lookup.
            if (!Intrinsics2.areEqual(key.getType().getValueClass(), int.class)) {
                Object message = messageSupplier.invoke();
                // The thrown message comes from the supplier, and no cache is created or read on
                // this path.
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            Class<Integer> requestedForLong = Integer.class;
            Class<Long> longType = long.class;
            if (Intrinsics2.areEqual(requestedForLong, longType) ? true : Intrinsics2.areEqual(Integer.class, Long.class)) {
                if (!Intrinsics2.areEqual(key.getType().getValueClass(), longType)) {
                    Object message = messageSupplier.invoke();
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                Class<Integer> requestedForFloat = Integer.class;
                Class<Float> floatType = float.class;
                if (Intrinsics2.areEqual(requestedForFloat, floatType) ? true : Intrinsics2.areEqual(Integer.class, Float.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), floatType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Integer.class, double.class) ? true : Intrinsics2.areEqual(Integer.class, Double.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), double.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (Intrinsics2.areEqual(Integer.class, String.class) ? true : Intrinsics2.areEqual(Integer.class, String.class)) {
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), String.class)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    Class<Integer> requestedForBytes = Integer.class;
                    Class byteArrayType = byte[].class;
                    if (!Intrinsics2.areEqual(requestedForBytes, byteArrayType) ? !Intrinsics2.areEqual(Integer.class, Byte[].class) : !matches) {
                        throw new IllegalArgumentException("Unsupported input type: [" + String.valueOf(Integer.class)
                                + "]");
                    }
                    if (!Intrinsics2.areEqual(key.getType().getValueClass(), byteArrayType)) {
                        Object message = messageSupplier.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
        }
        // A null lookup returns EmptyObservable.INSTANCE. A non-null lookup is observed as
        // Integer.class.
        return (resolver instanceof RemoteMarker ? CacheRepository.getCache(store, key) : store.getOrCreateCache(key)) != null
                ? store.getOrCreateCache(key).observe(Integer.class) : EmptyObservable.INSTANCE;
    }
}
