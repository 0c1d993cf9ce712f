/*
 * Builds a description like Name{a=1, b=[2, 3]} from a singly linked list of name-value entries.
 * addField appends at the tail and returns this for chaining, and toString walks the list starting
 * after head.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ObjectDescriber {
    public final FieldEntry head;
    public FieldEntry tail;
    public boolean omitNullValues;
    public final String className;

    public ObjectDescriber(String str) {
        // head is a sentinel that never holds a field; tail starts there so the first addField
        // links directly after it.
        this.head = new FieldEntry(0);
        this.tail = this.head;
        this.omitNullValues = false;
        this.className = Checks.checkNotNull(str);
    }

    /**
     * Fields keep insertion order, and duplicate names are allowed and each printed.
     */
    public final ObjectDescriber addField(Object obj, String str) {
        FieldEntry entry = new FieldEntry();
        this.tail.next = entry;
        this.tail = entry;
        entry.value = obj;
        entry.name = str;
        return this;
    }

    @Override
    public final String toString() {
        boolean omitNull = this.omitNullValues;
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String str = "";
        for (FieldEntry entry = this.head.next; entry != null; entry = entry.next) {
            Object obj = entry.value;
            // With omitNullValues set, a null value is skipped together with its name; the
            // separator is written only before printed entries.
            if (!omitNull || obj != null) {
                sb.append(str);
                str = ", ";
                String str2 = entry.name;
                // A null name prints the bare value without "name=".
                if (str2 != null) {
                    sb.append(str2);
                    sb.append('=');
                }
                if (obj != null && obj.getClass().isArray()) {
                    // Wrapping the array in a one-element Object array lets deepToString render
                    // primitive and nested arrays, and the outer brackets are then cut off, so
                    // int[]{1,2} prints as [1, 2].
                    String deepToString = Arrays.deepToString(new Object[]{obj});
                    sb.append(deepToString, 1, deepToString.length() - 1);
                } else {
                    sb.append(obj);
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
