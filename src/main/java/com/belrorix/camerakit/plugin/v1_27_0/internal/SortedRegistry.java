/*
 * Collects entries in insertion order; resort publishes them as an unmodifiable list in reverse
 * PriorityComparator order. peekFirst returns the head of the last published list, or null, so
 * entries added since the last resort stay unseen until it runs again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

public final class SortedRegistry {

    public static final Logger logger = Logger.getLogger(SortedRegistry.class.getName());

    public static SortedRegistry instance;

    /**
     * The LinkedHashSet drops duplicates and keeps first-insertion order, which the stable
     * Collections.sort preserves for ties.
     */
    public final LinkedHashSet pending = new LinkedHashSet();
    public List sorted = Collections.emptyList();

    public final EmptyHolder6 peekFirst () {
        synchronized (this) {
            return sorted.isEmpty()? null : (EmptyHolder6 )sorted.get(0);
        }
    }

    public final synchronized void add (EmptyHolder6 emptyHolder6) {

        // getClass throws NullPointerException for a null entry before anything is stored.
        emptyHolder6.getClass();
        pending.add(emptyHolder6);

    }

    public final synchronized void resort () {

        ArrayList list = new ArrayList(pending);
        Collections.sort(list, Collections.reverseOrder(new PriorityComparator()));
        sorted = Collections.unmodifiableList(list);

    }
}
