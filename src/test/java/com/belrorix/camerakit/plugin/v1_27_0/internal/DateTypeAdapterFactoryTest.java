/*
 * Checks that the codec the factory gives for Date writes a date to JSON and reads it back as an
 * equal Date, time of day included.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The JSON adapter that the factory gives for a plain java.util.Date. */
public class DateTypeAdapterFactoryTest {

    @Test
    public void aDateIsWrittenAndReadBackWithItsTimeOfDay() {
        // The first argument is passed as null, so attaching a codec for Date must work without
        // it.
        ValueCodec codec = new DateTypeAdapterFactory().attach(null, new TypeToken(Date.class));
        Date date = new GregorianCalendar(2020, 0, 2, 3, 4, 5).getTime();
        StringWriter json = new StringWriter();
        codec.write(new JsonWriter(json), date);
        assertEquals(date, codec.read(new JsonReader(new StringReader(json.toString()))));
    }
}
