/*
 * An event that collects custom dimensions as a flat list of alternating keys and values, to be
 * named by subclasses. addDimension returns the same event, so calls can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public abstract class DimensionedEvent implements Timestamped {
   /**
    * Holds keys and values in alternate slots, so the capacity of 10 equals 5 key/value pairs.
    */
   public final ArrayList dimensions = new ArrayList<>(10);

   public DimensionedEvent() {
   }

   public final DimensionedEvent addDimension(String key, String value) {
      Checks.checkParameterNotNull(key, "key");
      Checks.checkParameterNotNull(value, "value");
      // The size counts both halves of each pair, so this check rejects a sixth pair; the fifth
      // takes the list from 8 to 10 entries.
      if (this.dimensions.size() >= 10) {
         throw new IllegalStateException("Cannot add [" + key + "." + value + "] as only [5] custom dimensions are supported. Existing dimensions: " + this.dimensions);
      } else {
         ArrayList list = this.dimensions;
         list.add(key);
         list.add(value);
         return this;
      }
   }

   public DimensionedEvent(long timestamp) {
      this();
   }

   public abstract String getName();
}
