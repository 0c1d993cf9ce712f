package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How a JSON number is read when the target type does not say.
 */
public enum ToNumberPolicy implements NumberProvider {
    DOUBLE {
        @Override
        public Number readNumber(JsonReader reader) {
            return reader.nextDouble();
        }
    },
    // Kept as its text until a value of a particular type is asked for.
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReader reader) {
            return new StringNumber(reader.nextString());
        }
    }
}
