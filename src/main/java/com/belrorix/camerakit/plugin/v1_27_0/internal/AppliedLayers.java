/*
 * Wraps a set of applied layers as a feature-set value and exposes it as its keys. Equality and
 * hash code depend only on that set, so two instances with equal sets are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class AppliedLayers extends FeatureSetProvider {
   public final Set appliedLayers;

   public AppliedLayers(Set appliedLayers) {
      super(0);
      this.appliedLayers = appliedLayers;
   }

   @Override
   public final Set getKeys() {
      // Returns the stored set itself, not a copy, so later changes to that set show through
      // getKeys.
      return this.appliedLayers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedLayers)) {
         return false;
      } else {
         AppliedLayers that = (AppliedLayers)other;
         return Preconditions5.areEqual(this.appliedLayers, that.appliedLayers);
      }
   }

   @Override
   public final int hashCode() {
      return this.appliedLayers.hashCode();
   }

   @Override
   public final String toString() {
      return "Applied(appliedLayers=" + this.appliedLayers + ')';
   }
}
