/*
 * Groups Disposable2 objects in sets under string keys, and on request disposes the groups whose
 * keys match a selector. Matching entries are removed while holding this object's lock, and
 * disposal runs after the lock is released. A disposable that is also in a group under a kept key
 * is not disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DisposableRegistry {
    /**
     * Maps each key to a Set of Disposable2; the same disposable may appear under several keys.
     */
    public final ConcurrentHashMap disposables = new ConcurrentHashMap();

    public final void disposeWhen(ValueMapper4 selector) {
        Preconditions5.checkNotNullParameter(selector, "selector");
        LinkedHashSet linkedHashSet;
        // Collecting and removing under the lock means two concurrent calls cannot both take the
        // same entry.
        synchronized (this) {
            linkedHashSet = new LinkedHashSet();
            Iterator it = this.disposables.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                String str = (String) next.getKey();
                Set set = (Set) next.getValue();
                if (((Boolean) selector.map(str)).booleanValue()) {
                    linkedHashSet.addAll(set);
                    it.remove();
                }
            }
        }
        // Second pass over the entries that are left, without the lock. The selector is called
        // again for each key and must give the same answer as before. Example: a holds {x, y}, b
        // holds {y}, and the selector accepts only a. Entry a is removed, y is kept because b
        // still holds it, and only x is disposed.
        Iterable<Map.Entry> entrySet = this.disposables.entrySet();
        Preconditions5.checkNotNullExpressionValue(entrySet, "disposables.entries");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : entrySet) {
            Map.Entry entry2 = entry;
            Preconditions5.checkNotNullExpressionValue(entry2, "(key, _)");
            String str2 = (String) entry2.getKey();
            Preconditions5.checkNotNullExpressionValue(str2, "key");
            if (!((Boolean) selector.map(str2)).booleanValue()) {
                arrayList.add(entry);
            }
        }
        // disposables still registered under keys that are kept must not be disposed
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry entry3 : (ArrayList<Map.Entry>) arrayList) {
            Preconditions5.checkNotNullExpressionValue(entry3, "(_, set)");
            Set set2 = (Set) entry3.getValue();
            Preconditions5.checkNotNullExpressionValue(set2, "set");
            CollectionUtils3.addAllTo(set2, arrayList2);
        }
        Iterable<Disposable2> iterable;
        if (arrayList2.isEmpty()) {
            iterable = CollectionUtils2.asIterable(linkedHashSet);
        } else {
            LinkedHashSet remaining;
            if (arrayList2 instanceof Set) {
                remaining = new LinkedHashSet();
                for (Object o : linkedHashSet) {
                    if (!arrayList2.contains(o)) {
                        remaining.add(o);
                    }
                }
            } else {
                remaining = new LinkedHashSet(linkedHashSet);
                remaining.removeAll(arrayList2);
            }
            iterable = remaining;
        }
        for (Disposable2 dispose : iterable) {
            dispose.dispose();
        }
    }
}
