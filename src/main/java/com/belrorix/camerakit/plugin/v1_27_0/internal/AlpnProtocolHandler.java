/*
 * Answers the methods that a dynamic proxy routes to it during ALPN or NPN negotiation. It matches
 * each call by method name, plus the return type or argument count. It reports support, records
 * when the peer declares negotiation unsupported, hands out the client's protocol list, and picks
 * a protocol from the peer's offer or records the peer's choice. The results stay in the public
 * fields unsupported and selectedProtocol. Any call that is not recognised is invoked reflectively
 * on this handler itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the client-side SSLSocket methods of ALPN and NPN.
 */
public final class AlpnProtocolHandler implements InvocationHandler {

    /**
     * This client's acceptable protocol names in order of preference.
     */
    public final List<String> protocols;
    /**
     * Set when remote peer notifies ALPN is unsupported.
     */
    public boolean unsupported;
    /**
     * The protocol the server selected.
     */
    public String selectedProtocol;

    public AlpnProtocolHandler(ArrayList<String> arrayList) {
        protocols = arrayList;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        // A call with no arguments arrives with a null array, so the shared EMPTY_ARRAY stands in
        // and the length checks below can run without a null check.
        if (objArr == null) {
            objArr = Timeouts.EMPTY_ARRAY;
        }
        if (methodName.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        } else if (methodName.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (methodName.equals("protocols") && objArr.length == 0) {
            return protocols;
        } else if ((methodName.equals("selectProtocol") || methodName.equals("select"))
                && String.class == returnType
                && objArr.length == 1
                && (objArr[0] instanceof List)) {
            // Walks the peer's list in the peer's order and returns the first name this client
            // also accepts. For example, with a peer list of [h2, http/1.1] and protocols of
            // [http/1.1], the result is http/1.1.
            List list = (List) objArr[0];
            int i = 0;
            int size = list.size();
            while (true) {
                if (i < size) {
                    if (protocols.contains(list.get(i))) {
                        String str = (String) list.get(i);
                        selectedProtocol = str;
                        return str;
                    }
                    i++;
                } else {
                    // If nothing overlaps, the client's first preference is chosen anyway. An
                    // empty protocols list makes get(0) throw IndexOutOfBoundsException.
                    List<String> list2 = protocols;
                    String str2 = list2.get(0);
                    selectedProtocol = str2;
                    return str2;
                }
            }
        } else if ((methodName.equals("protocolSelected") || methodName.equals("selected"))
                && objArr.length == 1) {
            // The cast requires the single argument to be a String or null; any other type throws
            // ClassCastException.
            String str3 = (String) objArr[0];
            selectedProtocol = str3;
            return null;
        } else {
            // Other methods, such as toString, run on this handler. A method whose declaring class
            // this handler does not extend makes Method.invoke throw IllegalArgumentException.
            return method.invoke(this, objArr);
        }
    }
}
