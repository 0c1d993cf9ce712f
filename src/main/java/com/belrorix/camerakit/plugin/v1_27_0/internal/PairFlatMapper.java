/*
 * Unpacks a pair of a DisposableSource and a LazyValue and combines them. The lazy value gets a
 * function that maps through a BoundSourceFunction built on the source, and the result is
 * transformed with that same source; apply only unwraps the pair.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairFlatMapper implements ValueMapper2 {

  public static final PairFlatMapper INSTANCE = new PairFlatMapper();

  public static DisposableSource flatMapPair(ObjectPair pair) {
    DisposableSource single;

    Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    DisposableSource let = (DisposableSource) pair.first;
    LazyValue second = (LazyValue) pair.second;
    final ValueMapper4 valueMapper4 = new BoundSourceFunction(let);
    single = (DisposableSource) second.withContext((given) -> {
      return applyMapper(valueMapper4, given);
    }).transform(let);
    return single;
  }

  public static final DisposableSource applyMapper(ValueMapper4 it, Object obj) {
    Preconditions5.checkNotNullParameter(it, "");
    // Casts the mapper's output, so a mapper returning anything but a DisposableSource fails here
    // with ClassCastException.
    return (DisposableSource) it.map(obj);
  }

  @Override
  public final Object apply(Object obj) {
    return flatMapPair((ObjectPair) obj);
  }
}
