/*
 * Function reference that casts each mapped value to Rectangle, checks that it is not null, passes
 * it to the receiver's onNext and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OnNextFunctionAdapter extends FunctionReferenceBase implements
  ValueMapper4 {

  public OnNextFunctionAdapter(Object receiver) {
    super(1, receiver, WrappableFlowable.class, "onNext", "onNext(Ljava/lang/Object;)V");
  }

  @Override
  public final Object map(Object value) {
    // A value that is not a Rectangle fails with ClassCastException before the null check is
    // reached.
    Rectangle rectangle = (Rectangle) value;
    Preconditions5.checkNotNullParameter(rectangle, "p0");
    ((WrappableFlowable) this.receiver).onNext(rectangle);
    return Unit3.INSTANCE;
  }
}
