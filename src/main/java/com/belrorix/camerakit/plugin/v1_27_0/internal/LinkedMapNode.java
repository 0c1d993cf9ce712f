/*
 * Serves as a map node linked two ways: as a tree node with parent, children and height, and on a
 * circular doubly linked list through prev and next. The no-argument constructor makes a header
 * sentinel that points to itself, and the other constructor splices a new node between two
 * neighbours. Equality and hashing follow the Map.Entry rules over key and value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class LinkedMapNode implements Map.Entry {
    public LinkedMapNode leftChild;
    public LinkedMapNode next;
    public LinkedMapNode parent;
    public LinkedMapNode prev;
    public LinkedMapNode rightChild;
    public final Object key;
    public int height;
    public Object value;

    public LinkedMapNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.key;
        Object key = entry.getKey();
        if (obj == null) {
            if (key != null) {
                return false;
            }
        } else if (!obj.equals(key)) {
            return false;
        }
        Object value = entry.getValue();
        Object value2 = getValue();
        if (value2 == null) {
            if (value != null) {
                return false;
            }
        } else if (!value2.equals(value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        int hashCode;
        int i2 = 0;
        if (key == null) {
            hashCode = 0;
        } else {
            hashCode = key.hashCode();
        }
        if (value != null) {
            i2 = value.hashCode();
        }
        // XORs the key and value hashes, counting null as 0, so the result matches any Map.Entry
        // with the same pair. Key hash 6 and value hash 3 give 5.
        return hashCode ^ i2;
    }

    @Override
    public final Object setValue(Object obj) {
        // Returns the previous value. The key is final, so only the value can change.
        Object value = getValue();
        this.value = obj;
        return value;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    /**
     * Splices this node after linkedMapNode2 and before linkedMapNode3, updating both neighbours
     * so the ring stays closed. A new node starts as a leaf of height 1.
     */
    public LinkedMapNode(LinkedMapNode linkedMapNode, Object obj, LinkedMapNode linkedMapNode2, LinkedMapNode linkedMapNode3) {
        this.parent = linkedMapNode;
        this.key = obj;
        this.height = 1;
        this.prev = linkedMapNode2;
        this.next = linkedMapNode3;
        linkedMapNode3.prev = this;
        linkedMapNode2.next = this;
    }
}
