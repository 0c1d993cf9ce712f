/*
 * Reads and writes JSON numbers through a pluggable number strategy. read accepts a null, number
 * or string token and hands the last two to the strategy. write passes the value straight to the
 * writer. createFactory reuses one shared factory for the lazily parsed policy and builds a fresh
 * adapter and factory for any other policy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NumberTypeAdapter extends ValueCodec {
    /**
     * Built once at class initialisation and returned for every lazily-parsed request, so that
     * policy never allocates a new adapter.
     */
    public static final NumberAdapterFactory LAZY_NUMBER_FACTORY;
    public final NumberProvider toNumberStrategy;

    static {
        ToNumberPolicy policy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        NumberTypeAdapter adapter = new NumberTypeAdapter(policy);
        LAZY_NUMBER_FACTORY = new NumberAdapterFactory(adapter);
    }

    public NumberTypeAdapter(ToNumberPolicy toNumberStrategy2) {
        this.toNumberStrategy = toNumberStrategy2;
    }

    public static NumberAdapterFactory createFactory(ToNumberPolicy numberProvider) {
        // The comparison is by identity, so each other policy gets a new adapter and factory on
        // every call.
        if (numberProvider == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZY_NUMBER_FACTORY;
        }
        return new NumberAdapterFactory(new NumberTypeAdapter(numberProvider));
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        JsonToken token = jsonReader.peek();
        Number number;
        switch (token) {
            // A JSON null is consumed and read as a null Number.
            case NULL:
                jsonReader.nextNull();
                number = null;
                break;
            case NUMBER:
            // Quoted values are passed to the strategy too, so whether a string such as "12" is
            // accepted depends on that strategy.
            case STRING:
                number = this.toNumberStrategy.readNumber(jsonReader);
                break;
            default:
                // Any other token, for example the start of an object or array, fails with a
                // ParsingException naming that token.
                throw new ParsingException("Expecting number, got: " + token);
        }
        return number;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // The cast means any non-Number value fails with ClassCastException before anything is
        // written.
        jsonWriter.value((Number) obj);
    }
}
