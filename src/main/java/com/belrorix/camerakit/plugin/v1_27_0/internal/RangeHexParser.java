/*
 * Scans a holder's tags for the first entry that yields a start and end pair, parses both as
 * base-16 integers, and stores them. Only TextFrame entries, checked by key, and DomainInfo
 * entries, checked by domain and description, are examined; other tags are skipped. Both kinds
 * apply the shared pattern to their value. If nothing qualifies, start and end keep their previous
 * values, which are -1 before any success.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeHexParser {
   public static final Pattern pattern = Pattern.compile("");
   public int start = -1;
   public int end = -1;

   // Stops at the first matching entry whose two hex values are not both zero.
   public final void parseRange(TagHolder holder) {
      int index = 0;

      while(true) {
         ParcelableListener[] tags = holder.tags;
         if (index >= tags.length) {
            return;
         }

         ParcelableListener entry = tags[index];
         // Starts true and is cleared by any failure, so only a fully parsed pair ends the scan.
         boolean parsed = true;
         if (entry instanceof TextFrame) {
            TextFrame frame = (TextFrame)entry;
            if ("".equals(frame.key)) {
               Matcher matcher = pattern.matcher(frame.value);
               // find rather than matches, so the pattern may match anywhere within the value.
               if (matcher.find()) {
                  try {
                     String first = matcher.group(1);
                     int sdkInt = SampleConstants.SDK_INT;
                     // Example: groups "1F" and "0" give start 31 and end 0. That pair is accepted
                     // because only one value needs to be above zero.
                     int parsedStart = Integer.parseInt(first, 16);
                     int parsedEnd = Integer.parseInt(matcher.group(2), 16);
                     // A pair with neither value above zero counts as no match, and the scan moves
                     // on.
                     if (parsedStart > 0 || parsedEnd > 0) {
                        this.start = parsedStart;
                        this.end = parsedEnd;
                     } else {
                        parsed = false;
                     }
                  } catch (NumberFormatException e) {
                     parsed = false;
                  }
               } else {
                  parsed = false;
               }

               if (parsed) {
                  return;
               }
            }
         } else if (entry instanceof DomainInfo) {
            DomainInfo info = (DomainInfo)entry;
            if ("".equals(info.domain) && "".equals(info.description)) {
               // Same steps as for TextFrame, applied to the DomainInfo value.
               Matcher matcher = pattern.matcher(info.value);
               if (matcher.find()) {
                  try {
                     String first = matcher.group(1);
                     int sdkInt = SampleConstants.SDK_INT;
                     int parsedStart = Integer.parseInt(first, 16);
                     int parsedEnd = Integer.parseInt(matcher.group(2), 16);
                     if (parsedStart > 0 || parsedEnd > 0) {
                        this.start = parsedStart;
                        this.end = parsedEnd;
                     } else {
                        parsed = false;
                     }
                  } catch (NumberFormatException e) {
                     parsed = false;
                  }
               } else {
                  parsed = false;
               }

               if (parsed) {
                  return;
               }
            }
         }

         ++index;
      }
   }
}
