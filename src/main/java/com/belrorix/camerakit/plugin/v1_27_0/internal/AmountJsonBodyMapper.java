/*
 * Turns a Float into a small JSON body holding an amount and pairs the bytes with the
 * application/json media type; the mapper keeps no state, so the shared INSTANCE can be reused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AmountJsonBodyMapper extends FunctionBase implements ValueMapper4 {

  public static final AmountJsonBodyMapper INSTANCE = new AmountJsonBodyMapper();

  public AmountJsonBodyMapper() {
    super(1);
  }

  @Override
  public final Object map(Object obj) {
    Preconditions5.checkNotNullParameter(obj, "value");
    float floatValue = ((Float) obj).floatValue();
    // Clamps the value into 0..1, so 1.7 becomes 1.0 and -0.2 becomes 0.0.
    float amount = Math.max(0.0f, Math.min(floatValue, 1.0f));
    StringBuilder append = new StringBuilder("{ \"amount\": ").append(amount);
    append.append(" }");
    byte[] bytes = append.toString().getBytes(TextCharsets.DEFAULT);
    Preconditions5.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    return new ObjectPair(bytes, "application/json");
  }
}
