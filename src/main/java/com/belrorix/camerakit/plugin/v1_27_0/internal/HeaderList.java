/*
 * Holds HTTP headers in one flat array, with each name at an even index and its value at the next
 * index. It is built from a HeadersBuilder and offers lookup by name, conversion back to a
 * builder, and a text form with one line per header.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(HeadersBuilder builder) {
        this.namesAndValues = HeadersBuilder.getNamesAndValues(builder).toArray(new String[HeadersBuilder.getNamesAndValues(builder).size()]);
    }

    /** The last value given for name, compared case-insensitively, or null. */
    public final String get(String name) {
        // Scans the pairs from the end so later duplicates win: for ["A","1","a","2"], get("A")
        // returns "2".
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public final HeadersBuilder newBuilder() {
        return HeadersBuilder.of(namesAndValues);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // Integer division drops a trailing unpaired element, so each line is "name: value".
        int headerCount = this.namesAndValues.length / 2;
        for (int c = 0; c < headerCount; c++) {
            int i = c * 2;
            String str = null;
            result.append(i >= 0 && i < this.namesAndValues.length ? this.namesAndValues[i] : null);
            result.append(": ");
            int i2 = i + 1;
            if (i2 >= 0) {
                String[] strArr = this.namesAndValues;
                if (i2 < strArr.length) {
                    str = strArr[i2];
                }
            }
            result.append(str);
            result.append("\n");
        }
        return result.toString();
    }
}
