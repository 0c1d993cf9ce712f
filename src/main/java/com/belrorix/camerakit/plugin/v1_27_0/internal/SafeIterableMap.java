/*
 * Insertion-ordered map built on a doubly linked list of entries, designed to be changed while it
 * is being iterated. Every iterator it hands out is registered in a weak map. remove notifies each
 * registered iterator before unlinking the node, so iterators can step past it. Lookups are linear
 * scans by equals, and putIfAbsent appends new keys at the tail.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public Entry head;
    /**
     * Weak keys let iterators that are no longer referenced drop out without unregistering; the
     * values are always FALSE.
     */
    public WeakHashMap<SupportRemove, Boolean> iterators = new WeakHashMap<>();
    public Entry tail;
    /**
     * Kept in step by addLast and remove, so size() needs no traversal.
     */
    public int size = 0;

    public Map.Entry eldest() {
        return this.head;
    }

    /**
     * Linear scan from the head using the stored key's equals. A null stored key would throw here,
     * while a null argument matches nothing.
     */
    public Entry find(Object key) {
        for (Entry entry = this.head; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Also visits entries appended after creation, because it follows next links from its cursor
     * instead of stopping at a fixed end.
     */
    public ListIteratorWithAdditions iteratorWithAdditions() {
        ListIteratorWithAdditions listIteratorWithAdditions = new ListIteratorWithAdditions();
        this.iterators.put(listIteratorWithAdditions, Boolean.FALSE);
        return listIteratorWithAdditions;
    }

    /**
     * Walks from tail to head with the end fixed at the current head.
     */
    public Iterator descendingIterator() {
        DescendingIterator descendingIterator = new DescendingIterator(this.tail, this.head);
        this.iterators.put(descendingIterator, Boolean.FALSE);
        return descendingIterator;
    }

    public Map.Entry newest() {
        return this.tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Sizes are compared first, then entries pairwise in insertion order, so the same entries
        // in a different order make the maps unequal.
        if (size() != other.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = otherIt.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        if (it.hasNext() || otherIt.hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * Appends without looking for an existing key; putIfAbsent is the path that avoids duplicates.
     */
    public Entry addLast(Object key, Object value) {
        Entry entry = new Entry(key, value);
        this.size++;
        Entry last = this.tail;
        if (last == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        }
        last.next = entry;
        entry.previous = last;
        this.tail = entry;
        return entry;
    }

    /**
     * If the key exists, returns its value and leaves it unchanged; otherwise appends the pair and
     * returns null.
     */
    public Object putIfAbsent(Object key, Object value) {
        Entry found = find(key);
        if (found != null) {
            return found.value;
        }
        addLast(key, value);
        return null;
    }

    public Object remove(Object key) {
        Entry found = find(key);
        if (found == null) {
            return null;
        }
        this.size--;
        // Iterators are notified before unlinking, so they can still follow the removed node's
        // previous and next links.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove supportRemove : this.iterators.keySet()) {
                supportRemove.onNodeRemoved(found);
            }
        }
        Entry previous = found.previous;
        Entry next = found.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        Entry following = found.next;
        if (following != null) {
            following.previous = previous;
        } else {
            this.tail = previous;
        }
        // The removed node's links are cleared so it no longer points into the list.
        found.next = null;
        found.previous = null;
        return found.value;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The order-independent sum agrees with equals, since equal maps hold equal entries. Each
        // call registers one more iterator.
        for (Map.Entry entry : (Iterable<Map.Entry>) this) {
            i += entry.hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // The end is fixed at the current tail, so entries appended later are not visited.
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public int size() {
        return this.size;
    }

    @Override
    public String toString() {
        // Example: entries a=1 then b=2 give [a=1, b=2].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Iterator that starts before the head and always reads the live next link, so it sees
     * additions made during iteration.
     */
    public class ListIteratorWithAdditions implements Iterator, SupportRemove {
        public Entry cursor;
        public boolean beforeStart = true;

        @Override
        public void onNodeRemoved(Entry entry) {
            // If the cursor entry is removed, the cursor moves back to its predecessor, so the
            // next call returns the removed node's successor. Removing the head while on it resets
            // to before-start.
            Entry current = this.cursor;
            if (entry == current) {
                this.cursor = current.previous;
                this.beforeStart = this.cursor == null;
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            // Before the first next, there is something to visit exactly when the map has a head.
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            }
            Entry entry = this.cursor;
            return (entry == null || entry.next == null) ? false : true;
        }

        @Override // java.util.Iterator
        public Map.Entry next() {
            Entry entry;
            if (this.beforeStart) {
                this.beforeStart = false;
                entry = SafeIterableMap.this.head;
            } else {
                Entry current = this.cursor;
                // A null cursor after the start yields null rather than throwing.
                entry = current != null ? current.next : null;
            }
            this.cursor = entry;
            return this.cursor;
        }
    }

    /**
     * Head-to-tail order: forward follows next links and backward follows previous links.
     */
    public static class AscendingIterator extends LinkedIterator {
        public AscendingIterator(Entry start, Entry expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry forwardStep(Entry entry) {
            return entry.next;
        }

        @Override
        public Entry backwardStep(Entry entry) {
            return entry.previous;
        }
    }

    /**
     * Tail-to-head order: forward follows previous links, so when the end node is removed the end
     * moves toward the tail.
     */
    public static class DescendingIterator extends LinkedIterator {
        public DescendingIterator(Entry start, Entry expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry forwardStep(Entry entry) {
            return entry.previous;
        }

        @Override
        public Entry backwardStep(Entry entry) {
            return entry.next;
        }
    }

    /**
     * Walks from nextNode to a fixed end node last, with subclasses supplying the direction:
     * forwardStep moves toward last and backwardStep away from it.
     */
    public static abstract class LinkedIterator implements Iterator, SupportRemove {
        public Entry last;
        public Entry nextNode;

        public abstract Entry backwardStep(Entry entry);

        public abstract Entry forwardStep(Entry entry);

        public LinkedIterator(Entry start, Entry expectedEnd) {
            this.last = expectedEnd;
            this.nextNode = start;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public Map.Entry next() {
            // Returns the pending node and precomputes the following one; once exhausted it
            // returns null instead of throwing.
            Entry entry = this.nextNode;
            this.nextNode = advance();
            return entry;
        }

        /**
         * If the removed node is both the end and the next to return, iteration ends. A removed
         * end moves one step back, and a removed pending node is skipped by advancing.
         */
        @Override
        public void onNodeRemoved(Entry entry) {
            if (this.last == entry && entry == this.nextNode) {
                this.nextNode = null;
                this.last = null;
            }
            Entry currentLast = this.last;
            if (currentLast == entry) {
                this.last = backwardStep(currentLast);
            }
            if (this.nextNode == entry) {
                this.nextNode = advance();
            }
        }

        /**
         * Returns null once the current node is the end, or when there is no end; otherwise steps
         * one node toward the end.
         */
        public final Entry advance() {
            Entry current = this.nextNode;
            Entry end = this.last;
            if (current == end || end == null) {
                return null;
            }
            return forwardStep(current);
        }
    }

    public interface SupportRemove {
        void onNodeRemoved(Entry entry);
    }

    /**
     * Key/value pair fixed at creation, so setValue throws; next and previous are the list links.
     */
    public static class Entry implements Map.Entry {
        public final Object key;
        public Entry next;
        public Entry previous;
        public final Object value;

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Both key and value are dereferenced, so they must be non-null for equality and
            // hashing.
            if (!this.key.equals(entry.key) || !this.value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override // java.util.Map.Entry
        public Object getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object obj) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }
}
