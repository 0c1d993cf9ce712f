/*
 * Reads and writes URL values as JSON strings. Both a JSON null and the literal string "null" read
 * as a null URL.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URL;

public final class UrlTypeAdapter extends ValueCodec {
   @Override
   public final Object read(JsonReader reader) {
      try {
         JsonToken token = reader.peek();
         URL url = null;
         if (token == JsonToken.NULL) {
            reader.nextNull();
         } else {
            String value = reader.nextString();
            if (!"null".equals(value)) {
               // A malformed string makes the URL constructor throw MalformedURLException, which
               // reaches the caller unwrapped through sneakyThrow.
               url = new URL(value);
            }
         }

         return url;
      } catch (Throwable e) {
         // Catches everything so checked exceptions leave this method without being wrapped or
         // declared.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      URL url = (URL)value;
      String text;
      if (url == null) {
         text = null;
      } else {
         // The external form is the string that read passes back to the URL constructor.
         text = url.toExternalForm();
      }

      writer.value(text);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
