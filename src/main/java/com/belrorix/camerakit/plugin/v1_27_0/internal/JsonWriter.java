/*
 * Writes JSON token by token to a Writer, and tracks nesting in an int stack of scope states.
 * beforeValue and beforeName emit the commas and colons each scope needs, and they advance the top
 * state. A name is held back until its value arrives, so nullValue can drop both when
 * serializeNulls is false. Write errors surface as UncheckedIOException, except from flush and
 * close. close demands exactly one finished top-level value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Writes a JSON document (RFC 7159) to a character stream one token at a time.
 */
public final class JsonWriter implements Closeable, Flushable {
    /**
     * Scope states stored in the stack. The top entry is the innermost open scope, and the bottom
     * entry is the document itself.
     */
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;

    private final Writer out;
    /**
     * Starts with room for 32 scopes and doubles in open when full. stackSize counts the live
     * entries, and 1 means only the document scope is open.
     */
    private int[] stack = new int[32];
    private int stackSize = 1;
    /**
     * Set by name() and written by beforeValue just before its value, which lets nullValue discard
     * it unwritten.
     */
    private String deferredName;
    /**
     * When false, only a null that has a pending name is dropped. A null array element or
     * top-level null is still written.
     */
    public boolean serializeNulls = true;

    public JsonWriter(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        this.out = out;
        // close checks that this base entry has reached NONEMPTY_DOCUMENT.
        stack[0] = EMPTY_DOCUMENT;
    }

    /**
     * Wraps IOException so that the token methods need not declare it.
     */
    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Writes the separator a value needs in its scope, and a pending name.
    private void beforeValue() {
        // Pending-name case: beforeName adds a comma if the object already has a member (or throws
        // outside an object), then the quoted name and a colon are written. For example,
        // beginObject, name("a"), value(1), name("b"), value(2) writes {"a":1,"b":2.
        if (deferredName != null) {
            beforeName();
            string(deferredName);
            deferredName = null;
            write(":");
            stack[stackSize - 1] = NONEMPTY_OBJECT;
            return;
        }
        // With no pending name, a value is accepted only at the document level or in an array. A
        // value inside an object without a name reaches the default case and throws.
        switch (stack[stackSize - 1]) {
            case NONEMPTY_DOCUMENT:
                throw new IllegalStateException("JSON must have only one top-level value.");
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                break;
            // Each array element after the first is preceded by a comma, so value(1) then value(2)
            // writes [1,2.
            case NONEMPTY_ARRAY:
                write(",");
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private void beforeName() {
        int context = stack[stackSize - 1];
        if (context == NONEMPTY_OBJECT) {
            write(",");
        } else if (context != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
    }

    private JsonWriter open(int scope, String bracket) {
        // beforeValue runs first, so the bracket gets the comma or name its parent needs, and the
        // parent is marked non-empty before the new scope is pushed.
        beforeValue();
        if (stackSize == stack.length) {
            stack = java.util.Arrays.copyOf(stack, stackSize * 2);
        }
        stack[stackSize++] = scope;
        write(bracket);
        return this;
    }

    private JsonWriter close(int empty, int nonempty, String bracket) {
        int context = stack[stackSize - 1];
        // Only the matching scope may be closed, so endArray inside an object throws.
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        // A name with no value would leave broken JSON, so closing with one pending fails.
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        // Only a pop is needed, because the parent's state was already advanced when the scope was
        // opened.
        stackSize--;
        write(bracket);
        return this;
    }

    public final JsonWriter beginArray() {
        return open(EMPTY_ARRAY, "[");
    }

    public final JsonWriter endArray() {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, "]");
    }

    public final JsonWriter beginObject() {
        return open(EMPTY_OBJECT, "{");
    }

    public final JsonWriter endObject() {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, "}");
    }

    public final JsonWriter name(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // A second name before a value is rejected. stackSize 0 means close() has already run.
        if (deferredName != null || stackSize == 0) {
            throw new IllegalStateException();
        }
        deferredName = name;
        return this;
    }

    public final JsonWriter nullValue() {
        if (deferredName != null) {
            // The pending name is discarded, so name("a") then nullValue() inside an object writes
            // nothing, and the result is {} rather than {"a":null}.
            if (!serializeNulls) {
                // The name is dropped along with its null value.
                deferredName = null;
                return this;
            }
        }
        beforeValue();
        write("null");
        return this;
    }

    public final JsonWriter value(String value) {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        string(value);
        return this;
    }

    public final JsonWriter value(boolean value) {
        beforeValue();
        write(value ? "true" : "false");
        return this;
    }

    public final JsonWriter value(Boolean value) {
        if (value == null) {
            return nullValue();
        }
        return value(value.booleanValue());
    }

    public final JsonWriter value(double value) {
        // JSON has no tokens for NaN or infinities, so these values are refused before anything is
        // written.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        // Double.toString output is used as is: 1.0 writes 1.0, and 1e20 writes 1.0E20.
        write(Double.toString(value));
        return this;
    }

    public final JsonWriter value(long value) {
        beforeValue();
        write(Long.toString(value));
        return this;
    }

    public final JsonWriter value(Number value) {
        if (value == null) {
            return nullValue();
        }
        // The Number's own toString is trusted as the JSON text. The word checks catch Double or
        // Float values that are not finite.
        String text = value.toString();
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        write(text);
        return this;
    }

    private void string(String value) {
        // Sized for the text plus its two quotes. Escapes make the builder grow past this.
        StringBuilder sb = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    // Control characters, the line separators and the HTML-sensitive ones are escaped.
                    if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>' || c == '&' || c == '=' || c == '\'') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        write(sb.append('"').toString());
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public final void close() throws IOException {
        // The underlying Writer is closed before the completeness check, so an unfinished document
        // still releases it and then throws.
        out.close();
        // The document is complete only when the document scope alone remains and holds its one
        // value.
        if (stackSize > 1 || (stackSize == 1 && stack[stackSize - 1] != NONEMPTY_DOCUMENT)) {
            throw new IOException("Incomplete document");
        }
        // Setting the size to 0 makes any later name() call throw IllegalStateException.
        stackSize = 0;
    }
}
