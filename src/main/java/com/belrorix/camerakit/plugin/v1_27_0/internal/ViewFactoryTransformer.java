/*
 * For a container view, builds a map from factory index to the binding that viewBinder returns for
 * that index. For each position it takes the view id and fallback id from the override maps, keyed
 * by Integer index, or generates fresh ones with View.generateViewId. It then calls the binder
 * with the container, index and both ids, and turns the collected index-binding pairs into a map.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ViewFactoryTransformer implements ValueMapper2 {

    public final Iterable factories;
    public final Map viewIds;
    public final Map fallbackIds;
    public final ViewStubInflater viewBinder;

    public ViewFactoryTransformer(
            ArrayList factories,
            Map viewIds,
            Map fallbackIds,
            ViewStubInflater viewBinder
    ) {
        this.factories = factories;
        this.viewIds = viewIds;
        this.fallbackIds = fallbackIds;
        this.viewBinder = viewBinder;
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup container = (ViewGroup) obj;
        Preconditions5.checkNotNull(container, "");

        Iterable factories = this.factories;
        Map viewIds = this.viewIds;
        Map fallbackIds = this.fallbackIds;
        ViewStubInflater viewBinder = this.viewBinder;

        // Presized from the factories' size when it is a collection, otherwise from a default.
        ArrayList list = new ArrayList(
                CollectionUtilsKt.collectionSizeOrDefault(factories)
        );
        int i = 0;

        ObjectPair pair;
        for(Iterator iterator = factories.iterator(); iterator.hasNext();) {
            Object value = iterator.next();
            // The index turns negative only after int overflow, which happens past
            // Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }

            ValueMapper4 factory = (ValueMapper4) value;

            // An override applies only to its own index. For example, with viewIds {1: 42} and
            // three factories, index 1 gets 42 and indexes 0 and 2 get generated ids.
            Integer viewIdOverride = (Integer) viewIds.get(i);
            // generateViewId returns a new id on each call, so positions without overrides never
            // share an id.
            int viewId = viewIdOverride != null ? viewIdOverride.intValue() : View.generateViewId();

            Integer fallbackIdOverride = (Integer) fallbackIds.get(i);
            int fallbackId = fallbackIdOverride != null ? fallbackIdOverride.intValue() : View.generateViewId();

            Integer key = i;
            Object binding = viewBinder.invoke(
                    container,
                    i,
                    viewId,
                    fallbackId
            );
            pair = new ObjectPair(key, binding);

            list.add(pair);
            ++i;
        }

        // Keys are distinct indexes, so no pair is overwritten while the map is built.
        return MapFactoryUtils.toMap(list);
    }
}
