/*
 * Converts JSON numbers to and from Double values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DoubleTypeAdapter extends ValueCodec {
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueCodec
    public final Object read(JsonReader jsonReader) {
        Double valueOf;
        // A JSON null is consumed and read as null rather than failing inside nextDouble.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            valueOf = null;
        } else {
            valueOf = Double.valueOf(jsonReader.nextDouble());
        }
        return valueOf;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueCodec
    public final void write(JsonWriter jsonWriter, Object obj) {
        // The value is cast to Number, so a non-numeric argument throws ClassCastException.
        jsonWriter.value((Number) obj);
    }
}
