/*
 * Codec factory for Collection types: it returns null for any other raw type, otherwise resolves
 * the element type from the collection's generic supertype, fetches the element codec from the
 * context and combines it with a constructor for the concrete collection class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionAdapterFactory implements EffectAttacher {

  public final ConstructorConstructor constructorFactory;

  public CollectionAdapterFactory(ConstructorConstructor constructorFactory2) {
    this.constructorFactory = constructorFactory2;
  }

  @Override
  public final ValueCodec attach(GsonContext gsonContext, TypeToken typeToken) {
    Type type = typeToken.type;
    Class<Collection> collectionClass = Collection.class;
    Class cls = typeToken.rawType;
    if (!collectionClass.isAssignableFrom(cls)) {
      return null;
    }
    // A wildcard such as ? extends List<String> is replaced by its first upper bound,
    // List<String>.
    if (type instanceof WildcardType) {
      type = ((WildcardType) type).getUpperBounds()[0];
    }
    Preconditions4.checkArgument(Collection.class.isAssignableFrom(cls));
    // Resolving against Collection turns, for example, ArrayList<String> into Collection<String>,
    // so the element type comes from Collection's own type argument.
    Type collectionType = GenericTypes.resolve(type, cls, GenericTypes.getGenericSupertype(type, cls, Collection.class), new HashMap<>());
    if (collectionType instanceof WildcardType) {
      collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
    }
    Type elementType;
    // A raw collection has no type arguments, so its elements are handled as Object.
    if (collectionType instanceof ParameterizedType) {
      elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
    } else {
      elementType = Object.class;
    }
    ValueCodec elementAdapter = gsonContext.getAdapter(new TypeToken<>(elementType));
    ValueSupplier3 constructor = this.constructorFactory.get(typeToken);
    return new CollectionAdapter(gsonContext, elementType, elementAdapter, constructor);
  }
}
