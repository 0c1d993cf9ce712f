/*
 * Merges three serialized lens manifests, taken in the order tone mapping, portrait and watermark,
 * into one map of config entries keyed by mode, each entry holding the parsed Lens, its options, a
 * name and a flag. A manifest that fails to parse leaves its key out without affecting the others.
 * The result is ConfigDefaults.EMPTY when there are no entries, a singleton map for exactly one,
 * and an insertion-ordered LinkedHashMap copy otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LensAdjustmentsMerger implements TriFunction {
   // Builds the tone mapping, portrait and watermark configs from their serialized manifests; empty inputs are skipped.
   @Override
   public final Object apply(Object first, Object second, Object third) {
      NullChecks.checkNotNull(first, "t1");
      NullChecks.checkNotNull(second, "t2");
      NullChecks.checkNotNull(third, "t3");
      byte[] watermarkBytes = (byte[])third;
      byte[] portraitBytes = (byte[])second;
      byte[] toneBytes = (byte[])first;
      LinkedHashMap configs = new LinkedHashMap();
      boolean hasData;
      if (toneBytes.length == 0) {
         hasData = true;
      } else {
         hasData = false;
      }

      // The XOR inverts the emptiness test, so hasData is true only for a non-empty array; the
      // same pattern repeats for each of the three inputs.
      hasData ^= true;
      if (hasData) {
         Lens toneLens = null;
         try {
            // A ProtoParseException is caught and toneLens stays null, so a malformed manifest
            // drops only this entry.
            toneLens = LensMappers.toImp(LensManifest.parseFrom(toneBytes), "adjustments");
         } catch (ProtoParseException ignored) {
         }

         if (toneLens != null) {
            configs.put(ToneMode.KEY, new Entry(toneLens, MapFactory.of(new LensOption(ToneMode.MARKER, new LensOption("app://tone_mode/adjustment", AmountJsonBodyFactory.INSTANCE))), "adaptive_tone_mapping", false));
         }
      }

      if (portraitBytes.length == 0) {
         hasData = true;
      } else {
         hasData = false;
      }

      hasData ^= true;
      if (hasData) {
         Lens portraitLens = null;
         try {
            portraitLens = LensMappers.toImp(LensManifest.parseFrom(portraitBytes), "adjustments");
         } catch (ProtoParseException ignored) {
         }

         if (portraitLens != null) {
            configs.put(PortraitMode.KEY, new Entry(portraitLens, MapFactory.of(new LensOption(PortraitMode.MARKER, new LensOption("app://portrait_mode/adjustment", AmountJsonBodyMapper.INSTANCE))), "portrait", false));
         }
      }

      if (watermarkBytes.length == 0) {
         hasData = true;
      } else {
         hasData = false;
      }

      hasData ^= true;
      Lens watermarkLens = null;
      if (hasData) {
         try {
            watermarkLens = LensMappers.toImp(LensManifest.parseFrom(watermarkBytes), "watermarks");
         } catch (ProtoParseException ignored) {
         }

         if (watermarkLens != null) {
            // Unlike the other two, the watermark entry is parsed under the watermarks label, uses
            // the empty default options, and sets the flag to true.
            configs.put(WatermarkKey.KEY, new Entry(watermarkLens, ConfigDefaults.EMPTY, "watermark", true));
         }
      }

      int size = configs.size();
      Map result;
      // When only the portrait manifest is valid, the result is a singleton map under
      // PortraitMode.KEY; when all three are valid, it is a LinkedHashMap in tone, portrait,
      // watermark order.
      if (size != 0) {
         if (size != 1) {
            result = new LinkedHashMap(configs);
         } else {
            Map.Entry entry = (Map.Entry)configs.entrySet().iterator().next();
            result = Collections.singletonMap(entry.getKey(), entry.getValue());
            NullChecks.checkNotNullExpressionValue(result, "with(entries.iterator().\u2026ingletonMap(key, value) }");
         }
      } else {
         result = ConfigDefaults.EMPTY;
      }

      return result;
   }
}
