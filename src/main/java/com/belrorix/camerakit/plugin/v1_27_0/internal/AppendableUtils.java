/*
 * Appends one element to an Appendable as text, letting an optional transform decide that text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public abstract class AppendableUtils {
    public static final void appendValue(Appendable appendable, Object element, ElementTransform transform) throws IOException {
        Preconditions3.checkNotNullParameter(appendable, "<this>");
        CharSequence charSequence;
        // A non-null transform is used for every element, and its result must be a CharSequence or
        // the cast throws.
        if (transform != null) {
            charSequence = (CharSequence) transform.invoke(element);
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                // A Character is appended as a single char, skipping the String conversion.
                appendable.append(((Character) element).charValue());
                return;
            }
            charSequence = String.valueOf(element);
        } else {
            // Null and CharSequence elements arrive here; Appendable.append of null writes the
            // text "null".
            charSequence = (CharSequence) element;
        }
        appendable.append(charSequence);
    }
}
