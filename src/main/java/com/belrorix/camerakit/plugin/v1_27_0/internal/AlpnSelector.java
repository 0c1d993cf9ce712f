/*
 * Answers method calls made on a dynamic proxy by matching each method's name, return type and
 * arguments, and records the outcome of protocol negotiation in its public fields. A select call
 * given a list of offered names returns and stores the first one that also appears in the own
 * list. A selected call stores the name it is given. The unsupported call sets the flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnSelector implements InvocationHandler {

  public final List protocols;

  public AlpnSelector(ArrayList protocols) {
    this.protocols = protocols;
  }

  public boolean unsupported;
  public String selectedProtocol;

  @Override public final Object invoke(Object proxy, Method method, Object[] argsOriginal) throws IllegalAccessException, InvocationTargetException {
    String name = method.getName();
    Class<?> returnType = method.getReturnType();
    Object[] args = argsOriginal;
    // A call with no arguments arrives with a null array; replacing it lets the length checks
    // below run without a null test.
    if (args == null) {
      args = Timeouts.EMPTY_ARRAY;
    }
    if (name.equals("supports") && Boolean.TYPE == returnType) {
      return Boolean.TRUE;
    } else if (name.equals("unsupported") && Void.TYPE == returnType) {
      unsupported = true;
      return null;
    } else if (name.equals("protocols") && args.length == 0) {
      return protocols;
    } else if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1
        && args[0] instanceof List) {
      List<?> list = (List<?>) args[0];
      for (int i = 0, size = list.size(); i < size; i++) {
        if (protocols.contains(list.get(i))) {
          return selectedProtocol = (String) list.get(i);
        }
      }
      // With no overlap, for example offered [a, b] against own [c], c is returned; an empty own
      // list throws IndexOutOfBoundsException here.
      return selectedProtocol = (String) protocols.get(0);
    } else if (!(name.equals("protocolSelected") || name.equals("selected")) || args.length != 1) {
      // Any other method, including selected with the wrong argument count, is run on this handler
      // itself through reflection.
      return method.invoke(this, args);
    } else {
      selectedProtocol = (String) args[0];
      return null;
    }
  }
}
