/*
 * Lenient template formatting that never fails on a bad argument. Each argument is first turned
 * into a string, with a failing toString replaced by a marker, and the strings are then
 * substituted into "%s" placeholders in order. Arguments left without a placeholder are appended
 * in brackets.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {

    public static String format(String template, Object... args) {
        // A null template becomes the text "null" rather than throwing.
        template = String.valueOf(template);
        int i = 0;
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object obj = args[argIndex];
            try {
                // String.valueOf calls toString, which may throw. The catch turns such an argument
                // into a marker naming its class, identity hash and exception type, and logs a
                // warning.
                obj = String.valueOf(obj);
            } catch (Exception e) {
                String str;
                str = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + str, e);
                obj = "<" + str + " threw " + e.getClass().getName() + ">";
            }
            // The caller's args array is overwritten with these string forms.
            args[argIndex] = obj;
        }
        // The capacity estimate allows 16 characters per argument on top of the template length.
        StringBuilder stringBuilder = new StringBuilder(template.length() + (16 * args.length));
        int start = 0;
        for (; i < args.length; i++) {
            // Each "%s" takes the next argument. "%s" markers beyond the last argument stay as
            // literal text.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            stringBuilder.append(template, start, placeholder);
            stringBuilder.append(args[i]);
            start = placeholder + 2;
        }
        // Copies whatever follows the last substituted placeholder.
        stringBuilder.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (i < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[i]);
            // Trace: template "a=%s" with args 1, 2, 3 substitutes 1 and leaves i at 1, so the
            // result is "a=1 [2, 3]".
            while (i + 1 < args.length) {
                stringBuilder.append(", ");
                stringBuilder.append(args[i + 1]);
                i++;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
