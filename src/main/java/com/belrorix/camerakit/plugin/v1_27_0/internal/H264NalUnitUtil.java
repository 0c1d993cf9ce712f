/*
 * Reads frame dimensions and pixel aspect ratio from H.265 and H.264 sequence parameter sets,
 * using an ExpGolombReader over data from just past the NAL header up to limit. parseSpsFull
 * handles the H.265 form and also returns profile space, tier, profile, compatibility, constraint
 * and level fields; parseSpsDimensions handles the H.264 form. Both must read every earlier field
 * in bitstream order, even discarded ones, because the fields are variable length and a wrong skip
 * shifts every later value. Both use a pixel ratio of 1.0 when none is signalled, when an explicit
 * ratio has a zero term, or when the table index is out of range.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public abstract class H264NalUnitUtil {
   /**
    * Indexed by aspect_ratio_idc; index 255 is handled separately as an explicit width and height,
    * and any other index past the end falls back to 1.0.
    */
   public static final float[] ASPECT_RATIO_TABLE = new float[]{1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F, 2.1818182F, 1.8181819F, 2.909091F, 2.4242425F, 1.6363636F, 1.3636364F, 1.939394F, 1.6161616F, 1.3333334F, 1.5F, 2.0F};
   /**
    * Four-byte Annex B start code prefix.
    */
   public static final byte[] NAL_START_CODE = new byte[]{0, 0, 0, 1};

   // Parses a sequence parameter set whose NAL header is two bytes long.
   public static SpsData parseSpsFull(byte[] data, int offset, int limit) {
      ExpGolombReader reader = new ExpGolombReader(data, offset + 2, limit);
      // Skips the 4-bit parameter set id, then reads the 3-bit sub-layer count minus one and skips
      // the one-bit nesting flag.
      reader.skipBits(4);
      int maxSubLayersMinus1 = reader.readBits(3);
      reader.skipBit();
      int profileSpace = reader.readBits(2);
      boolean tierFlag = reader.readBit();
      int profileIdc = reader.readBits(5);
      int compatibilityFlags = 0;

      // Bit i of compatibilityFlags is the i-th flag read, so the first flag lands in the lowest
      // bit; flags 0, 1, 1 followed by zeros give 6.
      for(int i = 0; i < 32; ++i) {
         if (reader.readBit()) {
            compatibilityFlags |= 1 << i;
         }
      }

      int[] constraintBytes = new int[6];

      for(int i = 0; i < 6; ++i) {
         constraintBytes[i] = reader.readBits(8);
      }

      int levelIdc = reader.readBits(8);
      int toSkip = 0;

      // Only the sizes of the per-sub-layer profile and level data are totalled here, 89 bits when
      // the first flag is set and 8 when the second is, so all of it is skipped in one call; two
      // sub-layers with both flags set skip 194 bits.
      for(int i = 0; i < maxSubLayersMinus1; ++i) {
         if (reader.readBit()) {
            toSkip += 89;
         }

         if (reader.readBit()) {
            toSkip += 8;
         }
      }

      reader.skipBits(toSkip);
      // Padding for the unused sub-layer slots up to eight, two bits each: maxSubLayersMinus1 = 2
      // skips 12 bits, and a single layer has no padding.
      if (maxSubLayersMinus1 > 0) {
         reader.skipBits((8 - maxSubLayersMinus1) * 2);
      }

      // Discards the SPS id; chroma format 3 is followed by one extra flag bit.
      reader.readUnsignedExpGolomb();
      int chromaFormatIdc = reader.readUnsignedExpGolomb();
      if (chromaFormatIdc == 3) {
         reader.skipBit();
      }

      int frameWidth = reader.readUnsignedExpGolomb();
      int frameHeight = reader.readUnsignedExpGolomb();
      if (reader.readBit()) {
         int cropLeft = reader.readUnsignedExpGolomb();
         int cropRight = reader.readUnsignedExpGolomb();
         int cropTop = reader.readUnsignedExpGolomb();
         int cropBottom = reader.readUnsignedExpGolomb();
         // Crop offsets are in chroma units, doubled horizontally for chroma formats 1 and 2 and
         // vertically only for format 1; 1920x1088 with cropBottom 4 in format 1 becomes
         // 1920x1080.
         frameWidth -= (cropLeft + cropRight) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
         frameHeight -= (cropTop + cropBottom) * (chromaFormatIdc == 1 ? 2 : 1);
      }

      // Discards the two bit-depth values; the POC lsb length kept next sizes the long-term
      // entries later on.
      reader.readUnsignedExpGolomb();
      reader.readUnsignedExpGolomb();
      int log2MaxPicOrderCntLsbMinus4 = reader.readUnsignedExpGolomb();
      int subLayer;
      // A set flag means ordering info is sent for every sub-layer from 0, otherwise only for the
      // highest; with maxSubLayersMinus1 = 1 and the flag set, the loop makes three passes and
      // nine reads.
      if (reader.readBit()) {
         subLayer = 0;
      } else {
         subLayer = maxSubLayersMinus1;
      }

      // Sub-layer ordering info. The pass after the last sub-layer reads the first three of the
      // six block size and transform depth fields; the other three follow the loop.
      while(true) {
         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         if (subLayer > maxSubLayersMinus1) {
            break;
         }

         ++subLayer;
      }

      reader.readUnsignedExpGolomb();
      reader.readUnsignedExpGolomb();
      reader.readUnsignedExpGolomb();
      // Scaling list data.
      if (reader.readBit() && reader.readBit()) {
         for(int sizeId = 0; sizeId < 4; ++sizeId) {
            // matrixId steps by 3 at the largest size, so only matrices 0 and 3 are read there;
            // coefficientCount is 1 << (4 + 2 * sizeId) capped at 64, which is 16 for size 0 and
            // 64 for the others.
            for(int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
               // A clear bit means the list is predicted from another one, so only a single delta
               // value is read.
               if (!reader.readBit()) {
                  reader.readUnsignedExpGolomb();
               } else {
                  int coefficientCount = Math.min(64, 1 << (sizeId << 1) + 4);
                  // Sizes 2 and 3 carry one extra signed coefficient before the list.
                  if (sizeId > 1) {
                     reader.readSignedExpGolomb();
                  }

                  for(int k = 0; k < coefficientCount; ++k) {
                     reader.readSignedExpGolomb();
                  }
               }
            }
         }
      }

      // Skips two tool flags; when the PCM flag is set, 8 bits of sample bit depths, two size
      // values and one filter flag follow.
      reader.skipBits(2);
      if (reader.readBit()) {
         reader.skipBits(8);
         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         reader.skipBit();
      }

      // Short-term reference picture sets.
      int numShortTermRefPicSets = reader.readUnsignedExpGolomb();
      boolean interRefPicSetPrediction = false;
      int previousNumDeltaPocs = 0;

      // The first set is always coded explicitly; a later predicted set reads one flag for each of
      // previousNumDeltaPocs + 1 entries, plus one more bit when that flag is set, and
      // previousNumDeltaPocs is updated only by explicitly coded sets.
      for(int i = 0; i < numShortTermRefPicSets; ++i) {
         if (i != 0) {
            interRefPicSetPrediction = reader.readBit();
         }

         if (interRefPicSetPrediction) {
            reader.skipBit();
            reader.readUnsignedExpGolomb();

            for(int j = 0; j <= previousNumDeltaPocs; ++j) {
               if (reader.readBit()) {
                  reader.skipBit();
               }
            }
         } else {
            int numNegativePics = reader.readUnsignedExpGolomb();
            int numPositivePics = reader.readUnsignedExpGolomb();
            previousNumDeltaPocs = numNegativePics + numPositivePics;

            for(int j = 0; j < numNegativePics; ++j) {
               reader.readUnsignedExpGolomb();
               reader.skipBit();
            }

            for(int j = 0; j < numPositivePics; ++j) {
               reader.readUnsignedExpGolomb();
               reader.skipBit();
            }
         }
      }

      if (reader.readBit()) {
         // Each long-term entry is a POC lsb of log2MaxPicOrderCntLsbMinus4 + 4 bits plus one
         // flag, so a coded value of 4 means 9 bits per entry.
         int numLongTermRefPics = reader.readUnsignedExpGolomb();
         for(int i = 0; i < numLongTermRefPics; ++i) {
            reader.skipBits(log2MaxPicOrderCntLsbMinus4 + 4 + 1);
         }
      }

      // Skips two flags to reach the VUI presence bit.
      reader.skipBits(2);
      boolean vuiPresent = reader.readBit();
      float pixelWidthHeightRatio = 1.0F;
      if (vuiPresent) {
         // An aspect_ratio_idc of 255 is followed by an explicit 16-bit width and height, so 4 and
         // 3 give about 1.333; a zero term leaves the ratio at 1.0.
         if (reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == 255) {
               int sarWidth = reader.readBits(16);
               int sarHeight = reader.readBits(16);
               if (sarWidth != 0 && sarHeight != 0) {
                  pixelWidthHeightRatio = (float)sarWidth / (float)sarHeight;
               }
            } else {
               float[] table = ASPECT_RATIO_TABLE;
               if (aspectRatioIdc < table.length) {
                  pixelWidthHeightRatio = table[aspectRatioIdc];
               } else {
                  StringBuilder message = new StringBuilder("Unexpected aspect_ratio_idc value: ");
                  message.append(aspectRatioIdc);
                  Log.w("NalUnitUtil", message.toString());
               }
            }
         }

         // Overscan, video signal and chroma location fields are read only to move the reader up
         // to the field sequence flag.
         if (reader.readBit()) {
            reader.skipBit();
         }

         if (reader.readBit()) {
            reader.skipBits(4);
            if (reader.readBit()) {
               reader.skipBits(24);
            }
         }

         if (reader.readBit()) {
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
         }

         reader.skipBit();
         // When set, each coded picture is one field, so the frame is twice the coded height; 540
         // becomes 1080.
         if (reader.readBit()) {
            frameHeight *= 2;
         }
      } else {
         pixelWidthHeightRatio = 1.0F;
      }

      return new SpsData(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc, frameWidth, frameHeight, pixelWidthHeightRatio);
   }

   // Parses a sequence parameter set whose NAL header is one byte long.
   public static SpsDimensions parseSpsDimensions(byte[] data, int offset, int limit) {
      int cropUnitX = 1;
      ExpGolombReader reader = new ExpGolombReader(data, offset + 1, limit);
      // Profile, constraint flags and level are fixed 8-bit fields, followed by the SPS id, which
      // is discarded.
      int profileIdc = reader.readBits(8);
      int constraintsFlags = reader.readBits(8);
      int levelIdc = reader.readBits(8);
      reader.readUnsignedExpGolomb();
      int index = 0;
      int chromaFormatIdc;
      // Only the listed profile_idc values carry chroma format, bit depth and scaling matrix
      // fields; every other profile implies chroma format 1.
      if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
         chromaFormatIdc = 1;
      } else {
         chromaFormatIdc = reader.readUnsignedExpGolomb();
         if (chromaFormatIdc == 3) {
            reader.readBit();
         }

         reader.readUnsignedExpGolomb();
         reader.readUnsignedExpGolomb();
         reader.skipBit();
         // Scaling matrices.
         if (reader.readBit()) {
            // Twelve lists for chroma format 3, otherwise eight; the first six hold 16 entries and
            // the rest 64.
            int listCount = chromaFormatIdc != 3 ? 8 : 12;

            for(int i = 0; i < listCount; ++i) {
               if (reader.readBit()) {
                  int listSize = i < 6 ? 16 : 64;
                  int nextScale = 8;
                  int lastScale = 8;

                  // Each entry is a signed delta added to the last scale modulo 256; once a result
                  // is 0, no more deltas are read for that list, so lastScale 8 and a delta of -8
                  // stop it at once.
                  for(int j = 0; j < listSize; ++j) {
                     if (nextScale != 0) {
                        nextScale = (reader.readSignedExpGolomb() + lastScale + 256) % 256;
                     }

                     if (nextScale != 0) {
                        lastScale = nextScale;
                     }
                  }
               }
            }
         }
      }

      reader.readUnsignedExpGolomb();
      int picOrderCntType = reader.readUnsignedExpGolomb();
      // Type 0 adds one lsb length value, type 1 adds a flag, two signed offsets and cycleLength
      // further values, and other types add nothing here.
      if (picOrderCntType == 0) {
         reader.readUnsignedExpGolomb();
      } else if (picOrderCntType == 1) {
         reader.readBit();
         reader.readSignedExpGolomb();
         reader.readSignedExpGolomb();
         long cycleLength = reader.readUnsignedExpGolomb();

         for(; index < cycleLength; ++index) {
            reader.readUnsignedExpGolomb();
         }
      }

      reader.readUnsignedExpGolomb();
      reader.skipBit();
      // Sizes are coded minus one in 16-pixel macroblocks, so a coded width of 119 gives 120 * 16
      // = 1920.
      int picWidthInMbs = reader.readUnsignedExpGolomb() + 1;
      int picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1;
      int frameMbsOnlyFlag = reader.readBit() ? 1 : 0;
      // Without frame_mbs_only the map units are fields and count double: a coded height of 67
      // gives 68 * 2 * 16 = 2176 when interlaced versus 1088 when progressive.
      int cropUnitY = 2 - frameMbsOnlyFlag;
      int frameHeightInMbs = picHeightInMapUnits * cropUnitY;
      // Interlaced streams carry one more flag bit here.
      if (frameMbsOnlyFlag == 0) {
         reader.skipBit();
      }

      reader.skipBit();
      int frameWidth = picWidthInMbs * 16;
      int frameHeight = frameHeightInMbs * 16;
      if (reader.readBit()) {
         int cropLeft = reader.readUnsignedExpGolomb();
         int cropRight = reader.readUnsignedExpGolomb();
         int cropTop = reader.readUnsignedExpGolomb();
         int cropBottom = reader.readUnsignedExpGolomb();
         // Crop units follow the chroma format: format 1 gives 2 horizontally and 2 * (2 -
         // frameMbsOnlyFlag) vertically, format 2 gives 2 and 2 - frameMbsOnlyFlag, format 3 gives
         // 1 and 2 - frameMbsOnlyFlag, and format 0 keeps 1 horizontally; progressive format 1
         // with cropBottom 4 turns 1088 into 1080.
         if (chromaFormatIdc != 0) {
            int subWidth = chromaFormatIdc == 3 ? 1 : 2;
            if (chromaFormatIdc == 1) {
               cropUnitX = 2;
            }

            cropUnitY *= cropUnitX;
            cropUnitX = subWidth;
         }

         frameWidth -= (cropLeft + cropRight) * cropUnitX;
         frameHeight -= (cropTop + cropBottom) * cropUnitY;
      }

      float pixelWidthHeightRatio;
      // The aspect ratio presence bit is read only when the VUI bit is set; in every other case
      // the pixels are square.
      if (reader.readBit() && reader.readBit()) {
         int aspectRatioIdc = reader.readBits(8);
         if (aspectRatioIdc == 255) {
            int sarWidth = reader.readBits(16);
            int sarHeight = reader.readBits(16);
            if (sarWidth != 0 && sarHeight != 0) {
               pixelWidthHeightRatio = (float)sarWidth / (float)sarHeight;
            } else {
               pixelWidthHeightRatio = 1.0F;
            }
         } else {
            float[] table = ASPECT_RATIO_TABLE;
            if (aspectRatioIdc < table.length) {
               pixelWidthHeightRatio = table[aspectRatioIdc];
            } else {
               StringBuilder message = new StringBuilder("Unexpected aspect_ratio_idc value: ");
               message.append(aspectRatioIdc);
               Log.w("NalUnitUtil", message.toString());
               pixelWidthHeightRatio = 1.0F;
            }
         }
      } else {
         pixelWidthHeightRatio = 1.0F;
      }

      return new SpsDimensions(profileIdc, constraintsFlags, levelIdc, frameWidth, frameHeight, pixelWidthHeightRatio);
   }
}
