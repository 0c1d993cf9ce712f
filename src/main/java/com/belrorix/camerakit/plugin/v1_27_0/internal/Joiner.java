/*
 * Joins a set's elements in its iteration order with the fixed separator between them, appending
 * CharSequence elements as they are and using toString for the rest; an empty set yields an empty
 * result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        this.separator = Checks.checkNotNull(separator);
    }

    public final String join(Set parts) {
        Iterator iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // getClass makes a null element throw NullPointerException before anything is
                // appended for it.
                next.getClass();
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(separator);
                    Object next2 = iterator.next();
                    next2.getClass();
                    ((Appendable) builder).append((next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString()));
                }
            }
            return builder.toString();
        } catch (IOException e) {
            // StringBuilder's append declares no IOException, so this branch exists only because
            // the Appendable signature requires it.
            throw new AssertionError(e);
        }
    }
}
