/*
 * Keeps up to maxPool reusable objects in a fixed-size array used as a stack: release pushes onto
 * slot size and acquire pops from slot size-1, so the last object released is the first handed
 * out.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SimplePool {

    public final Object[] pool;

    public int size;


    public Object acquire() {
        Object instance;
        int n = size;
        if (n > 0) {
            int index = n - 1;
            Object item = pool[index];
            // Clears the slot so the pool no longer holds the handed-out object.
            pool[index] = null;
            size--;
            instance = item;
        } else {
            instance = null;
        }
        return instance;
    }

    public final boolean contains(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    public boolean release(Object instance) {
        // Compares by identity, so releasing the same instance twice throws.
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        } else {
            // When the pool is full, the instance is not stored.
            return false;
        }
    }


    public SimplePool(int maxPool) {
        if (maxPool <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            pool = new Object[maxPool];
        }
    }

}
