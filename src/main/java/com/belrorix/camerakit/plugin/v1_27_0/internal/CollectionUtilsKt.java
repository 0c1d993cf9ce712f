/*
 * Static collection helpers for size hints and for fixed or mutable lists built from varargs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtilsKt
  extends ArrayUtilsKt
{
  public static final int collectionSizeOrDefault(Iterable paramIterable)
  {
    // Returns a Collection's size, or 10 as a capacity guess for any other Iterable.
    Preconditions5.checkNotNullParameter(paramIterable, "<this>");Object localObject = (paramIterable instanceof Collection) ? (Collection)paramIterable : null; return localObject == null ? 10 : ((Collection)localObject).size();
  }

  public static final List listOf(Object... paramVarArgs) {
    Preconditions5.checkNotNullParameter(paramVarArgs, "elements");
    List list;
    // Empty input yields the shared EmptyList; non-empty input becomes a fixed-size Arrays.asList
    // view backed by the given array.
    if (paramVarArgs.length > 0) {
      list = Arrays.asList(paramVarArgs);
      Preconditions5.checkNotNullExpressionValue(list, "asList(this)");
    } else {
      list = EmptyList.INSTANCE;
    }
    return list;
  }

  public static final void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }

	public static final List mutableListOf(Object... paramArrayOfObject)
	{
		// Fills a new ArrayList through ArrayUtilsKt2.addAllNonNull, so the caller gets a list it
		// can modify.
		return (List) ArrayUtilsKt2.addAllNonNull(new ArrayList(), paramArrayOfObject);
	}
}
