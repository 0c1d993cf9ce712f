/*
 * Builds a ValueCodec for a type whose raw class carries ValueClassAnnotation. The annotation
 * names a class, which is instantiated through ConstructorConstructor. That instance is used as
 * the codec directly or asked to attach one, and the result is optionally wrapped for null safety.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class JsonAdapterFactory implements EffectAttacher {

    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public static ValueCodec createAdapter(ConstructorConstructor constructorConstructor, GsonContext gson, TypeToken type, ValueClassAnnotation annotation) {
        Class<?> valueType = annotation.value();
        Object instance = constructorConstructor.get(new TypeToken<>(valueType)).get();

        ValueCodec adapter;
        if (instance instanceof ValueCodec) {
            adapter = (ValueCodec) instance;
        } else if (instance instanceof EffectAttacher) {
            // attach may return null; the null-safe wrap below is then skipped and null is
            // returned.
            adapter = ((EffectAttacher) instance).attach(gson, type);
        } else {
            // Any other instance type is rejected, with its class name and the target type in the
            // message.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + "."
                    + " @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        if (adapter != null && annotation.nullSafe()) {
            adapter = new NullSafeTypeAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public final ValueCodec attach(GsonContext gson, TypeToken type) {
        // Only the raw class's annotation is read, so type arguments play no part; a class without
        // the annotation yields null.
        ValueClassAnnotation annotation = (ValueClassAnnotation) type.rawType.getAnnotation(ValueClassAnnotation.class);
        return annotation == null
                ? null
                : createAdapter(constructorConstructor, gson, type, annotation);
    }
}
