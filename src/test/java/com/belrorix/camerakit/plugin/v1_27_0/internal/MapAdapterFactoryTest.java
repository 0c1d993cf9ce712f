package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** The JSON adapter for maps, as the SDK's JSON serializer gives it. */
public class MapAdapterFactoryTest {

    @Test
    public void aNullMapIsWrittenAndReadBackAsNull() {
        ValueCodec codec = new GsonFactory().createGson().getAdapter(new TypeToken(ResourceSources.mapType));
        StringWriter json = new StringWriter();
        codec.write(new JsonWriter(json), null);
        assertNull(codec.read(new JsonReader(new StringReader(json.toString()))));
    }
}
