/*
 * Value holding a default hint id and a map of hint translations, which are also handed to the
 * base constructor with 0. Equality and hashing use both fields, so instances with equal ids and
 * equal maps match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class FilledTranslations extends HintTranslationsBase {
   public final AbstractHandlerBase defaultHintId;
   public final Map hintTranslations;

   public FilledTranslations(AbstractHandlerBase defaultHintId, Map hintTranslations) {
      super(defaultHintId, hintTranslations, 0);
      this.defaultHintId = defaultHintId;
      this.hintTranslations = hintTranslations;
   }

   @Override
   public final AbstractHandlerBase getDefaultHintId() {
      return this.defaultHintId;
   }

   @Override
   public final Map getHintTranslations() {
      return this.hintTranslations;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilledTranslations)) {
         return false;
      } else {
         FilledTranslations that = (FilledTranslations)other;
         if (!Intrinsics2.areEqual(this.defaultHintId, that.defaultHintId)) {
            return false;
         } else {
            // Map equality compares contents, so separately built maps with the same entries are
            // equal.
            return Intrinsics2.areEqual(this.hintTranslations, that.hintTranslations);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so neither may be null when the hash is taken.
      int result = this.defaultHintId.hashCode();
      return result * 31 + this.hintTranslations.hashCode();
   }

   @Override
   public final String toString() {
      return "Filled(defaultHintId=" + this.defaultHintId + ", hintTranslations=" + this.hintTranslations + ")";
   }
}
