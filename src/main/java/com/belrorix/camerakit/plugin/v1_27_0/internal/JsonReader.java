/*
 * Pull parser for JSON text: peek() reads just enough characters to classify the next token and
 * caches it, and the begin, end and next methods consume that token and update a stack of scopes.
 * Each scope entry records what may come next in the enclosing array, object or document,
 * alongside the current member name and element index that getPath() uses for error messages. One
 * character of lookahead is kept in pushedBack, and a document holds a single top-level value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads a JSON document (RFC 7159) from a character stream one token at a time.
 */
public final class JsonReader implements Closeable {
    // What the enclosing scope expects next.
    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_OBJECT = 3;
    /**
     * A name has been read; the ':' and its value are still to come.
     */
    private static final int DANGLING_NAME = 4;
    private static final int NONEMPTY_OBJECT = 5;
    /**
     * No value has been read yet at the top level; after the first value only end of input is
     * accepted.
     */
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;

    private final Reader in;
    /**
     * -2 means nothing is pushed back; -1 cannot serve because read() returns it at end of input.
     */
    private int pushedBack = -2;
    /**
     * stack, pathNames and pathIndices are parallel arrays indexed by depth and grown together by
     * push; slot 0 is the document scope.
     */
    private int[] stack = new int[32];
    private String[] pathNames = new String[32];
    private int[] pathIndices = new int[32];
    private int stackSize = 1;
    /**
     * Token classified by peek but not yet consumed, and its text for names, strings and literals;
     * consume clears both.
     */
    private JsonToken peeked;
    private String peekedValue;

    public JsonReader(Reader in) {
        if (in == null) {
            throw new NullPointerException("in == null");
        }
        this.in = in;
        stack[0] = EMPTY_DOCUMENT;
    }

    private int read() {
        if (pushedBack != -2) {
            int c = pushedBack;
            pushedBack = -2;
            return c;
        }
        try {
            return in.read();
        } catch (IOException e) {
            // Read failures surface as UncheckedIOException, so the public reading methods declare
            // no IOException.
            throw new UncheckedIOException(e);
        }
    }

    private int nextNonWhitespace() {
        int c;
        do {
            c = read();
        } while (c == ' ' || c == '\t' || c == '\n' || c == '\r');
        return c;
    }

    private ParsingException syntaxError(String message) {
        return new ParsingException(message + " at path " + getPath());
    }

    private void push(int scope) {
        if (stackSize == stack.length) {
            // Doubling keeps the three arrays the same length, e.g. from 32 to 64 at depth 32.
            stack = java.util.Arrays.copyOf(stack, stackSize * 2);
            pathNames = java.util.Arrays.copyOf(pathNames, stackSize * 2);
            pathIndices = java.util.Arrays.copyOf(pathIndices, stackSize * 2);
        }
        pathIndices[stackSize] = 0;
        pathNames[stackSize] = null;
        stack[stackSize++] = scope;
    }

    public final JsonToken peek() {
        if (peeked != null) {
            return peeked;
        }
        int scope = stack[stackSize - 1];
        int c;
        if (scope == EMPTY_ARRAY) {
            // Marked non-empty before reading, so the next peek in this array requires a ',' or
            // ']'.
            stack[stackSize - 1] = NONEMPTY_ARRAY;
            c = nextNonWhitespace();
            if (c == ']') {
                return peeked = JsonToken.END_ARRAY;
            }
        } else if (scope == NONEMPTY_ARRAY) {
            c = nextNonWhitespace();
            if (c == ']') {
                return peeked = JsonToken.END_ARRAY;
            }
            if (c != ',') {
                throw syntaxError("Unterminated array");
            }
            c = nextNonWhitespace();
        } else if (scope == EMPTY_OBJECT || scope == NONEMPTY_OBJECT) {
            // The scope becomes DANGLING_NAME at once, so the peek after the name demands ':'.
            stack[stackSize - 1] = DANGLING_NAME;
            c = nextNonWhitespace();
            if (c == '}' ) {
                if (scope == NONEMPTY_OBJECT || scope == EMPTY_OBJECT) {
                    return peeked = JsonToken.END_OBJECT;
                }
            }
            // Between members a ',' is required, and after it the name must still start with a
            // quote.
            if (scope == NONEMPTY_OBJECT) {
                if (c != ',') {
                    throw syntaxError("Unterminated object");
                }
                c = nextNonWhitespace();
            }
            if (c != '"') {
                throw syntaxError("Expected name");
            }
            peekedValue = readQuoted();
            return peeked = JsonToken.NAME;
        } else if (scope == DANGLING_NAME) {
            stack[stackSize - 1] = NONEMPTY_OBJECT;
            c = nextNonWhitespace();
            if (c != ':') {
                throw syntaxError("Expected ':'");
            }
            c = nextNonWhitespace();
        } else if (scope == EMPTY_DOCUMENT) {
            stack[stackSize - 1] = NONEMPTY_DOCUMENT;
            c = nextNonWhitespace();
        } else {
            // A value was already read at top level, so anything but end of input is an error.
            c = nextNonWhitespace();
            if (c == -1) {
                return peeked = JsonToken.END_DOCUMENT;
            }
            throw syntaxError("Expected end of document");
        }
        switch (c) {
            case -1:
                throw syntaxError("End of input");
            case '[':
                return peeked = JsonToken.BEGIN_ARRAY;
            case '{':
                return peeked = JsonToken.BEGIN_OBJECT;
            case '"':
                peekedValue = readQuoted();
                return peeked = JsonToken.STRING;
            default:
                // The first character is put back so readLiteral sees the whole word.
                pushedBack = c;
                String literal = readLiteral();
                // Happens when the character is itself a delimiter, e.g. a ',' where a value
                // belongs.
                if (literal.isEmpty()) {
                    throw syntaxError("Unexpected character");
                }
                peekedValue = literal;
                if (literal.equals("null")) {
                    return peeked = JsonToken.NULL;
                }
                if (literal.equals("true") || literal.equals("false")) {
                    return peeked = JsonToken.BOOLEAN;
                }
                // Any other unquoted word is reported as NUMBER; its text is parsed only by
                // nextDouble, nextLong or nextInt.
                return peeked = JsonToken.NUMBER;
        }
    }

    private String readLiteral() {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1 || c == ',' || c == ']' || c == '}' || c == ':' || c == ' ' || c == '\t' || c == '\n' || c == '\r') {
                // The delimiter, or -1 at end of input, is pushed back so the next peek reads it.
                pushedBack = c;
                return sb.toString();
            }
            sb.append((char) c);
        }
    }

    private String readQuoted() {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                throw syntaxError("Unterminated string");
            }
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append((char) c);
                continue;
            }
            c = read();
            switch (c) {
                case 'u':
                    // Four hex digits build the char code: digits 0, 0, 4, 1 give
                    // ((0*16+0)*16+4)*16+1 = 65, which is 'A'.
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        int digit = Character.digit(read(), 16);
                        if (digit < 0) {
                            throw syntaxError("Malformed Unicode escape");
                        }
                        value = value * 16 + digit;
                    }
                    sb.append((char) value);
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                case -1:
                    throw syntaxError("Unterminated escape sequence");
                // Any other escaped character is kept as is, which covers \", \\ and \/.
                default:
                    sb.append((char) c);
            }
        }
    }

    private String consume(JsonToken expected) {
        JsonToken token = peek();
        if (token != expected) {
            throw syntaxError("Expected " + expected + " but was " + token);
        }
        peeked = null;
        String value = peekedValue;
        peekedValue = null;
        // Consuming a value advances the element index of the enclosing scope; consuming a name
        // does not.
        if (expected != JsonToken.NAME && stackSize > 0) {
            pathIndices[stackSize - 1]++;
        }
        return value;
    }

    public final void beginArray() {
        consume(JsonToken.BEGIN_ARRAY);
        // Undo consume's increment so the parent's index still points at this array while inside
        // it; endArray adds the one back.
        pathIndices[stackSize - 1]--;
        push(EMPTY_ARRAY);
    }

    public final void endArray() {
        consume(JsonToken.END_ARRAY);
        stackSize--;
        pathIndices[stackSize - 1]++;
    }

    public final void beginObject() {
        consume(JsonToken.BEGIN_OBJECT);
        pathIndices[stackSize - 1]--;
        push(EMPTY_OBJECT);
    }

    public final void endObject() {
        consume(JsonToken.END_OBJECT);
        pathNames[stackSize - 1] = null;
        stackSize--;
        pathIndices[stackSize - 1]++;
    }

    /**
     * False at ']', '}' or end of input, so loops over elements or members stop there.
     */
    public final boolean hasNext() {
        JsonToken token = peek();
        return token != JsonToken.END_OBJECT && token != JsonToken.END_ARRAY && token != JsonToken.END_DOCUMENT;
    }

    public final String nextName() {
        String name = consume(JsonToken.NAME);
        // Kept so getPath can show the member being read.
        pathNames[stackSize - 1] = name;
        return name;
    }

    /**
     * Returns a string or number token as a string.
     */
    public final String nextString() {
        JsonToken token = peek();
        if (token == JsonToken.NUMBER) {
            return consume(JsonToken.NUMBER);
        }
        return consume(JsonToken.STRING);
    }

    public final boolean nextBoolean() {
        return Boolean.parseBoolean(consume(JsonToken.BOOLEAN));
    }

    public final void nextNull() {
        consume(JsonToken.NULL);
    }

    private String numberText() {
        JsonToken token = peek();
        // Quoted numbers are accepted too, e.g. "42".
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            throw syntaxError("Expected a number but was " + token);
        }
        return peekedValue;
    }

    public final double nextDouble() {
        double result = Double.parseDouble(numberText());
        // The token is consumed only after the text parses, so on failure it stays peeked.
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + result);
        }
        consume(peeked);
        return result;
    }

    public final long nextLong() {
        String text = numberText();
        long result;
        try {
            result = Long.parseLong(text);
        } catch (NumberFormatException e) {
            // Fallback for forms Long.parseLong rejects: "1e3" gives 1000.0 and is accepted as
            // 1000, while "1.5" truncates to 1, differs from 1.5 and is rejected.
            double asDouble = Double.parseDouble(text);
            result = (long) asDouble;
            if (result != asDouble) {
                throw new NumberFormatException("Expected a long but was " + text + " at path " + getPath());
            }
        }
        // Consume whichever kind was peeked, NUMBER or STRING.
        consume(peeked);
        return result;
    }

    public final int nextInt() {
        String text = numberText();
        int result;
        try {
            result = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Same fallback as nextLong, checked against int.
            double asDouble = Double.parseDouble(text);
            result = (int) asDouble;
            if (result != asDouble) {
                throw new NumberFormatException("Expected an int but was " + text + " at path " + getPath());
            }
        }
        consume(peeked);
        return result;
    }

    public final void skipValue() {
        // Counts open arrays and objects; for {"a":[1]} depth is 1 at '{', 2 at '[', back to 1 at
        // ']' and 0 at '}', where the loop stops.
        int depth = 0;
        do {
            JsonToken token = peek();
            if (token == JsonToken.BEGIN_ARRAY) {
                beginArray();
                depth++;
            } else if (token == JsonToken.BEGIN_OBJECT) {
                beginObject();
                depth++;
            } else if (token == JsonToken.END_ARRAY) {
                endArray();
                depth--;
            } else if (token == JsonToken.END_OBJECT) {
                endObject();
                depth--;
            } else if (token == JsonToken.END_DOCUMENT) {
                // Nothing is left to skip at end of input.
                return;
            } else {
                consume(token);
            }
        } while (depth > 0);
    }

    /**
     * Where the reader is, as a JSONPath, e.g. $.items[2].name.
     */
    public final String getPath() {
        // Example: inside [{"a": ...}], after nextName returns "a", the path is $[0].a.
        StringBuilder result = new StringBuilder("$");
        for (int i = 1; i < stackSize; i++) {
            if (stack[i] == EMPTY_ARRAY || stack[i] == NONEMPTY_ARRAY) {
                result.append('[').append(pathIndices[i]).append(']');
            } else if (stack[i] == EMPTY_OBJECT || stack[i] == DANGLING_NAME || stack[i] == NONEMPTY_OBJECT) {
                result.append('.');
                if (pathNames[i] != null) {
                    result.append(pathNames[i]);
                }
            }
        }
        return result.toString();
    }

    @Override
    public final void close() throws IOException {
        // Drops any peeked token and leaves a single finished document scope before closing the
        // underlying Reader.
        peeked = null;
        stack[0] = NONEMPTY_DOCUMENT;
        stackSize = 1;
        in.close();
    }

    @Override
    public final String toString() {
        return "JsonReader at path " + getPath();
    }
}
