/*
 * Abstract Map whose methods each cast this to MapDelegate and forward the call to its delegate
 * map. A subclass that is not a MapDelegate fails with ClassCastException on the first call.
 * toString goes through delegateString, so printing this map shows the delegate's text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map that forwards every call to the delegate map held by {@link MapDelegate}.
 */
public abstract class ForwardingMap implements Map {

    public final String delegateString()
    {
        return ( ( MapDelegate ) this ).delegate.toString();
    }

    @Override
    public final void clear() {
        ( ( MapDelegate ) this ).delegate.clear();
    }

    @Override
    public boolean containsKey(Object o) {
        return ( ( MapDelegate ) this ).delegate.containsKey(o);
    }

    @Override
    public Set entrySet() {
        // Returns the delegate's own view, so changes made through it go straight to the delegate.
        return ( ( MapDelegate ) this ).delegate.entrySet();
    }

    @Override
    public Object get(Object o ) {
        return ( ( MapDelegate ) this ).delegate.get( o );
    }

    @Override
    public boolean isEmpty() {
        return ( ( MapDelegate ) this ).delegate.isEmpty();
    }

    /**
     * Also the delegate's own view; removing a key from it removes that mapping from the delegate.
     */
    @Override
    public Set keySet() {
        return ( ( MapDelegate ) this ).delegate.keySet();
    }

    @Override
    public final Object put(Object k, Object v) {
        return ( ( MapDelegate ) this ).delegate.put( k, v );
    }

    @Override
    public final void putAll( Map map) {
        ( ( MapDelegate ) this ).delegate.putAll(map);
    }

    @Override
    public final Object remove(Object o) {
        return ( ( MapDelegate ) this ).delegate.remove(o);
    }

    @Override
    public int size() {
        return ( ( MapDelegate ) this ).delegate.size();
    }

    /**
     * Returns the result of calling {@link #delegateString} on this instance.
     */
    @Override
    public final String toString() {
        return delegateString();
    }

    @Override
    public final Collection values() {
        return ( ( MapDelegate ) this ).delegate.values();
    }
}
